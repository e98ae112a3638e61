/*
 * Keeps one floating view plus a weak reference to the content frame it should sit in. add()
 * builds the view on the application context and puts it in the remembered frame, or leaves it
 * without a parent until attach(). attach() moves it into another activity's frame, and detach()
 * takes it out. remove() drops the view so the next add() builds a new one.
 */
package com.cyvarel.live.roomsdk.room.biz.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.xl.basic.coreutils.concurrent.XLThreadPool;

import java.lang.ref.WeakReference;

/**
 * Process-wide owner of the minimized room window (EnFloatingView): it is added when the user
 * leaves a joined room without quitting, follows the user from activity to activity through
 * attach/detach, and remembers the room tab to reopen on a tap.
 */
public class FloatingView implements IFloatingView {

    private volatile static FloatingView mInstance;
    private ViewGroup.LayoutParams mLayoutParams;
    private FloatingMagnetView mEnFloatingView;
    /**
     * Weak, so this process-wide object does not hold an activity's content frame in memory after
     * the activity is gone.
     */
    private WeakReference<FrameLayout> mContainer;
    /** The room tab shown when the room was minimized; the room reopens on it. */
    private String roomCurrentTab;

    private FloatingView() {
        mLayoutParams = getParams();
    }

    public static FloatingView get() {
        // Double-checked locking on a volatile field: the second check stops two threads that both
        // saw null from making two instances.
        if (mInstance == null) {
            synchronized (FloatingView.class) {
                if (mInstance == null) {
                    mInstance = new FloatingView();
                }
            }
        }
        return mInstance;
    }

    public String getRoomCurrentTab() {
        return roomCurrentTab;
    }

    public void setRoomCurrentTab(String roomCurrentTab) {
        this.roomCurrentTab = roomCurrentTab;
    }

    @Override
    public FloatingView remove(boolean immediately) {
        XLThreadPool.executeOnUiThread(() -> {
            if (mEnFloatingView == null) {
                return;
            }
            // The view is taken out of the remembered frame only while it is attached and that
            // frame is still reachable; the reference is cleared either way.
            if (ViewCompat.isAttachedToWindow(mEnFloatingView) && getContainer() != null) {
                getContainer().removeView(mEnFloatingView);
            }
            mEnFloatingView = null;
        });
        return this;
    }

    @Override
    public FloatingView add() {
        // Locked so two concurrent add() calls cannot both see null and each create a view.
        synchronized (this) {
            if (mEnFloatingView != null) {
                return this;
            }
            EnFloatingView view = new EnFloatingView(EnContext.get());
            mEnFloatingView = view;
            view.setLayoutParams(mLayoutParams);
            // false lays the content out for the non-left side, where the default END|BOTTOM
            // params put it in a left-to-right layout.
            view.refreshFloating(false);
            if (getContainer() != null) {
                getContainer().addView(view);
            }
        }
        return this;
    }

    @Override
    public FloatingView attach(Activity activity) {
        attach(getActivityRoot(activity));
        return this;
    }

    @Override
    public FloatingView attach(FrameLayout container) {
        if (container != null && mEnFloatingView != null) {
            if (mEnFloatingView.getParent() == container) {
                return this;
            }
            // A view can have only one parent, so it leaves the previous frame before addView.
            if (mEnFloatingView.getParent() != null) {
                ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
            }
            mContainer = new WeakReference<>(container);
            container.addView(mEnFloatingView);
        } else {
            // The frame is remembered even without a view, so a later add() goes into it; a null
            // frame makes getContainer() return null.
            mContainer = new WeakReference<>(container);
        }
        return this;
    }

    @Override
    public FloatingView detach(Activity activity) {
        detach(getActivityRoot(activity));
        return this;
    }

    @Override
    public FloatingView detach(FrameLayout container) {
        if (mEnFloatingView != null && container != null && ViewCompat.isAttachedToWindow(mEnFloatingView)) {
            container.removeView(mEnFloatingView);
        }
        // Forgets the frame only if it is the remembered one, so detaching an older activity after
        // a newer one has attached keeps the newer frame.
        if (getContainer() == container) {
            mContainer = null;
        }
        return this;
    }

    @Override
    public FloatingMagnetView getView() {
        return mEnFloatingView;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        mLayoutParams = params;
        if (mEnFloatingView != null) {
            mEnFloatingView.setLayoutParams(params);
        }
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        // The listener is not stored, so it has to be set again after each add().
        if (mEnFloatingView != null) {
            mEnFloatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    private FrameLayout getContainer() {
        return mContainer == null ? null : mContainer.get();
    }

    /** Starts at the bottom end of the screen, above the bottom bar. */
    private FrameLayout.LayoutParams getParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.setMargins(0, params.topMargin, 0, UIUtil.dpToPx(150f));
        return params;
    }

    private FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // Any failure gives null, which attach() then records as having no frame.
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
