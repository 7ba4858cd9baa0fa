/*
 * SQLite open helper for the app database: when the database is first created it makes the Folio
 * table, and when the stored version differs from DATABASE_VERSION it hands the work to the
 * injected UpgradeHelper.
 */
package com.norletix.live.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.norletix.live.model.Folio;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * The app database. ORMLite builds this helper; ApplicationModule injects its fields afterwards.
 */
public class ApplicationOpenHelper extends OrmLiteSqliteOpenHelper {
	private static final String DATABASE_NAME = "live.db";
	/**
	 * Raising this number makes Android call onUpgrade with the old and new numbers the next time
	 * the database is opened.
	 */
	private static final int DATABASE_VERSION = 1;

	@Inject
	UpgradeHelper _upgradeHelper;

	public ApplicationOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, Folio.class);
		} catch (SQLException e) {
			// Wrapped because onCreate cannot throw the checked SQLException; the failure then
			// propagates out of the database open.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		// The injected field is used here, so injection must have happened before the first open
		// that finds an older version.
		_upgradeHelper.upgrade(connectionSource, oldVersion, newVersion);
	}
}
