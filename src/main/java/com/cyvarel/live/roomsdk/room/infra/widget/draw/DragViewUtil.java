/*
 * Makes a view draggable by moving it through its right and top margins as the finger moves, and
 * clamps it to a screen size that is cached in static fields on first use. Drag distance is
 * measured from raw screen coordinates taken at the press, so the view's own movement does not
 * change the delta. On release it can animate the right margin to a small inset near whichever
 * horizontal side is closer. The view's layout params must be MarginLayoutParams, because every
 * touch step casts them.
 */
package com.cyvarel.live.roomsdk.room.infra.widget.draw;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.xl.basic.coreutils.android.DimensionUtil;

public class DragViewUtil {

    public static void drag(View view) {
        drag(view, 0);
    }

    /**
     * Screen size in pixels, shared by all listeners and never re-read once both values are
     * nonzero.
     */
    private static int sScreenWidth;
    private static int sScreenHeight;

    private static void computeScreenWidth(Context context) {
        if (sScreenWidth > 0 && sScreenHeight > 0) {
            return;
        }
        sScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        sScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void drag(View view, long delay) {
        drag(view, delay, false);
    }

    /**
     * delay is how many milliseconds after the press move events start being consumed, and
     * isNeedAutoWelt turns on the snap-to-side animation on release.
     */
    public static void drag(View view, long delay, boolean isNeedAutoWelt) {
        if (view == null) {
            return;
        }

        // The size is cached before any touch arrives so that the clamping in the move handler has
        // bounds.
        computeScreenWidth(view.getContext());
        view.setOnTouchListener(new TouchListener(delay, isNeedAutoWelt));
    }

    // 拖动事件监听器
    private static class TouchListener implements View.OnTouchListener {

        private TouchListener() {
        }

        private TouchListener(long delay) {
            this.delay = delay;
        }

        private TouchListener(long delay, boolean isNeedAutoWelt) {
            this.delay = delay;
            this.isNeedAutoWelt = isNeedAutoWelt;
        }

        int mLayoutX, mLayoutY;
        private float downX;
        private float downY;
        private boolean isIntercept;
        private long downTime;
        private long delay;
        private boolean isNeedAutoWelt;

        private void computeScreenWidth(Activity activity) {
            if (sScreenWidth > 0 && sScreenHeight > 0) {
                return;
            }
            sScreenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            sScreenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.isIntercept = false;
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // Margins are captured at the press, and each move is applied to this snapshot
                    // rather than adding up deltas.
                    mLayoutX = ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).rightMargin;
                    mLayoutY = ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin;
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Before delay has passed, moves still reposition the view but return false,
                    // so other listeners also see them; with delay 0 the first move is consumed.
                    if (System.currentTimeMillis() - downTime >= delay) {
                        isIntercept = true;
                    }
                    float moveX = event.getRawX() - downX;
                    float moveY = event.getRawY() - downY;
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                    // A larger right margin pushes the view left, so the horizontal delta is
                    // subtracted: pressing at margin 100 and moving 30 px right gives 70.
                    lp.rightMargin = (int) (mLayoutX - moveX);
                    lp.topMargin = (int) (mLayoutY + moveY);
                    if (lp.topMargin < 0) {
                        lp.topMargin = 0;
                    } else if (lp.topMargin > sScreenHeight - v.getHeight()) {
                        lp.topMargin = sScreenHeight - v.getHeight() - UIUtil.dpToPx(10.0F);
                    }
                    if (lp.rightMargin < 0) {
                        lp.rightMargin = 0;
                    } else if (lp.rightMargin > sScreenWidth - v.getWidth()) {
                        lp.rightMargin = sScreenWidth - v.getWidth();
                    }
                    v.setLayoutParams(lp);
                    break;
                case MotionEvent.ACTION_UP:
                    if (isNeedAutoWelt) {
                        startAnim(v);
                    }
                    // The release is consumed only if the press lasted more than 150 ms, so a
                    // quick tap reaches the view's own click handling.
                    return System.currentTimeMillis() - downTime > 150;
            }
            // For press and move events, this reports whether the delay has passed.
            return isIntercept;
        }

        private void startAnim(View v) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            int margin = DimensionUtil.dip2px(7.0F);
            int end;
            // The midpoint of the allowed range picks the side: with width 1080 and view 200 the
            // split is 440, so margin 500 ends at 880 minus 7dp and margin 300 ends at 7dp.
            if (lp.rightMargin > (sScreenWidth - v.getWidth()) / 2) {
                end = sScreenWidth - v.getWidth() - DimensionUtil.dip2px(7.0F);
            } else {
                end = margin;
            }
            ValueAnimator animator = ValueAnimator.ofInt(lp.rightMargin, end);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(250);
            // Each frame writes into the same params object and reapplies it so the layout
            // updates.
            animator.addUpdateListener(valueAnimator -> {
                lp.rightMargin = (int) valueAnimator.getAnimatedValue();
                v.setLayoutParams(lp);

            });
            animator.start();
        }
    }

}
