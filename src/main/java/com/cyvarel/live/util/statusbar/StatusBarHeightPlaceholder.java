/*
 * A View whose measured height equals the status bar height, so placing it at the top of a layout
 * reserves that space. onMeasure keeps the width from normal measurement and replaces only the
 * height. In the layout editor the height is 24dp; otherwise it comes from StatusBarUtil through
 * getTranslucentStatusPlaceholderHeight2. A second helper computes the height from ScreenUtil or
 * from window insets, depending on SDK level.
 */
package com.cyvarel.live.util.statusbar;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.cyvarel.live.util.log.HyLog;
import com.xl.basic.coreutils.android.DimensionUtil;
import com.xl.basic.coreutils.android.ScreenUtil;
import com.xl.basic.coreutils.android.StatusBarUtil;

/**
 * 状态栏占位符，设置高度=状态栏的高度。
 */
public class StatusBarHeightPlaceholder extends View {

    public StatusBarHeightPlaceholder(Context context) {
        super(context);
    }

    public StatusBarHeightPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarHeightPlaceholder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatusBarHeightPlaceholder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first so that getMeasuredWidth below holds the width resolved
        // from the parent's spec. The height it sets is then overwritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = 0;
        if (isInEditMode()) {
            // The editor preview uses a fixed 24dp, so no device query is made there.
            measuredHeight = DimensionUtil.dip2px(24.0F);
        } else {
            // 获取设备的状态栏高度
            measuredHeight = getTranslucentStatusPlaceholderHeight2(getContext());
        }
        int measuredWidth = getMeasuredWidth();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Below Android R, this reads the height from ScreenUtil. From R on, it takes the top inset of
     * status bars plus display cutout, ignoring visibility. A zero result falls back to 24dp
     * in both branches.
     */
    static int getTranslucentStatusPlaceholderHeight(Context context) {
        int measuredHeight = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            measuredHeight = ScreenUtil.getStatusBarHeight(context);
            if (measuredHeight == 0) {
                measuredHeight = DimensionUtil.dip2px(24.0F);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // getCurrentWindowMetrics exists only from API 30, which the SDK check above
            // guarantees.
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            // Combining both types takes the larger top inset of status bar and cutout. For
            // example, a 24px bar under a 30px cutout gives 30.
            Insets insets = windowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(
                            WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout());
            measuredHeight = insets.top;
            if (measuredHeight == 0) {
                measuredHeight = DimensionUtil.dip2px(24.0F);
            }
        }
        HyLog.d("StatusBarHeight", "measuredHeight=" + measuredHeight);
        return measuredHeight;
    }

    static int getTranslucentStatusPlaceholderHeight2(Context context) {
        // Unlike the helper above, this applies no 24dp fallback, so a zero from StatusBarUtil
        // gives a zero-height view.
        int measuredHeight = StatusBarUtil.getStatusBarHeight();
        HyLog.d("StatusBarHeight", "measuredHeight=" + measuredHeight);
        return measuredHeight;
    }

}
