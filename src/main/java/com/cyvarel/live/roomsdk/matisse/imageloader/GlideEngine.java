/*
 * Loads the uri with Glide, scales it to a resize-by-resize square, crops the center to fill it,
 * and puts it into imageView.
 */
package com.cyvarel.live.roomsdk.matisse.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Thumbnails through Glide, center-cropped.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resize, resize).centerCrop().into(imageView);
    }
}
