package com.cyvarel.live.base.image.scale;

import android.net.Uri;

/**
 * Where SubsamplingScaleImageView takes its image from; the served view's ImageSource.
 */
public final class ImageSource {
    final com.davemorrissey.labs.subscaleview.ImageSource source;

    private ImageSource(com.davemorrissey.labs.subscaleview.ImageSource source) {
        this.source = source;
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(com.davemorrissey.labs.subscaleview.ImageSource.uri(uri));
    }
}
