package com.cyvarel.live.util.zip;

import com.cyvarel.live.util.log.HyLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts zip archives entry by entry under a destination directory. Any entry whose path fails
 * the traversal checks throws IOException, and entries written before it stay on disk.
 */
public class UnzipUtil {

    private static final String TAG = "UnzipUtility";

    /**
     * Size of the buffer to read/write data
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Extracts a zip file to a destination directory
     *
     * @param zipFile     input zip file
     * @param destDirFile destination directory
     */
    public static void unzip(File zipFile, File destDirFile) throws IOException {

        // A plain file at the destination path is deleted so that a directory can be created in
        // its place.
        if (destDirFile.exists() && !destDirFile.isDirectory()) {
            destDirFile.delete();
        }

        if (!destDirFile.exists()) {
            destDirFile.mkdirs();
        }

        String destDir = destDirFile.getAbsolutePath();

        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFile));
        try {
        ZipEntry entry = zipIn.getNextEntry();
        // iterates over entries in the zip file
        while (entry != null) {
            String entryName = entry.getName();
            HyLog.v(TAG, entryName);
            if (entryName == null) {
                continue;
            }
            // This is a text check on the raw name, made before any path is resolved.
            // checkInsideDir below still compares canonical paths.
            if (entryName.contains("../") || entryName.contains("..%2F")) {
                throw new IOException("Security Exception:" + entryName);
            }

            String filePath = destDir + File.separator + entry.getName();
            checkInsideDir(destDirFile, filePath, entryName);
            // Parent folders are created here, so a file entry does not rely on an earlier
            // directory entry.
            if (!entry.isDirectory()) {
                // if the entry is a file, extracts it
                new File(filePath).getParentFile().mkdirs();
                extractFile(zipIn, filePath);
            } else {
                // if the entry is a directory, make the directory
                File dir = new File(filePath);
                dir.mkdirs();
            }
            // closeEntry skips any unread bytes of the current entry, so the next getNextEntry
            // starts at the following entry.
            zipIn.closeEntry();
            entry = zipIn.getNextEntry();
        }

        } finally {
            zipIn.close();
        }
    }

    /**
     * Extracts a zip file to a destination directory; when suffixes are given,
     * only entries whose name ends with one of them are extracted
     */
    public static void unzip(File zipFile, File destDirFile, String... suffixes) throws IOException {

        if (destDirFile.exists() && !destDirFile.isDirectory()) {
            destDirFile.delete();
        }

        if (!destDirFile.exists()) {
            destDirFile.mkdirs();
        }

        String destDir = destDirFile.getAbsolutePath();
        File file2;
        String name;
        String tmpDir;
        ZipEntry entry;
        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFile));
        try {
        entry = zipIn.getNextEntry();

        // iterates over entries in the zip file
        while (entry != null) {
            String entryName = entry.getName();
            HyLog.v(TAG, entryName);
            // Entries without a name are skipped, but the stream is still advanced past them.
            if (entryName == null) {
                zipIn.closeEntry();
                entry = zipIn.getNextEntry();
                continue;
            }

            if (entryName.contains("../") || entryName.contains("..%2F")) {
                throw new IOException("Security Exception:" + entryName);
            }

            // A null or empty suffix list extracts every entry. Matching is case-sensitive, so
            // ".png" keeps "img/a.png" but not "a.PNG".
            if (suffixes != null && suffixes.length > 0) {
                boolean matched = false;
                for (String suffix : suffixes) {
                    if (entryName.endsWith(suffix)) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    zipIn.closeEntry();
                    entry = zipIn.getNextEntry();
                    continue;
                }
            }

            name = destDir + File.separator + entryName;
            checkInsideDir(destDirFile, name, entryName);

            // Zip names use '/', so the parent folder is cut at the last '/' of the joined path.
            // With destDir "/data/x" and entry "res/a.png", "/data/x/res" is created before the
            // file is written.
            if (entry.getName().contains("/") && !entry.isDirectory()) {
                tmpDir = name.substring(0, name.lastIndexOf("/"));
                file2 = new File(tmpDir);
                file2.mkdirs();
                extractFile(zipIn, name);
            } else if (!entry.isDirectory()) {
                extractFile(zipIn, name);
            } else {
                file2 = new File(name);
                file2.mkdirs();
            }

            zipIn.closeEntry();
            entry = zipIn.getNextEntry();
        }

        } finally {
            zipIn.close();
        }
    }

    /**
     * Ensures the resolved path of an entry lies within the destination directory
     */
    private static void checkInsideDir(File destDirFile, String filePath, String entryName) throws IOException {
        // Canonical paths resolve "..", "." and symbolic links before the comparison.
        String base = destDirFile.getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        // The trailing separator stops sibling folders from passing. Base "/data/out" must not
        // accept "/data/out2/a". A target equal to the base, such as the entry "./", is allowed.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!target.equals(base) && !target.startsWith(prefix)) {
            throw new IOException("Security Exception:" + entryName);
        }
    }

    /**
     * Extracts a zip entry (file entry)
     */
    private static void extractFile(ZipInputStream zipIn, String filePath) throws IOException {
        // An existing file at this path is overwritten.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
        final byte[] bytesIn = new byte[BUFFER_SIZE];
        int read = 0;
        try {
            // read returns -1 at the end of the current entry, not at the end of the whole archive.
            while ((read = zipIn.read(bytesIn)) != -1) {
                bos.write(bytesIn, 0, read);
            }
        } finally {
            bos.close();
        }
    }
}
