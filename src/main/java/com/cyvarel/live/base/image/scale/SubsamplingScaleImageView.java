/*
 * Puts the library's tiled image view inside this frame layout as its only child and forwards each
 * call to it. Callers use this package's ImageSource and listener types instead of the library's.
 * setImage unwraps the library source that an ImageSource holds, and setOnImageEventListener
 * adapts the listener one callback at a time. animateScaleAndCenter only stores a target, which
 * startWithoutAnimation applies later through the inner view's setScaleAndCenter.
 */
package com.cyvarel.live.base.image.scale;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A zoomable image view for very large images, shown in tiles: the served subsampling view, held
 * inside, whose scale and center can be set through an animation builder that jumps straight
 * to its end (startWithoutAnimation).
 */
public class SubsamplingScaleImageView extends FrameLayout {
    /**
     * Has the same value as the library constant, so it can go straight to setMinimumScaleType,
     * which passes the int on unchanged.
     */
    public static final int SCALE_TYPE_CENTER_INSIDE =
            com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE;

    /**
     * Created in the constructor and filling this layout; every method delegates to it.
     */
    private final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView mView;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same attribute set, possibly null, goes to both this layout and the inner view.
        mView = new com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView(context, attrs);
        // MATCH_PARENT in both directions makes the inner view take this layout's full size.
        addView(mView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImage(ImageSource imageSource) {
        // Passes on the library source held by the ImageSource; a null imageSource throws
        // NullPointerException here.
        mView.setImage(imageSource.source);
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        mView.setZoomEnabled(zoomEnabled);
    }

    public void setMinimumScaleType(int scaleType) {
        mView.setMinimumScaleType(scaleType);
    }

    public void setOnImageEventListener(final OnImageEventListener listener) {
        // A null listener clears the inner view's listener. Otherwise each library callback goes
        // to the method of the same name, with its exception unchanged.
        mView.setOnImageEventListener(listener == null ? null
                : new com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {
                listener.onReady();
            }

            @Override
            public void onImageLoaded() {
                listener.onImageLoaded();
            }

            @Override
            public void onPreviewLoadError(Exception e) {
                listener.onPreviewLoadError(e);
            }

            @Override
            public void onImageLoadError(Exception e) {
                listener.onImageLoadError(e);
            }

            @Override
            public void onTileLoadError(Exception e) {
                listener.onTileLoadError(e);
            }

            @Override
            public void onPreviewReleased() {
                listener.onPreviewReleased();
            }
        });
    }

    /** The image's own width, 0 until it is known. */
    public int getSWidth() {
        return mView.getSWidth();
    }

    /**
     * The height counterpart of getSWidth, read from the inner view.
     */
    public int getSHeight() {
        return mView.getSHeight();
    }

    public float getMaxScale() {
        return mView.getMaxScale();
    }

    public void setMaxScale(float maxScale) {
        mView.setMaxScale(maxScale);
    }

    public float getMinScale() {
        return mView.getMinScale();
    }

    public void setMinScale(float minScale) {
        mView.setMinScale(minScale);
    }

    public void setDoubleTapZoomScale(float doubleTapZoomScale) {
        mView.setDoubleTapZoomScale(doubleTapZoomScale);
    }

    /**
     * Takes effect at once, just as startWithoutAnimation does.
     */
    public void setScaleAndCenter(float scale, PointF sCenter) {
        mView.setScaleAndCenter(scale, sCenter);
    }

    /**
     * Only records the target; nothing changes until startWithoutAnimation is called on the
     * returned builder.
     */
    public AnimationBuilder animateScaleAndCenter(float scale, PointF sCenter) {
        return new AnimationBuilder(scale, sCenter);
    }

    /** Moves to a scale and center; startWithoutAnimation goes there at once. */
    public final class AnimationBuilder {
        private final float mScale;
        /**
         * The PointF is stored, not copied, so changes made to it before start are the ones
         * applied.
         */
        private final PointF mCenter;

        private AnimationBuilder(float scale, PointF center) {
            mScale = scale;
            mCenter = center;
        }

        /** The easing of an animated move; a move without animation has none. */
        public AnimationBuilder withEasing(int easing) {
            // The easing value is ignored; returning the same builder keeps calls chainable.
            return this;
        }

        public void startWithoutAnimation() {
            // Reaches the outer view's mView; calling it again reapplies the same scale and
            // center.
            mView.setScaleAndCenter(mScale, mCenter);
        }
    }

    /** Loading events of the image. */
    public interface OnImageEventListener {
        /**
         * Called through the adapter built in setOnImageEventListener, one method for each library
         * callback.
         */
        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }
}
