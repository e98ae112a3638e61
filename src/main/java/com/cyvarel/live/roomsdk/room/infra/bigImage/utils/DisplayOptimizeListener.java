/*
 * Tunes a SubsamplingScaleImageView once its image is ready. It picks a double-tap zoom scale. For
 * init scale type 7 it adjusts the minimum and maximum scale to the view size. For images more
 * than 2.5 times taller than wide, it jumps to a fit scale anchored at the top. setInitScaleType
 * must be called before onReady for type 7 to take effect. The other image events do nothing.
 */
package com.cyvarel.live.roomsdk.room.infra.bigImage.utils;

import android.graphics.PointF;

import com.cyvarel.live.base.image.scale.SubsamplingScaleImageView;

/**
 * 显示优化,使图片显示在合适的位置,且判断它是否是长图,或者宽图.
 */
public class DisplayOptimizeListener implements SubsamplingScaleImageView.OnImageEventListener {

  private static final int LONG_IMAGE_SIZE_RATIO = 2;     // 1：2 or 2：1

  private final SubsamplingScaleImageView mImageView;

  private int mInitScaleType;

  public DisplayOptimizeListener(final SubsamplingScaleImageView imageView) {
    mImageView = imageView;
  }

  @Override
  public void onReady() {
    // width and height are the source image size from getSWidth/getSHeight, while sWidth and
    // sHeight are the view's own size, despite the names.
    int width = mImageView.getSWidth();
    int height = mImageView.getSHeight();
    int sWidth = mImageView.getWidth();
    int sHeight = mImageView.getHeight();

    boolean edge = width == 0 || height == 0 || sWidth == 0 || sHeight == 0;
    float fitScale = 0.5f;
    if (!edge) {
      // Scales the shorter image side to fill the view: a 1000x3000 image in a 1080x1920 view
      // gives 1080/1000 = 1.08.
      fitScale = (width <= height) ? sWidth / (float) width : sHeight / (float) height;
    }
    // fitScale 接近 0.1 时增加 0.2
    if (Math.abs(fitScale - 0.1) < 0.2f) {
      fitScale += 0.2f;
    }
    // 自适应缩放
    if (mInitScaleType == 7) {
      float widthRatio = sWidth / (float) width;
      float heightRatio = sHeight / (float) height;
      float maxScale = Math.max(widthRatio, heightRatio);
      // A view larger than the image on either axis stops zooming out below 1:1 and raises the max
      // scale to at least 1.2 times that larger ratio.
      if (maxScale > 1.0f) {
        mImageView.setMinScale(1.0f);
        float mMaxScale = mImageView.getMaxScale();
        mImageView.setMaxScale(Math.max(mMaxScale, maxScale * 1.2f));
      } else {
        // Otherwise the image may shrink until it fits entirely, using the smaller ratio.
        float minScale = Math.min(widthRatio, heightRatio);
        mImageView.setMinScale(minScale);
      }
      // 最大值小于最小值时,以最小缩放居中显示.
      if (mImageView.getMaxScale() < mImageView.getMinScale()) {
        mImageView.setScaleAndCenter(mImageView.getMinScale(),
            new PointF(width / 2, height / 2));
      }
      // This keeps at least a 1.5x zoom range above the minimum.
      if (mImageView.getMaxScale() < mImageView.getMinScale() * 1.5f) {
        mImageView.setMaxScale(mImageView.getMinScale() * 1.5f);
      }
    }
    // Double tap zooms to whichever is larger, the max scale or the fit scale.
    if (mImageView.getMaxScale() > fitScale) {
      mImageView.setDoubleTapZoomScale(mImageView.getMaxScale());
    } else {
      mImageView.setDoubleTapZoomScale(fitScale);
    }

    // 长图以顶部为基准缩放
    if (!edge && (height / (float) width > 2.5f)) {
      mImageView.animateScaleAndCenter(fitScale, new PointF(width / 2, 0))
          .withEasing(1)
          .startWithoutAnimation();
    }
  }

  @Override
  public void onImageLoaded() {

  }

  @Override
  public void onPreviewLoadError(final Exception e) {

  }

  @Override
  public void onImageLoadError(final Exception e) {

  }

  @Override
  public void onTileLoadError(final Exception e) {

  }

  @Override
  public void onPreviewReleased() {

  }

  public void setInitScaleType(final int initScaleType) {
    mInitScaleType = initScaleType;
  }
}
