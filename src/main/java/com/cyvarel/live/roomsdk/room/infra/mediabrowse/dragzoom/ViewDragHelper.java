package com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The drag helper of DragZoomLayout: androidx's ViewDragHelper (which does the tracking and
 * dragging) plus the settings this layout adds: a cap on the release velocity, a touch
 * sensitivity that can be changed after creation, and the press point's offset from the centre
 * of the captured view (getmActionDownCorrectionX/Y), which the layout uses to keep that point
 * under the finger while the view shrinks.
 */
public class ViewDragHelper {

    /** androidx's callback, with the page hook DragZoomLayout's callback overrides. */
    public abstract static class Callback extends androidx.customview.widget.ViewDragHelper.Callback {
        /** Whether the page under the dragged content shows through; false by default. */
        public boolean isPageTranslucent() {
            return false;
        }
    }

    private final ViewGroup mParent;
    private final Callback mCallback;
    private final Forwarder mForwarder = new Forwarder();
    private androidx.customview.widget.ViewDragHelper mHelper;
    private float mMinVelocity = -1f;
    private float mMaxVelocity = Float.MAX_VALUE;
    private float mDownX;
    private float mDownY;
    private float mCorrectionX;
    private float mCorrectionY;

    private ViewDragHelper(ViewGroup parent, Callback callback) {
        mParent = parent;
        mCallback = callback;
        mHelper = androidx.customview.widget.ViewDragHelper.create(parent, mForwarder);
    }

    public static ViewDragHelper create(ViewGroup parent, Callback callback) {
        return new ViewDragHelper(parent, callback);
    }

    public void setMinVelocity(float minVelocity) {
        mMinVelocity = minVelocity;
        mHelper.setMinVelocity(minVelocity);
    }

    /** Release velocities passed to onViewReleased are clamped to ±maxVelocity (px/s). */
    public void setMaxVelocity(float maxVelocity) {
        mMaxVelocity = maxVelocity;
    }

    /**
     * Rebuilds the helper with the given sensitivity (1 is normal; higher starts drags sooner).
     * Call it before any touch is handled, as the layout does right after create.
     */
    public void setSensitivity(Context context, float sensitivity) {
        mHelper = androidx.customview.widget.ViewDragHelper.create(mParent, sensitivity, mForwarder);
        if (mMinVelocity >= 0f) {
            mHelper.setMinVelocity(mMinVelocity);
        }
    }

    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        recordDown(event);
        return mHelper.shouldInterceptTouchEvent(event);
    }

    public void processTouchEvent(MotionEvent event) {
        recordDown(event);
        mHelper.processTouchEvent(event);
    }

    public boolean isEdgeTouched(int edges, int pointerId) {
        return mHelper.isEdgeTouched(edges, pointerId);
    }

    /**
     * Horizontal offset of the press point from the captured view's centre, as a fraction of its
     * width (about -0.5 to 0.5); 0 until a view is captured.
     */
    public float getmActionDownCorrectionX() {
        return mCorrectionX;
    }

    /** The same along the view's height. */
    public float getmActionDownCorrectionY() {
        return mCorrectionY;
    }

    private void recordDown(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        }
    }

    private float clampVelocity(float velocity) {
        return Math.max(-mMaxVelocity, Math.min(mMaxVelocity, velocity));
    }

    /** Passes every callback through to the layout's, clamping release velocities. */
    private final class Forwarder extends androidx.customview.widget.ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return mCallback.tryCaptureView(child, pointerId);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            int width = capturedChild.getWidth();
            int height = capturedChild.getHeight();
            mCorrectionX = width > 0 ? (mDownX - (capturedChild.getLeft() + width / 2f)) / width : 0f;
            mCorrectionY = height > 0 ? (mDownY - (capturedChild.getTop() + height / 2f)) / height : 0f;
            mCallback.onViewCaptured(capturedChild, activePointerId);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            mCallback.onViewDragStateChanged(state);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mCallback.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            mCallback.onViewReleased(releasedChild, clampVelocity(xvel), clampVelocity(yvel));
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
            mCallback.onEdgeTouched(edgeFlags, pointerId);
        }

        @Override
        public boolean onEdgeLock(int edgeFlags) {
            return mCallback.onEdgeLock(edgeFlags);
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            mCallback.onEdgeDragStarted(edgeFlags, pointerId);
        }

        @Override
        public int getOrderedChildIndex(int index) {
            return mCallback.getOrderedChildIndex(index);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return mCallback.getViewHorizontalDragRange(child);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return mCallback.getViewVerticalDragRange(child);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return mCallback.clampViewPositionHorizontal(child, left, dx);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return mCallback.clampViewPositionVertical(child, top, dy);
        }
    }
}
