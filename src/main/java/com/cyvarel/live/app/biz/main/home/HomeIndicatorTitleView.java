/*
 * Shows one pager tab title as a centred, single-line text view. Its size, weight and colour
 * switch when the indicator's navigator calls onSelected and onDeselected. onLeave and onEnter are
 * empty, so the style changes at once instead of blending while the pager scrolls. The four
 * content getters give the text area inside the padding, in the parent's coordinates, for an
 * indicator to line up with.
 */
package com.cyvarel.live.app.biz.main.home;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A tab title of the Room tab's top bar: larger and bold when selected. isDark picks the
 * palette, white text over a dark theme and dark text otherwise; it is read at each selection
 * change.
 */
public class HomeIndicatorTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    private static final float SELECTED_TEXT_SIZE_SP = 18f;
    private static final float NORMAL_TEXT_SIZE_SP = 15f;

    public boolean isDark = false;

    public HomeIndicatorTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(isDark ? 0xFFFFFFFF : 0xFF222222);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, SELECTED_TEXT_SIZE_SP);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Alpha 0x99 is 153 of 255, so a deselected title shows the same colour as the selected
        // one at about 60% opacity.
        setTextColor(isDark ? 0x99FFFFFF : 0x99222222);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, NORMAL_TEXT_SIZE_SP);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // The content edges are the view's bounds less its padding. Example: left 40 with padding
        // 12 gives a content left of 52.
        return getLeft() + getPaddingLeft();
    }

    @Override
    public int getContentTop() {
        return getTop() + getPaddingTop();
    }

    @Override
    public int getContentRight() {
        return getRight() - getPaddingRight();
    }

    @Override
    public int getContentBottom() {
        return getBottom() - getPaddingBottom();
    }
}
