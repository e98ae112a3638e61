package com.cyvarel.live.util.storage;

import java.io.File;

/**
 * File operations that never throw.
 */
public class FileUtil {

    /** Deletes a file or a folder with all it holds; false when something stayed. */
    public static boolean deleteQuietly(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            File[] children = file.isDirectory() ? file.listFiles() : null;
            if (children != null) {
                for (File child : children) {
                    deleteQuietly(child);
                }
            }
            return file.delete();
        } catch (Exception e) {
            return false;
        }
    }

    /** Deletes a file or a folder with all it holds; throws when it could not. */
    public static void forceDelete(File file) throws java.io.IOException {
        if (file == null || !file.exists()) {
            throw new java.io.FileNotFoundException("File does not exist: " + file);
        }
        if (!deleteQuietly(file)) {
            throw new java.io.IOException("Unable to delete file: " + file);
        }
    }
}
