package com.cyvarel.live.roomsdk.matisse.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the picker's thumbnails.
 */
public interface ImageEngine {

    /** A square thumbnail of resize pixels. */
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}
