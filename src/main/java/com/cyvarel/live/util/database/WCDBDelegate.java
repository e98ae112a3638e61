/*
 * Static pass-through returning the helper's writable database, including its one-time setup.
 */
package com.cyvarel.live.util.database;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class WCDBDelegate {
    public static SQLiteDatabase getWritableDatabase(AbsSQLiteOpenHelper openHelper) {
        return openHelper.getWritableDatabase();
    }
}
