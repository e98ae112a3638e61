/*
 * Decodes the whole image at a Uri into a Bitmap, using a Context.
 */
package com.cyvarel.live.base.image.scale.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * decode image.
 */
public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
