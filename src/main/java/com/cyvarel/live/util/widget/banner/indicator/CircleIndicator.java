/*
 * Measures and draws a row of circles from the shared config, where each mark's width is its
 * diameter.
 */
package com.cyvarel.live.util.widget.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A row of dots, the current one in the selected color and width. Nothing shows for one page or
 * none.
 */
public class CircleIndicator extends BaseIndicator {

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = config.getIndicatorSize();
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Every mark but one takes the normal width plus a gap, and the selected one takes its own
        // width with no trailing gap. Example: 4 pages, normal 10, space 10 and selected 14 give 3
        // × 20 + 14 = 74 px; the height is the larger width, 14.
        int width = (count - 1) * (config.getNormalWidth() + config.getIndicatorSpace()) + config.getSelectedWidth();
        setMeasuredDimension(width, Math.max(config.getNormalWidth(), config.getSelectedWidth()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // Circles are centered vertically; this indicator does not use the config's height.
        float centerY = getMeasuredHeight() / 2f;
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean current = i == config.getCurrentPosition();
            int width = current ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(current ? config.getSelectedColor() : config.getNormalColor());
            // Each circle sits in a slot as wide as its diameter, starting at left, and the next
            // slot starts one gap after it.
            canvas.drawCircle(left + width / 2f, centerY, width / 2f, mPaint);
            left += width + config.getIndicatorSpace();
        }
    }
}
