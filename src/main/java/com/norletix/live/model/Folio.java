/*
 * A folio stored through ORMLite, keyed by its string id, with an int state saved alongside it.
 * The state-changed signal is not a database field, so it lives only in memory and starts with no
 * handlers on every loaded instance.
 */
package com.norletix.live.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.norletix.live.signal.Signal;

@DatabaseTable
public class Folio {
	@DatabaseField(id = true)
	private String _id;

	@DatabaseField
	private int _state;

	private final Signal<Folio> _stateChangedSignal = new Signal<Folio>();

	/**
	 * No-argument constructor that ORMLite uses to build instances from database rows.
	 */
	Folio() {
	}

	public Folio(String id) {
		_id = id;
	}

	public String getId() {
		return _id;
	}

	public int getState() {
		return _state;
	}

	/**
	 * A new state dispatches this folio on the state changed signal.
	 */
	public void setState(int state) {
		if (_state != state) {
			_state = state;
			_stateChangedSignal.dispatch(this);
		}
	}

	public Signal<Folio> getStateChangedSignal() {
		return _stateChangedSignal;
	}
}
