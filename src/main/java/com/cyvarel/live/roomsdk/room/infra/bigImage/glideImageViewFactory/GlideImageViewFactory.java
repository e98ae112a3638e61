/*
 * Supplies the image views for the big-image viewer, routing preview types 1 and 2 to a plain
 * ImageView that Glide fills from the downloaded file. Every other type is handed to the parent
 * factory. Thumbnails loaded from a Uri always go through Glide. createAnimatedImageView and
 * loadAnimatedContent must agree on which types they handle, because loading only happens when the
 * view passed back is an ImageView.
 */
package com.cyvarel.live.roomsdk.room.infra.bigImage.glideImageViewFactory;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyvarel.live.roomsdk.room.infra.bigImage.BigImageView;
import com.cyvarel.live.roomsdk.room.infra.bigImage.view.ImageViewFactory;

import java.io.File;

public class GlideImageViewFactory extends ImageViewFactory {

  @Override
  protected final View createAnimatedImageView(final Context context,
      final int previewDrawableType,
      final int initScaleType) {
    // types 1 and 2 are animated images rendered through Glide
    if (previewDrawableType == 1 ||
        previewDrawableType == 2) {
      ImageView imageView = new ImageView(context);
      imageView.setScaleType(BigImageView.scaleType(initScaleType));
      return imageView;
    }
    // Any other preview type gets whatever view the parent factory builds.
    return super.createAnimatedImageView(context, previewDrawableType, initScaleType);
  }

  @Override
  public final void loadAnimatedContent(final View view,
      final int previewDrawableType,
      final File file,
      final boolean showBlur) {
    if (previewDrawableType == 1 ||
        previewDrawableType == 2) {
      // A view that is not an ImageView is left as is, and no error is raised.
      if (view instanceof ImageView) {
        Glide.with(view.getContext())
            .load(file)
            .into((ImageView) view);
      }
    } else {
      super.loadAnimatedContent(view, previewDrawableType, file, showBlur);
    }
  }

  @Override
  public void loadThumbnailContent(final View view, final Uri previewImageUri,
      final boolean showBlur) {
    // Views of any other class stay empty, whatever showBlur is.
    if (view instanceof ImageView) {
      Glide.with(view.getContext())
          .load(previewImageUri)
          .into((ImageView) view);
    }
  }
}
