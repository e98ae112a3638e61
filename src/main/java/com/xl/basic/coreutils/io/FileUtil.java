package com.xl.basic.coreutils.io;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Whole-file text reads and writes.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** Closes the object, ignoring null and any error from close. */
    public static void closeSafely(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }

    /** Reads the whole file as text in the charset (UTF-8 when null). */
    public static String readFileAsText(File file, String charsetName) throws IOException {
        Charset charset = charsetName != null ? Charset.forName(charsetName) : StandardCharsets.UTF_8;
        return new String(Files.readAllBytes(file.toPath()), charset);
    }

    /**
     * Writes the text as UTF-8 to the file at the path, creating its folders, replacing the file's
     * content or appending to it.
     *
     * @return false when the file could not be written
     */
    public static boolean writeTextToFile(String path, String text, boolean append) {
        if (path == null || text == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8);
            writer.write(text);
            writer.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeSafely(writer);
        }
    }
}
