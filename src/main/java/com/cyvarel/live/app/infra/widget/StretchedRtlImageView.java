/*
 * Image view that sizes itself to its drawable, scaled uniformly to fit the space offered by the
 * parent. onMeasure computes the factor with getInitialScale and applies it both to the image
 * matrix and to the measured size; without a drawable the parent class measures as usual.
 */
package com.cyvarel.live.app.infra.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.cyvarel.live.base.biz.widget.RtlImageView;

public class StretchedRtlImageView extends RtlImageView {
    public StretchedRtlImageView(Context context) {
        this(context, null);
    }

    public StretchedRtlImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StretchedRtlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageMatrix(new Matrix());
        setScaleType(ScaleType.FIT_CENTER);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int initialWidth = d.getIntrinsicWidth();
            int initialHeight = d.getIntrinsicHeight();
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Spec modes are ignored and only sizes are read, so a spec of size 0 counts as no
            // limit on that axis. Example: a 100x50 drawable in 300x300 gives scale 3 and a
            // 300x150 view.
            float scale = getInitialScale(width, initialWidth, height, initialHeight);
            getImageMatrix().setScale(scale, scale);
            setMeasuredDimension((int) (initialWidth * scale), (int) (initialHeight * scale));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    protected float getInitialScale(int frameWidth, int initialWidth, int frameHeight, int initialHeight) {
        float wScale = frameWidth / (float) initialWidth;
        float hScale = frameHeight / (float) initialHeight;
        // Ratios that are zero or negative on both axes yield 0 and a 0x0 view; an intrinsic size
        // of -1 makes that axis's ratio negative.
        return (wScale > 0 && hScale > 0) ? Math.min(wScale, hScale) :
            (wScale > 0 && hScale == 0) ? wScale :
                (wScale == 0 && hScale > 0) ? hScale :
                    0;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        invalidate();
    }
}
