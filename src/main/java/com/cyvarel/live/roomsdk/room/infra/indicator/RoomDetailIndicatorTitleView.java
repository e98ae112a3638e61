/*
 * Builds a tab title in code: a centred title text and a red rounded count badge pinned to the top
 * end of the same frame. The pager navigator drives it through onSelected and onDeselected, which
 * swap colour and weight, and reads the text's bounds from the getContent methods to place its
 * indicator. The two-colour constructor lets subclasses reuse the layout with other colours.
 */
package com.cyvarel.live.roomsdk.room.infra.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A tab title of the room detail pages: the title text, bold and bright when selected, and a
 * small count badge (crumb) at its top end when the count is above 0.
 */
public class RoomDetailIndicatorTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private static final int SELECTED_COLOR = Color.WHITE;
    /**
     * White at 0x99 alpha, about 60% opaque, for unselected titles.
     */
    private static final int NORMAL_COLOR = 0x99FFFFFF;

    private final TextView titleView;
    private final TextView crumbView;
    /**
     * Fixed per instance and applied only in onSelected and onDeselected, so the title keeps the
     * platform's default text colour until one of them is first called.
     */
    private final int selectedColor;
    private final int normalColor;

    public RoomDetailIndicatorTitleView(Context context) {
        this(context, SELECTED_COLOR, NORMAL_COLOR);
    }

    /** The same title for another page: selectedColor and normalColor color the two states. */
    protected RoomDetailIndicatorTitleView(Context context, int selectedColor, int normalColor) {
        super(context);
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        int padding = dp(10);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, 0, padding, 0);
        // Wraps its text in width but fills the frame's height, so the content bounds below span
        // the full tab height.
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        crumbView = new TextView(context);
        crumbView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        crumbView.setTextColor(Color.WHITE);
        crumbView.setGravity(Gravity.CENTER);
        crumbView.setMinWidth(dp(14));
        crumbView.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFFF4D4F);
        // Half the 14dp height, so a one-digit badge is a circle and longer counts form a pill.
        badge.setCornerRadius(dp(7));
        crumbView.setBackground(badge);
        // Hidden until setCrumbCount gets a positive count.
        crumbView.setVisibility(GONE);
        addView(crumbView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(14),
                Gravity.TOP | Gravity.END));
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    /** Shows count in the badge; 0 or less hides it, and more than 99 shows "99+". */
    public void setCrumbCount(int count) {
        if (count <= 0) {
            crumbView.setVisibility(GONE);
        } else {
            crumbView.setText(count > 99 ? "99+" : String.valueOf(count));
            crumbView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.setTextColor(selectedColor);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.setTextColor(normalColor);
        titleView.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Empty, so colours switch at once on select or deselect instead of blending while the pager
     * is swiped.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // Content bounds are in the navigator's coordinates and exclude the 10dp side padding, so
        // the indicator matches the text width; with density 2, a frame at left 100 and a
        // titleView at 0 with width 120, the content runs from 120 to 200.
        return getLeft() + titleView.getLeft() + titleView.getPaddingLeft();
    }

    @Override
    public int getContentTop() {
        // The title has no vertical padding, so top and bottom are its full edges.
        return getTop() + titleView.getTop();
    }

    @Override
    public int getContentRight() {
        return getLeft() + titleView.getRight() - titleView.getPaddingRight();
    }

    @Override
    public int getContentBottom() {
        return getTop() + titleView.getBottom();
    }

    private int dp(int value) {
        // Rounded to whole pixels; for example, 3dp at density 2.75 is 8.25, which gives 8.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
