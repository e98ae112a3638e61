/*
 * Stand-in for libpag's PAGImage (libpag is a native renderer; it is not rebuilt): an image for an
 * image layer. As with the real one, there is none for a missing file or bitmap.
 */
package org.libpag;

import android.graphics.Bitmap;

import java.io.File;

public class PAGImage {
    public static PAGImage FromPath(String path) {
        return path != null && new File(path).isFile() ? new PAGImage() : null;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return bitmap != null ? new PAGImage() : null;
    }

    public void setScaleMode(int mode) {
    }
}
