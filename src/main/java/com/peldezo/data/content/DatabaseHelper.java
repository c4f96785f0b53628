/*
 * Opens the local SQLite database through ORMLite at version 1, creating the article and
 * system-message tables on first open and dropping and recreating both when the version changes.
 * It can also empty both tables, or only the system-message table. Each table operation catches
 * SQLException and logs it through Timber, so a failed operation still returns normally.
 */
package com.peldezo.data.content;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.peldezo.domain.bean.ArticleBean;
import com.peldezo.domain.bean.SystemMessageBean;
import com.peldezo.domain.content.IDBHelper;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * ORMLite helper of the local database; the repositories take their DAOs from it with getDao.
 */
@Singleton
public class DatabaseHelper extends OrmLiteSqliteOpenHelper implements IDBHelper {

    private static final String DATABASE_NAME = "app.db";
    /**
     * Raising this number makes the next open call onUpgrade, which discards all stored rows.
     */
    private static final int DATABASE_VERSION = 1;

    @Inject
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Both tables share one try, so if the article table fails the system-message table is
            // not attempted.
            TableUtils.createTable(connectionSource, ArticleBean.class);
            TableUtils.createTable(connectionSource, SystemMessageBean.class);
        } catch (SQLException e) {
            Timber.e(e);
        }
    }

    /**
     * The tables only cache server data, so an upgrade drops and recreates them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, ArticleBean.class, true);
            TableUtils.dropTable(connectionSource, SystemMessageBean.class, true);
        } catch (SQLException e) {
            Timber.e(e);
        }
        // Called after the try, so recreation is attempted even when a drop threw.
        onCreate(database, connectionSource);
    }

    @Override
    public void clearAllTables() {
        try {
            // clearTable deletes the rows and keeps the table; if this line throws, the
            // system-message table is left as it was.
            TableUtils.clearTable(getConnectionSource(), ArticleBean.class);
            TableUtils.clearTable(getConnectionSource(), SystemMessageBean.class);
        } catch (SQLException e) {
            Timber.e(e);
        }
    }

    @Override
    public void clearAllSystemNotifTables() {
        try {
            TableUtils.clearTable(getConnectionSource(), SystemMessageBean.class);
        } catch (SQLException e) {
            Timber.e(e);
        }
    }
}
