/*
 * Container that lets the user drag its content downward to dismiss a preview, built on a
 * ViewDragHelper and the enter and exit zoom behaviour of its superclass. While a child is
 * dragged, ViewDragCallback scales it and fades the background by how far it has moved down. On
 * release the callback either hands the current geometry to changeTransformAndFinish or animates
 * everything back to the position recorded at first capture. dragStatus is shared between
 * requestLayout and the callback, so layout requests made mid-drag are deferred and replayed when
 * the recovery animation ends. An optional OnDragListener hears drag starts and recovery ends.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.cyvarel.live.util.log.HyLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义滑动控件
 */
public class DragZoomLayout extends EnterAndExitZoomLayout {
    private static final String TAG = "DragZoomLayout";

    /**
     * Source-only constant set. NORMAL lets layout requests through, DRAGGING blocks them, and
     * REQ_LAYOUT_WHEN_DRAGGING also records that one was blocked.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DragStatus {
        int NORMAL = 0;
        int DRAGGING = 1;
        int REQ_LAYOUT_WHEN_DRAGGING = 2;
    }

    /**
     * Fraction of the layout height that, combined with any nonzero vertical release velocity, is
     * enough to dismiss.
     */
    private static final float DISMISS_PERCENT = 0.12f;
    /**
     * Cap on the drag fraction, which bounds shrinking at 0.4 scale and the background alpha at
     * 102.
     */
    private static final float MOVE_LIMIT_PERCENT = 0.6f;
    private static final int DURATION_RECOVER_ANIMATION = 300;
    /**
     * Multiplied by display density in init to get the helper's minimum fling velocity.
     */
    private static final int MIN_FLING_VELOCITY = 1000;

    public DragZoomLayout(Context context) {
        this(context, null);
    }

    public DragZoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private float upDismissPercent = 0.12f;
    /**
     * Threshold for a downward release. It defaults to the same 0.12 as DISMISS_PERCENT, so by
     * default a nonzero velocity does not lower the bar to dismiss.
     */
    private float downDismissPercent = 0.12f;
    private ViewDragHelper mDragHelper;
    /**
     * Off until setDragEnable(true). While off, the layout neither intercepts nor handles touches.
     */
    private boolean mDragEnable = false;
    private boolean mDisallowIntercept = false;

    float density = 0;

    @DragStatus
    private int dragStatus = DragStatus.NORMAL;//动画移动的状态

    private void init(Context context) {
        HyLog.d("DragZoomLayout","init: ");
        density = getPixelDensity(context);

        this.mDragHelper = ViewDragHelper.create(this, new ViewDragCallback());
        // This local shadows the field. With density 3.0, the minimum fling velocity becomes 3000
        // and the maximum 6000.
        final float density = getResources().getDisplayMetrics().density;
        final float minVel = MIN_FLING_VELOCITY * density;
        mDragHelper.setMinVelocity(minVel);
        mDragHelper.setMaxVelocity(minVel * 2f);
        mDragHelper.setSensitivity(context, 0.3f);

        // Starts fully opaque so the background is solid before any drag changes it.
        setBackgroundAlpha(255);
    }

    @Override
    public void requestLayout() {
        // While a drag or recovery is in progress, a layout request is only recorded, so a layout
        // pass does not reposition the moved child mid-gesture.
        if (dragStatus == DragStatus.NORMAL) {
            super.requestLayout();
        } else {
            dragStatus = DragStatus.REQ_LAYOUT_WHEN_DRAGGING;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mDragEnable && !mDisallowIntercept) {
            try {
                // Exceptions from the helper are swallowed and the event is left to the children.
                return mDragHelper.shouldInterceptTouchEvent(event);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragEnable) return false;
        boolean flag = false;
        // The event counts as consumed only when the helper processed it without throwing.
        try {
            mDragHelper.processTouchEvent(event);
            flag = true;
        } catch (Exception e) {
            // 拖动异常时不消费事件
        }
        return flag;
    }

    public void setDragEnable(boolean dragEnable) {
        this.mDragEnable = dragEnable;
    }

    public void setUpDismissPercent(float upDismissPercent) {
        this.upDismissPercent = upDismissPercent;
    }

    public void setDownDismissPercent(float downDismissPercent) {
        this.downDismissPercent = downDismissPercent;
    }


    /**
     * Keeps the first captured child with its original bounds and position, the latest drag
     * fraction, and whether any movement happened since the last release.
     */
    private class ViewDragCallback extends ViewDragHelper.Callback {
        View captureView;
        float captureViewX;
        float captureViewY;

        int captureViewLeft;
        int captureViewTop;
        int captureViewRight;
        int captureViewBottom;
        float percent;


        @Override
        public boolean isPageTranslucent() {
            return true;
        }

        boolean captureSuccess;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Capture is refused while the inherited mStatus is nonzero, in landscape, and when
            // the helper reports an edge touch for this pointer.
            if (mStatus != 0) {
                return false;
            }

            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                return false;
            }

            boolean isEdgeTouched = mDragHelper.isEdgeTouched(12, pointerId);

            boolean can = !isEdgeTouched;

            if (can) {
                // Original geometry is recorded only on the first capture, so every later recovery
                // returns the child to that first position.
                if (captureView == null) {
                    captureView = child;
                    //记录下初始的位置
                    captureViewLeft = captureView.getLeft();
                    captureViewTop = captureView.getTop();
                    captureViewRight = captureView.getRight();
                    captureViewBottom = captureView.getBottom();

                    captureViewX = captureView.getX();
                    captureViewY = captureView.getY();
                }
            }
            return can;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Only an upper bound is applied: the child can move right by at most its own width,
            // with no limit to the left.
            return Math.min(child.getWidth(), left);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Likewise, the child can move down by at most its own height, with no limit upward.
            return Math.min(child.getHeight(), top);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getHeight();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Marks that the child actually moved, so a release without any movement returns
            // early.
            captureSuccess = true;
            // A recorded layout request is kept; onDragStart still fires repeatedly, not once per gesture.
            if (dragStatus == DragStatus.NORMAL) {
                dragStatus = DragStatus.DRAGGING;
            }
            if (dragStatus != DragStatus.NORMAL && onDragListener != null) {
                onDragListener.onDragStart();
            }

            // Only a downward offset shrinks and fades the child. With height 2000, Y 300 gives
            // percent 0.15, alpha 216 and scale 0.85, while Y 1500 gives 0.75, capped to 0.6.
            if (changedView.getY() > 0) {
                percent = Math.abs(changedView.getY()) / getHeight();
                if (percent > MOVE_LIMIT_PERCENT) {
                    percent = MOVE_LIMIT_PERCENT;
                }
            } else {
                percent = 0f;
            }

            int currentAlpha = (int) (255 * (1 - percent));//最低到255*0.4=102
            setBackgroundAlpha(currentAlpha);

            changedView.setScaleX(1 - percent);
            changedView.setScaleY(1 - percent);

            //按拖动距离纠正按下位置带来的偏移
            float cx = mDragHelper.getmActionDownCorrectionX();
            float cy = mDragHelper.getmActionDownCorrectionY();

            // Each step's movement times the helper's press-point correction factor is subtracted
            // from the current translation. The product is truncated to int per step, and the
            // result accumulates across steps.
            changedView.setTranslationX(changedView.getTranslationX() + (0 - (int) ((dx * cx))));
            changedView.setTranslationY(changedView.getTranslationY() + (0 - (int) ((dy * cy))));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);

            if (!captureSuccess) {
                return;
            }

            //如果滑动到底部退出，否则复原
            captureSuccess = false;

            boolean dismiss = false;
            //如果往下滑动
            if (releasedChild.getY() > captureViewY) {
                float _dismissPercent = downDismissPercent;
                dismiss = percent > _dismissPercent;

                //滑动速度
                dismiss = dismiss || (Math.abs(yvel) > 0 && percent > DISMISS_PERCENT);
            }

            if (dismiss) {
                // Hands the current position, bounds, background alpha and scale to the superclass
                // exit transform.
                changeTransformAndFinish(releasedChild.getX(), releasedChild.getY(),
                        releasedChild.getLeft(), releasedChild.getTop(),
                        (int) (255 * (1 - percent)), 1 - percent);
                dragStatus = DragStatus.NORMAL;
            } else {
                // Recovery plays nine animators together for 300 ms, returning position, layout
                // bounds and scale to their captured values and background alpha to 255.
                // backgroundAlpha is animated by property name, so it relies on a
                // setBackgroundAlpha setter.
                AnimatorSet animSet = new AnimatorSet();
                ObjectAnimator objectX = ObjectAnimator.ofFloat(releasedChild, "X", releasedChild.getX(), captureViewX);
                ObjectAnimator objectY = ObjectAnimator.ofFloat(releasedChild, "Y", releasedChild.getY(), captureViewY);
                ObjectAnimator objectLeft = ObjectAnimator.ofInt(releasedChild, "left", releasedChild.getLeft(), captureViewLeft);
                ObjectAnimator objectRight = ObjectAnimator.ofInt(releasedChild, "right", releasedChild.getRight(), captureViewRight);
                ObjectAnimator objectTop = ObjectAnimator.ofInt(releasedChild, "top", releasedChild.getTop(), captureViewTop);
                ObjectAnimator objectBottom = ObjectAnimator.ofInt(releasedChild, "bottom", releasedChild.getBottom(), captureViewBottom);

                int cAlpha = (int) (255 * (1 - percent));
                ObjectAnimator objectAlpha2 = ObjectAnimator.ofInt(DragZoomLayout.this, "backgroundAlpha", cAlpha, 255);

                ObjectAnimator objectScaleX = ObjectAnimator.ofFloat(releasedChild, "ScaleX", 1.0f - percent, 1.0f);
                ObjectAnimator objectScaleY = ObjectAnimator.ofFloat(releasedChild, "ScaleY", 1.0f - percent, 1.0f);

                animSet.playTogether(objectX, objectY,
                        objectLeft, objectRight, objectTop, objectBottom,
                        objectAlpha2, objectScaleX, objectScaleY
                );

                animSet.setDuration(DURATION_RECOVER_ANIMATION);
                animSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Returns to NORMAL and replays a layout request deferred during the
                        // drag.
                        if (dragStatus == DragStatus.REQ_LAYOUT_WHEN_DRAGGING) {
                            dragStatus = DragStatus.NORMAL;
                            requestLayout();
                        }
                        // Also resets the status when no layout request was deferred.
                        dragStatus = DragStatus.NORMAL;
                        // onDragEnd is reached only after a recovery animation, never on the
                        // dismiss path.
                        if(onDragListener != null){
                            onDragListener.onDragEnd();
                        }
                    }
                });
                animSet.start();
            }
        }

    }

    OnDragListener onDragListener;

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    public interface OnDragListener {
        void onDragStart();
        void onDragEnd();
    }

    /**
     * Reads the default display's density through WindowManager. init stores the result in the
     * density field.
     */
    public static float getPixelDensity(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.density;
    }
}
