package com.cyvarel.live.base.image.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks an image before upload: files of 100 KB or less, and files that are no image, are kept
 * as they are; others are decoded at the largest power-of-two step down that keeps the long side
 * at 1280 px or more, and written as a JPEG (quality 60) into the app's cache.
 */
public class Luban {
    private static final int IGNORE_BELOW_BYTES = 100 * 1024;
    private static final int MIN_LONG_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final String CACHE_DIR = "luban_disk_cache";

    private final Context mContext;
    private String mPath;

    private Luban(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPath = path;
        return this;
    }

    /** Compresses the loaded image. */
    public File get() throws IOException {
        return get(mPath);
    }

    /** Compresses the image at path; the file itself when it needs no compressing. */
    public File get(String path) throws IOException {
        File source = new File(path);
        if (!source.isFile() || source.length() <= IGNORE_BELOW_BYTES) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            return source;
        }
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= MIN_LONG_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        File dir = new File(mContext.getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
