/*
 * Decodes image tiles: init returns the full dimensions, then decodeRegion reads rectangles at a
 * sample size until recycle.
 */
package com.cyvarel.live.base.image.scale.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Interface for image decoding classes.
 */
public interface ImageRegionDecoder {
    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect rect, int sampleSize);

    boolean isReady();

    void recycle();
}
