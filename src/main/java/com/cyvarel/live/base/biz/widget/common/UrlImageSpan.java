/*
 * Shows a placeholder in an ImageTextSpan until a bitmap loaded through FrescoUtils replaces it.
 * attach records the host view and, once per span, submits the load with that view's context. The
 * callback wraps the bitmap in a BitmapDrawable or a circular RoundedBitmapDrawable. If a TextView
 * was given, it then re-sets that view's text so getSize measures again with the new image. detach
 * puts the placeholder back but keeps the loaded drawable and the submitted flag, so a later
 * attach restores the image without loading it again; release clears both, so the next attach
 * loads again.
 */
package com.cyvarel.live.base.biz.widget.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.cyvarel.live.base.infra.util.img.FrescoUtils;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.AppBasicController;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

public class UrlImageSpan extends ImageTextSpan {
    private final String tag = "UrlImageSpan";

    private String mImageUri;
    private boolean mShouldShowAnim = false;
    private Drawable mPlaceHolder;

    private View mAttachedView;// 该图片属于哪个view
    private boolean mIsRequestSubmitted;// 是否提交了request
    private boolean mIsAttached;
    private boolean mCircleCrop;

    /**
     * mDrawable is the loaded image; mActualDrawable is whatever was last handed to the
     * superclass, either the placeholder or the loaded image.
     */
    private Drawable mActualDrawable;
    private Drawable mDrawable;
    private int mDensityDpi;
    private TextView textView;


    public UrlImageSpan(String imageUrl, int screenDensityDpi, int placeHolder) {
        super();
        mDensityDpi = screenDensityDpi;
        mPlaceHolder = ContextCompat.getDrawable(AppBasicController.instance, placeHolder);
        mImageUri = imageUrl;
        mActualDrawable = mPlaceHolder;
        drawable(mPlaceHolder);
    }

    public UrlImageSpan(String imageUrl, int screenDensityDpi, int placeHolder, TextView textView) {
        this(imageUrl, screenDensityDpi, placeHolder);
        this.textView = textView;
    }

    public void showAnim(boolean shouldShowAnim) {
        mShouldShowAnim = shouldShowAnim;
    }

    public UrlImageSpan circleCrop() {
        mCircleCrop = true;
        return this;
    }

    public void attach(View view) {
        mIsAttached = true;
        // Switching views logs an error, then moves the span over and reapplies any loaded image;
        // a null mDrawable keeps the current drawable.
        if (mAttachedView != view) {
            if (mAttachedView != null) {
                HyLog.e(tag, "UrlImageSpan has attached " + view.getContext());
            }
            if (mAttachedView != view) {
                mAttachedView = view;
            }
            setDrawableInner(mDrawable);
        }
        if (!mIsRequestSubmitted) {
            submitRequest();
        } else {
            if (mShouldShowAnim) {
                // An image that is already loaded and animated restarts only when showAnim(true)
                // was set.
                if (mDrawable instanceof Animatable) {
                    ((Animatable) mDrawable).start();
                }
            }
        }
    }

    public void detach(View view) {
        // Ignored unless the span is attached to this same view.
        if (mIsAttached && view == mAttachedView) {
            mIsAttached = false;
            if (mShouldShowAnim) {
                if (mDrawable instanceof Animatable) {
                    ((Animatable) mDrawable).stop();
                }
            }
            mAttachedView = null;
            reset();
        }
    }

    private void setImage(Drawable drawable) {
        if (mDrawable != drawable) {
            releaseDrawable(mDrawable);
            setDrawableInner(drawable);
            // A newly loaded animated image starts whether or not showAnim was set.
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
            mDrawable = drawable;
        }
    }

    private void setDrawableInner(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        mActualDrawable = drawable;
        drawable(mActualDrawable);
    }

    private void reset() {
        setDrawableInner(mPlaceHolder);
    }

    private void submitRequest() {
        // An empty URI leaves the flag unset, so each attach checks again; the load uses
        // mAttachedView's context, so it has to run after attach has set the view.
        if (TextUtils.isEmpty(getImageUri()))
            return;
        mIsRequestSubmitted = true;
        FrescoUtils.loadBitmap(mAttachedView.getContext(), getImageUri(), bitmap -> {
            setImage(createBitmapDrawable(bitmap));
            if (textView != null) {
                // Setting the same text again makes the TextView lay out its spans again, so the
                // new image's size takes effect.
                textView.setText(textView.getText());
                textView.invalidate();
            }
        });
    }

    public String getImageUri() {
        return mImageUri;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm);
    }

    private String getId() {
        return String.valueOf(getImageUri().hashCode());
    }

    private Drawable createBitmapDrawable(Bitmap bitmap) {
        // Setting the bitmap's density lets BitmapDrawable scale its intrinsic size from that
        // density to the screen density of the resources; 0 keeps the bitmap's own density.
        if (mDensityDpi != 0) {
            bitmap.setDensity(mDensityDpi);
        }
        Resources resources = null;
        // The load can finish after detach has cleared the view, which is why the application
        // context is used as a fallback.
        if (mAttachedView != null) {
            resources = mAttachedView.getContext().getResources();
        } else {
            resources = BaseApplication.getAppContext().getResources();
        }

        if (mCircleCrop) {
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(resources, bitmap);
            circularBitmapDrawable.setCircular(true);
            return circularBitmapDrawable;
        }
        return new BitmapDrawable(resources, bitmap);
    }

    public void release() {
        // Clearing the flag makes the next attach load the image again; the superclass keeps the
        // drawable it currently has.
        mIsRequestSubmitted = false;
        mAttachedView = null;
        if (mDrawable != null) {
            releaseDrawable(mDrawable);
        }
        mDrawable = null;
    }

    void releaseDrawable(Drawable drawable) {
        // Only stops a running animation; the bitmap itself is not recycled.
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

}
