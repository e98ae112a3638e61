/*
 * PageGridView calls initIndicatorItems with its page count, then moves the highlight with
 * onPageUnSelected on the old page and onPageSelected on the new one. Each dot is a plain View
 * whose background and width are swapped in place.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The page dots under a PageGridView: one dot per page, the selected one bright and wider. Hidden
 * when there is a single page.
 */
public class PageGridIndicator extends LinearLayout {

    private static final int SELECTED_COLOR = Color.WHITE;
    /**
     * White at alpha 0x66, so unselected dots are translucent.
     */
    private static final int NORMAL_COLOR = 0x66FFFFFF;

    public PageGridIndicator(Context context) {
        this(context, null);
    }

    public PageGridIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Makes one dot for each of pageCount pages, none selected. */
    public void initIndicatorItems(int pageCount) {
        // Clears earlier dots so a new page count replaces them instead of adding to them.
        removeAllViews();
        int size = dp(5);
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            // 3dp on each side gives 6dp between neighbouring dots.
            lp.setMarginStart(dp(3));
            lp.setMarginEnd(dp(3));
            dot.setLayoutParams(lp);
            dot.setBackground(dotDrawable(NORMAL_COLOR));
            addView(dot);
        }
        // INVISIBLE rather than GONE, so the row keeps its height with zero or one page.
        setVisibility(pageCount > 1 ? VISIBLE : INVISIBLE);
    }

    public void onPageSelected(int page) {
        // getChildAt gives null for a page without a dot, and then the call does nothing.
        View dot = getChildAt(page);
        if (dot != null) {
            dot.setBackground(dotDrawable(SELECTED_COLOR));
            // The width is changed on the existing params, so requestLayout is needed for it to
            // take effect.
            dot.getLayoutParams().width = dp(10);
            dot.requestLayout();
        }
    }

    public void onPageUnSelected(int page) {
        View dot = getChildAt(page);
        if (dot != null) {
            dot.setBackground(dotDrawable(NORMAL_COLOR));
            dot.getLayoutParams().width = dp(5);
            dot.requestLayout();
        }
    }

    private GradientDrawable dotDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(3));
        return drawable;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 5dp at density 2.75 is 13.75, giving 14px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
