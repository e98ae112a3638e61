/*
 * Measures and draws a row of rounded bars from the shared config, using the same width formula as
 * the circle indicator but the config's height for the bar height.
 */
package com.cyvarel.live.util.widget.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * A row of rounded bars, the current one in the selected color and width. Nothing shows for one
 * page or none.
 */
public class RectangleIndicator extends BaseIndicator {
    /**
     * Reused for every bar, so drawing allocates nothing per frame.
     */
    private final RectF mRect = new RectF();

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = config.getIndicatorSize();
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        int width = (count - 1) * (config.getNormalWidth() + config.getIndicatorSpace()) + config.getSelectedWidth();
        // Example: 3 pages, normal 10, space 5 and selected 20 give 2 × 15 + 20 = 50 px wide, at
        // the configured height.
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean current = i == config.getCurrentPosition();
            int width = current ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(current ? config.getSelectedColor() : config.getNormalColor());
            // Bars span the full height and advance by their own width plus the gap; a radius of
            // half the height gives fully rounded ends.
            mRect.set(left, 0, left + width, config.getHeight());
            canvas.drawRoundRect(mRect, config.getRadius(), config.getRadius(), mPaint);
            left += width + config.getIndicatorSpace();
        }
    }
}
