/*
 * Singleton holding the folio that is currently open, null until first set, together with a signal
 * that reports each change as a ChangeSignalMessage carrying the old and the new folio.
 */
package com.norletix.live.folioview.model;

import com.norletix.live.model.Folio;
import com.norletix.live.signal.ChangeSignalMessage;
import com.norletix.live.signal.Signal;
import com.norletix.live.signal.SignalFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FolioViewModel {
	private final Signal<ChangeSignalMessage<Folio>> _currentFolioChangedSignal;
	private Folio _currentFolio;

	@Inject
	public FolioViewModel(SignalFactory signalFactory) {
		_currentFolioChangedSignal = signalFactory.createSignal();
	}

	public Folio getCurrentFolio() {
		return _currentFolio;
	}

	/**
	 * Another folio dispatches the old and the new one on the current folio changed signal.
	 */
	public void setCurrentFolio(Folio currentFolio) {
		// Compares references, so setting the same instance again sends nothing; null is allowed,
		// e.g. closing folio A dispatches a message of A and null.
		if (_currentFolio != currentFolio) {
			// The old folio is saved before the overwrite so the message can carry both values.
			Folio oldFolio = _currentFolio;
			_currentFolio = currentFolio;
			_currentFolioChangedSignal.dispatch(new ChangeSignalMessage<Folio>(oldFolio, currentFolio));
		}
	}

	public Signal<ChangeSignalMessage<Folio>> getCurrentFolioChangedSignal() {
		return _currentFolioChangedSignal;
	}
}
