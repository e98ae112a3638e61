/*
 * Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android), whose engine is a native
 * library built for Android devices only: see sqlcipher/SQLiteDatabase.
 */
package net.zetetic.database;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/** Told when a database turns out to be corrupt. */
public interface DatabaseErrorHandler {
    void onCorruption(SQLiteDatabase db);
}
