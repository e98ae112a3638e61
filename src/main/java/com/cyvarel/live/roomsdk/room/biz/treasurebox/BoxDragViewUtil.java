/*
 * Makes a view draggable by moving it through its right and top margins, so its layout params must
 * be MarginLayoutParams. The press position and starting margins, recorded on ACTION_DOWN or by
 * setDownEventState, live on this util instance and are read on every move. Moves are clamped to a
 * screen size cached in static fields on the first drag() call. An optional animation on release
 * slides the view to the nearer side edge.
 */
package com.cyvarel.live.roomsdk.room.biz.treasurebox;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.xl.basic.coreutils.android.DimensionUtil;

public class BoxDragViewUtil {

    /**
     * Cached once; later drag() calls on other contexts reuse the first display size.
     */
    private static int sScreenWidth;
    private static int sScreenHeight;

    /**
     * Time of the last press, used both for the drag delay and for the 150 ms test on release.
     */
    private long downTime;

    public BoxDragViewUtil() {
    }

    public void drag(View view) {
        drag(view, 0);
    }

    private void computeScreenWidth(Context activity) {
        if (sScreenWidth > 0 && sScreenHeight > 0) {
            return;
        }

        sScreenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        sScreenHeight = activity.getResources().getDisplayMetrics().heightPixels;
    }

    public void drag(View view, long dragDelay) {
        drag(view, dragDelay, false);
    }

    public void drag(View view, long dragDelay, boolean isNeedAutoWelt) {
        if (view == null) return;
        computeScreenWidth(view.getContext());
        view.setOnTouchListener(new TouchListener(dragDelay, isNeedAutoWelt));
    }

    /**
     * Shared by every listener this instance creates, so listeners from one instance overwrite
     * each other's press state.
     */
    private float downX;
    private float downY;
    private int mLayoutX;
    private int mLayoutY;
    /**
     * Set once a move comes at least the delay after the press; it is the return value for down
     * and move events.
     */
    private boolean isIntercept;

    private class TouchListener implements View.OnTouchListener {
        long delay;
        boolean isNeedAutoWelt;

        private TouchListener() {
        }

        private TouchListener(long delay) {
            this.delay = delay;
        }

        private TouchListener(long delay, boolean isNeedToAutoWelt) {
            this.delay = delay;
            this.isNeedAutoWelt = isNeedToAutoWelt;
        }

        private void computeScreenWidth(Activity activity) {
            if (sScreenWidth > 0 && sScreenHeight > 0) {
                return;
            }

            sScreenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            sScreenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isIntercept = false;
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // These margins stay the reference: each move applies the total finger offset
                    // to them, not the offset since the last move.
                    mLayoutX = ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).rightMargin;
                    mLayoutY = ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin;
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Before the delay passes, moves still reposition the view but return false,
                    // leaving the event unclaimed.
                    if (System.currentTimeMillis() - downTime >= this.delay) {
                        isIntercept = true;
                    }
                    float x = event.getRawX();
                    float y = event.getRawY();

                    float disX = x - downX;
                    float disY = y - downY;
                    // Moving the finger 30px right turns a right margin of 100 into 70; moving it
                    // down raises the top margin.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                    //往左是减
                    layoutParams.rightMargin = (int) (mLayoutX - disX);
                    //往上是减
                    layoutParams.topMargin = (int) (mLayoutY + disY);

                    //往下是加
                    if (layoutParams.topMargin < 0) {
                        layoutParams.topMargin = 0;
                    } else if (layoutParams.topMargin > sScreenHeight - v.getHeight()) {
                        // Past the lower limit the margin lands 10dp above it, e.g. screen 2000,
                        // view 200 and 10dp as 30px give 1770, not 1800.
                        layoutParams.topMargin = sScreenHeight - v.getHeight() - UIUtil.dpToPx(10);
                    }

                    // Keeps the right margin between 0 and screen width minus view width, so the
                    // view stays fully on screen horizontally.
                    if (layoutParams.rightMargin < 0) {
                        layoutParams.rightMargin = 0;
                    } else if (layoutParams.rightMargin > sScreenWidth - v.getWidth()) {
                        layoutParams.rightMargin = sScreenWidth - v.getWidth();
                    }
                    v.setLayoutParams(layoutParams);
                    break;
                case MotionEvent.ACTION_UP:
                    if (isNeedAutoWelt) {
                        startAnim(v);
                    }
                    // Consumes the release only when the press lasted over 150 ms, so a shorter
                    // press falls through, e.g. to a click listener.
                    return (System.currentTimeMillis() - downTime) > 150;
            }

            return isIntercept;
        }

        /**
         * Ends 7dp from the right edge, or 7dp from the left when the margin is past half the free
         * width. With width 1080 and view 180, margin 500 > 450, so it ends at 900 minus 7dp,
         * animated over 250 ms.
         */
        private void startAnim(View view) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            int endX = DimensionUtil.dip2px(7f);
            if (layoutParams.rightMargin > (sScreenWidth - view.getWidth()) / 2) {
                endX = sScreenWidth - view.getWidth() - DimensionUtil.dip2px(7f);
            }
            ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.rightMargin, endX);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(250);
            valueAnimator.addUpdateListener(valueAnimator1 -> {
                int value = (int) valueAnimator1.getAnimatedValue();
                layoutParams.rightMargin = value;
                view.setLayoutParams(layoutParams);
            });
            valueAnimator.start();
        }
    }

    /**
     * Records the same press state as ACTION_DOWN but leaves isIntercept unchanged, for a down
     * event the listener did not receive.
     */
    public void setDownEventState(View view, MotionEvent event) {
        downX = event.getRawX();
        downY = event.getRawY();
        mLayoutX = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
        mLayoutY = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
        downTime = System.currentTimeMillis();
    }
}
