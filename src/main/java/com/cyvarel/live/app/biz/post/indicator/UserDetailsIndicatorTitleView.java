/*
 * Draws one tab of a pager navigator as a frame holding a centred 15sp title and a red 9sp count
 * pill pinned to its top end corner. The navigator drives it through onSelected and onDeselected,
 * which swap colour and weight, and through setTextColor(fraction) while a drag is in progress.
 * The four content getters report where the text itself sits, so callers measure the text rather
 * than the padded cell.
 */
package com.cyvarel.live.app.biz.post.indicator;

import android.animation.ArgbEvaluator;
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
 * A tab title of the user detail and topic pages: the title text, bold in the selected colour,
 * and a small count badge (crumb) at its top end. While the pager scrolls, the navigator blends
 * the title between the two colours with setTextColor(fraction).
 */
public class UserDetailsIndicatorTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private static final ArgbEvaluator COLOR_EVALUATOR = new ArgbEvaluator();

    public final TextView title;
    /**
     * These are public and can be changed, but nothing repaints the title when they change; a new
     * value shows only at the next onSelected, onDeselected or setTextColor call.
     */
    public int mSelectedColor = 0xFF222222;
    public int mNormalColor = 0x99222222;
    private final TextView crumbView;

    public UserDetailsIndicatorTitleView(Context context) {
        super(context);
        int padding = dp(10);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, 0, padding, 0);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        crumbView = new TextView(context);
        crumbView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        crumbView.setTextColor(Color.WHITE);
        crumbView.setGravity(Gravity.CENTER);
        // Height 14dp, corner radius 7dp and minimum width 14dp make a one-digit count a circle,
        // while longer text such as "99+" widens it into a pill with 3dp side padding.
        crumbView.setMinWidth(dp(14));
        crumbView.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFFF4D4F);
        badge.setCornerRadius(dp(7));
        crumbView.setBackground(badge);
        crumbView.setVisibility(GONE);
        addView(crumbView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(14),
                Gravity.TOP | Gravity.END));
    }

    public void setText(CharSequence text) {
        title.setText(text);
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

    /**
     * fraction 0 gives the selected colour and 1 the normal colour; values between blend them.
     */
    public void setTextColor(float fraction) {
        // Values outside 0 to 1 are clamped, so 1.3 gives the normal colour. The default colours
        // share RGB 0x222222 and differ only in alpha, 0xFF against 0x99, so 0.5 lands near
        // 0xCC222222.
        float clamped = Math.max(0f, Math.min(1f, fraction));
        title.setTextColor((Integer) COLOR_EVALUATOR.evaluate(clamped, mSelectedColor, mNormalColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        title.setTextColor(mSelectedColor);
        title.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        title.setTextColor(mNormalColor);
        title.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // Content bounds are in the parent's coordinates and leave out the title's side padding.
        // With this view at left 100, the title at 0 and 20px of padding (10dp at density 2), the
        // text starts at 120.
        return getLeft() + title.getLeft() + title.getPaddingLeft();
    }

    @Override
    public int getContentTop() {
        return getTop() + title.getTop();
    }

    @Override
    public int getContentRight() {
        return getLeft() + title.getRight() - title.getPaddingRight();
    }

    @Override
    public int getContentBottom() {
        return getTop() + title.getBottom();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, so 10dp at density 2.75 is 27.5 and becomes 28.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
