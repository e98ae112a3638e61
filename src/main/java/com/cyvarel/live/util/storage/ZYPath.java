/*
 * Contract for looking up root, named cache, data, public and shared directories as File objects.
 */
package com.cyvarel.live.util.storage;

import java.io.File;

public interface ZYPath {
    File getRootCacheDir();

    File getRootDataDir();

    File getDataDir(String dir);

    File getCacheDir(String s);

    File getPublicDir(String dirName, String childDirName);

    File getSharedDir(String dirName);
}
