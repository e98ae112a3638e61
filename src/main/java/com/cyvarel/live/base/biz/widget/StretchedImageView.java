/*
 * Displays an image sized to fit the space its parent offers while keeping the drawable's aspect
 * ratio, and can also load that image from a path string. During measurement onMeasure asks
 * getInitialScale for one uniform factor, applies it to the image matrix and reports the
 * drawable's scaled size as the view's own size. With no drawable, normal ImageView measurement
 * applies. Bitmaps set directly or delivered by the path loader both pass through setImageBitmap.
 */
package com.cyvarel.live.base.biz.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyvarel.live.base.infra.util.img.FrescoUtils;

public class StretchedImageView extends AppCompatImageView {

    public StretchedImageView(Context context) {
        this(context, null);
    }

    public StretchedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StretchedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setImageMatrix(new Matrix());
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Only the size part of each spec is read, not its mode, and getInitialScale treats a
            // dimension given as 0 as unconstrained.
            float initialScale = getInitialScale(MeasureSpec.getSize(widthMeasureSpec),
                    drawable.getIntrinsicWidth(),
                    MeasureSpec.getSize(heightMeasureSpec), drawable.getIntrinsicHeight());
            getImageMatrix().setScale(initialScale, initialScale);
            // Example: a 100x50 drawable in a 300x300 spec gives scale 3 (the smaller of 3 and 6),
            // so the view measures 300x150; the int cast drops any fractional pixels.
            setMeasuredDimension(
                    (int) (drawable.getIntrinsicWidth() * initialScale),
                    (int) (drawable.getIntrinsicHeight() * initialScale));
        } else {
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        }
    }

    protected float getInitialScale(int viewWidth, int originDrawableWidth, int viewHeight, int originDrawableHeight) {
        float widthScale = viewWidth / (float) originDrawableWidth;
        float heightScale = viewHeight / (float) originDrawableHeight;

        final float scale;
        // If both ratios are positive, the smaller one wins so the image fits both ways; if one
        // ratio is 0, the other side alone decides; anything else, including a negative ratio from
        // an intrinsic size of -1, yields 0 and a 0x0 measurement.
        if (widthScale > 0 && heightScale > 0) {
            scale = Math.min(widthScale, heightScale);
        } else if (widthScale > 0 && heightScale == 0) {
            scale = widthScale;
        } else if (widthScale == 0 && heightScale > 0) {
            scale = heightScale;
        } else {
            scale = 0;
        }

        return scale;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        invalidate();
    }

    public void setImageURI(String path) {
        // Hands the path to FrescoUtils and routes the loaded bitmap into setImageBitmap, so it is
        // set and invalidated like a directly supplied bitmap.
        FrescoUtils.loadBitmap(getContext(), path, this::setImageBitmap);
    }
}
