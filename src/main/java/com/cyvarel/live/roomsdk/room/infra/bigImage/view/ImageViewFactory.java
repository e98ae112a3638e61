package com.cyvarel.live.roomsdk.room.infra.bigImage.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.cyvarel.live.roomsdk.room.infra.bigImage.BigImageView;

import java.io.File;

/**
 * Makes and fills the views BigImageView shows: the thumbnail shown while the full image loads,
 * and the view for an animated image. Still images go to BigImageView's own zoomable view.
 * Subclasses (GlideImageViewFactory) draw animated images and thumbnails through an image loader.
 */
public class ImageViewFactory {

    /** A view for an animated image of the given type; this base class shows its first frame. */
    protected View createAnimatedImageView(final Context context, final int previewDrawableType,
            final int initScaleType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(BigImageView.scaleType(initScaleType));
        return imageView;
    }

    /** Public entry for BigImageView. */
    public final View createAnimatedView(Context context, int imageType, int initScaleType) {
        return createAnimatedImageView(context, imageType, initScaleType);
    }

    /** Fills a view made by createAnimatedImageView; the base class decodes the first frame. */
    public void loadAnimatedContent(final View view, final int previewDrawableType,
            final File file, final boolean showBlur) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        }
    }

    public View createThumbnailView(final Context context, final int initScaleType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(BigImageView.scaleType(initScaleType));
        return imageView;
    }

    /** Fills the thumbnail view; the base class leaves it empty. */
    public void loadThumbnailContent(final View view, final Uri previewImageUri,
            final boolean showBlur) {
    }
}
