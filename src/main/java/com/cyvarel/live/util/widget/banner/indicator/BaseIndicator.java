/*
 * Gives indicator views a shared config and paint, and keeps the config in step with the banner.
 * onPageChanged stores the count and position and asks for both layout and redraw, while
 * onPageSelected only moves the highlight and redraws; subclasses measure and draw from the
 * config.
 */
package com.cyvarel.live.util.widget.banner.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyvarel.live.util.widget.banner.config.IndicatorConfig;

/**
 * An indicator view that keeps its config and redraws as pages change; subclasses draw the marks.
 */
public abstract class BaseIndicator extends View implements Indicator {
    protected final IndicatorConfig config = new IndicatorConfig();
    /**
     * One anti-aliased paint is reused for every mark; subclasses set its color before each draw.
     */
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        config.setIndicatorSize(count);
        config.setCurrentPosition(currentPosition);
        // The count sets the width, so layout is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The width formula does not depend on which mark is current, so no new layout is needed.
        config.setCurrentPosition(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
