/*
 * Stand-in for WCDB's cipher settings (com.tencent.wcdb:wcdb-android), whose class loads WCDB's
 * native library, built for Android devices only. The app only passes the default settings on.
 */
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
}
