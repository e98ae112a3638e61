/*
 * Stand-in for WCDB's "database or disk is full" error (com.tencent.wcdb:wcdb-android, a native
 * library built for Android devices only).
 */
package com.tencent.wcdb.database;

public class SQLiteFullException extends RuntimeException {

    public SQLiteFullException(String message) {
        super(message);
    }
}
