package com.cyvarel.live.util.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Reading, measuring and saving image files.
 */
public class BitmapUtil {

    /**
     * Decodes the file; a positive maxSide scales it down by powers of two until both sides fit.
     * Null when the path is empty or the file is not an image.
     */
    public static Bitmap loadImage(String path, int maxSide) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxSide > 0) {
            Pair<Integer, Integer> bounds = getBoundBitmap(path);
            int sample = 1;
            while (bounds.first / sample > maxSide || bounds.second / sample > maxSide) {
                sample *= 2;
            }
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** Width and height of the image file without decoding it; (0, 0) when it is not one. */
    public static Pair<Integer, Integer> getBoundBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (!TextUtils.isEmpty(path)) {
            BitmapFactory.decodeFile(path, options);
        }
        return new Pair<>(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /** Clockwise rotation the photo's EXIF asks for: 0, 90, 180 or 270. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** Writes the bitmap as JPEG (PNG when it has transparency); false when it could not. */
    public static boolean saveToFile(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
