/*
 * Declares two table-clearing operations: every table, or only the SystemNotif tables.
 */
package com.peldezo.domain.content;

public interface IDBHelper {
    void clearAllTables();

    void clearAllSystemNotifTables();
}
