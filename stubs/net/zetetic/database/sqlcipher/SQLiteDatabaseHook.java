/*
 * Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android): see SQLiteDatabase.
 */
package net.zetetic.database.sqlcipher;

/** Runs before and after the key is given to a connection. */
public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase db);

    void postKey(SQLiteDatabase db);
}
