/*
 * onSelected and onDeselected set the text color outright, while the swipe callbacks are left
 * empty for subclasses that animate color. The content getters report a box the size of the text,
 * centered on the view and given in the parent's coordinates, which the indicator and badges
 * follow.
 */
package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.UIUtil;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A one-line text title: the selected color when selected, the normal color otherwise.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    /**
     * Both colors are 0 until set; subclasses such as ColorTransitionPagerTitleView blend between
     * them.
     */
    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // 10dp of horizontal padding on each side, none vertically.
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // Assumes the text is centered: a view at left 50 and 120 wide with 60 pixels of text
        // gives content left 80 and right 140.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        return getTop() + getHeight() / 2 - textHeight() / 2;
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        return getTop() + getHeight() / 2 + textHeight() / 2;
    }

    private int textWidth() {
        CharSequence text = getText();
        // Capped at the view's width, so a long, ellipsized title never reports content wider than
        // the view; no text gives 0.
        return text == null ? 0 : Math.min((int) getPaint().measureText(text.toString()), getWidth());
    }

    private int textHeight() {
        // Glyph bounds of the text; with no text the empty rectangle gives a height of 0.
        Rect bounds = new Rect();
        CharSequence text = getText();
        if (text != null) {
            getPaint().getTextBounds(text.toString(), 0, text.length(), bounds);
        }
        return bounds.height();
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
