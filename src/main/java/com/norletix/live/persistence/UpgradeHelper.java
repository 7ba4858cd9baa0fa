/*
 * Rebuilds the folio table through ORMLite's TableUtils by dropping it and then creating it again.
 * Every stored folio row is lost, whatever the two version numbers passed in.
 */
package com.norletix.live.persistence;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.norletix.live.model.Folio;

import java.sql.SQLException;

import javax.inject.Inject;

public class UpgradeHelper {
	@Inject
	public UpgradeHelper() {
	}

	/**
	 * Drops the folio table and creates it anew in the new version's form.
	 */
	public void upgrade(ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			// The true argument tells ORMLite to ignore errors, so a missing table does not stop
			// the create that follows.
			TableUtils.dropTable(connectionSource, Folio.class, true);
			TableUtils.createTable(connectionSource, Folio.class);
		} catch (SQLException e) {
			// Wrapping the checked SQLException lets the method leave it undeclared; a failed drop
			// or create surfaces as an unchecked exception.
			throw new RuntimeException(e);
		}
	}
}
