/*
 * Resolves and creates the app's storage directories, preferring app-specific external storage and
 * falling back to internal storage when the external directory is missing or not writable. Each
 * getter builds a File from a root and passes it through checkDirectory. That helper removes a
 * plain file standing at the path and creates any missing directory levels. A lazily created
 * single instance serves the ZYPath methods, while static helpers report storage state and free
 * space and prune old files.
 */
package com.cyvarel.live.util.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class PathManagerV2 implements ZYPath {
    @Override
    public File getRootCacheDir() {
        Context context = BaseApplication.getAppContext();
        File cacheFile = getExternalCacheDir(context);
        // canWrite is false both for a path that does not exist and for one that cannot be
        // written, so either case switches to the internal cache directory.
        if (cacheFile == null || !cacheFile.canWrite()) {
            cacheFile = context.getCacheDir();
        }
        return checkDirectory(cacheFile);
    }

    @Override
    public File getRootDataDir() {
        Context context = BaseApplication.getAppContext();
        File dataFile = getExternalDataDir(context);
        if (dataFile == null || !dataFile.canWrite()) {
            dataFile = context.getFilesDir();
        }

        return checkDirectory(dataFile);
    }

    @Override
    public File getDataDir(String dirName) {
        File dataRoot = getRootDataDir();
        // dirName may hold several segments, such as "logs/today"; mkdirs in checkDirectory
        // creates every missing level.
        return checkDirectory(new File(dataRoot, dirName));
    }

    @Override
    public File getCacheDir(String s) {
        File root = getRootCacheDir();
        return checkDirectory(new File(root, s));
    }

    @Override
    public File getPublicDir(String dirName, String childDirName) {
        // Takes a public directory type such as Environment.DIRECTORY_PICTURES; an empty or null
        // childDirName returns that directory itself.
        File publicRoot = Environment.getExternalStoragePublicDirectory(dirName);

        if (!TextUtils.isEmpty(childDirName)) {
            File publicChild = new File(publicRoot, childDirName);
            return checkDirectory(publicChild);
        }

        return checkDirectory(publicRoot);
    }

    @Override
    public File getSharedDir(String dirName) {
        Context context = BaseApplication.getAppContext();
        // Gives the same directory as getDataDir(dirName): a subdirectory of the root data
        // directory.
        File rootSharedDir = new File(getRootDataDir(), dirName);
        return checkDirectory(rootSharedDir);
    }

    public static PathManagerV2 getInstance() {
        return PathManagerLoader.INSTANCE;
    }

    /**
     * The holder class is initialised, and the instance built, only on the first getInstance call;
     * class initialisation runs once per class loader.
     */
    private static class PathManagerLoader {
        private static final PathManagerV2 INSTANCE = new PathManagerV2();
    }

    /**
     * Returns -1 for a null file, otherwise the bytes usable on the file's volume, which File
     * reports as 0 when the path names no partition.
     */
    public static long getUsableSpace(File f) {
        if (f == null) {
            return -1;
        }

        long space = f.getUsableSpace();

        return space;
    }

    private File getExternalCacheDir(Context context) {
        File cacheFile = context.getExternalCacheDir();
        if (cacheFile != null) {
            return cacheFile;
        }

        File storageRoot = Environment.getExternalStorageDirectory();
        // Rebuilds the app-specific cache path by hand; for package com.example.app it yields the
        // external storage root plus /Android/data/com.example.app/cache.
        String cacheRoot = "/Android/data/" + context.getPackageName() + "/cache/";
        return checkDirectory(new File(storageRoot, cacheRoot));
    }

    private File getExternalDataDir(Context context) {
        File externalFilesDir = null;

        // Any Throwable from the platform is logged and treated like a null result, so the
        // hand-built path below is used.
        try {
            externalFilesDir = context.getExternalFilesDir("");
        } catch (Throwable e) {
            e.printStackTrace();
            HyLog.e("PathManagerV2", e);
        }

        if (externalFilesDir != null) {
            return checkDirectory(externalFilesDir);
        }

        File storageRoot = Environment.getExternalStorageDirectory();
        String cacheRoot = "/Android/data/" + context.getPackageName() + "/files/";
        return checkDirectory(new File(storageRoot, cacheRoot));
    }

    /**
     * Makes sure root is a directory: a plain file at that path is deleted first, then missing
     * levels are created. The same File is returned whether or not creation worked, so it may
     * still not exist. A null root throws NullPointerException.
     */
    public static File checkDirectory(File root) {
        if (!root.isDirectory()) {
            /**
             * 如果存在文件 则删掉
             * */
            root.delete();
        }
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    /**
     * Counts read-only mounted media as available; isDefaultExternalStorageWritable accepts only
     * MEDIA_MOUNTED.
     */
    public static boolean isDefaultExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }

        return false;
    }

    public static boolean isDefaultExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }

        return false;
    }

    /**
     * Keeps the preservedCount most recently modified entries of root and deletes the rest: with
     * five entries and preservedCount 2, the three oldest go. Nothing happens for a null, missing
     * or plain-file root, or when there are no more entries than preservedCount.
     */
    public static void deleteOldFiles(File root, int preservedCount) {
        if (root == null || root.isFile() || !root.isDirectory()) {
            return;
        }

        File[] files = root.listFiles();

        if (files == null || files.length <= preservedCount) {
            return;
        }

        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                if (lhs == null && rhs == null) {
                    return 0;
                }

                if (lhs == null) {
                    return 1;
                }

                if (rhs == null) {
                    return -1;
                }

                if (lhs == rhs) {
                    return 0;
                }

                // Arguments are reversed so the sort runs newest first; null entries sort to the
                // end.
                return Long.compare(rhs.lastModified(), lhs.lastModified());
            }
        });

        // Entries from index preservedCount onward are the oldest; File.delete removes a
        // subdirectory only when it is empty.
        for (int index = preservedCount; index < files.length; ++index) {
            files[index].delete();
        }
    }

    /**
     * True only for an existing, readable directory that lists at least one entry.
     */
    public static boolean isDirectoryHasChildren(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }

        if (!dir.isDirectory()) {
            return false;
        }

        String[] files = dir.list();
        if (files == null || files.length < 1) {
            return false;
        }

        return dir.canRead();
    }

}
