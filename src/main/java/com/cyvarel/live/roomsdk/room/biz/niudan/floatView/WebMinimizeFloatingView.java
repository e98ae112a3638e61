/*
 * Keeps one minimized web floating view and moves it between activity content containers. add()
 * builds the view once, places it at the bottom corner saved in WebMinimizeFloatingViewSp, and
 * adds it to the container recorded by attach(). If no container is recorded yet, a later attach()
 * inserts it. The container is held weakly, and detach() drops it along with the listener.
 * remove() runs on the UI thread, takes the view out and forgets it, so the next add() builds a
 * fresh one.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan.floatView;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.roomsdk.room.biz.floatingview.EnContext;
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingMagnetView;
import com.cyvarel.live.roomsdk.room.biz.floatingview.IFloatingView;
import com.cyvarel.live.roomsdk.room.biz.floatingview.MagnetViewListener;
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSMinimizeWindow;
import com.xl.basic.coreutils.application.XLApplicationBase;
import com.xl.basic.coreutils.concurrent.XLThreadPool;

import java.lang.ref.WeakReference;

public class WebMinimizeFloatingView implements IFloatingView {

    /**
     * Volatile so the double-checked locking in get() never hands out a partly constructed
     * instance.
     */
    private volatile static WebMinimizeFloatingView mInstance;
    private ViewGroup.LayoutParams mLayoutParams;
    /**
     * Null before add() and after remove(); most methods do nothing while it is null.
     */
    private FloatingMagnetView mEnFloatingView;
    /**
     * Weak so this singleton does not keep a destroyed activity's layout alive; null or cleared
     * means no container.
     */
    private WeakReference<FrameLayout> mContainer;

    private WebMinimizeFloatingView() {
        mLayoutParams = getParams();
    }

    public static WebMinimizeFloatingView get() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building an instance.
        if (mInstance == null) {
            synchronized (WebMinimizeFloatingView.class) {
                if (mInstance == null) {
                    mInstance = new WebMinimizeFloatingView();
                }
            }
        }
        return mInstance;
    }

    @Override
    public WebMinimizeFloatingView remove(boolean immediately) {
        // Posted because views are removed on the UI thread; an add() made before this task runs
        // still finds the old view and keeps it.
        XLThreadPool.executeOnUiThread(() -> {
            if (mEnFloatingView == null) {
                return;
            }

            if (ViewCompat.isAttachedToWindow(mEnFloatingView)) {
                if (getContainer() != null) {
                    getContainer().removeView(mEnFloatingView);
                }
            }
            mEnFloatingView = null;
        });
        return this;
    }

    @Override
    public WebMinimizeFloatingView add() {
        ensureFloatingView();
        return this;
    }

    private void ensureFloatingView() {
        // Locks on the instance so concurrent add() calls create at most one view.
        synchronized (this) {
            if (mEnFloatingView != null) {
                return;
            }
            mEnFloatingView = new EnWebMinimizeFloatingView(EnContext.get());
            // Recomputed so each new view starts at the last saved side and bottom margin.
            mLayoutParams = getParams();
            mEnFloatingView.setLayoutParams(mLayoutParams);
            mEnFloatingView.refreshFloating(WebMinimizeFloatingViewSp.INSTANCE.getSPIsNearestLeft());
            // Does nothing without a recorded container; attach() adds the view later.
            addViewToWindow((View) mEnFloatingView);
        }
    }


    @Override
    public WebMinimizeFloatingView attach(Activity activity) {
        attach(getActivityRoot(activity));
        return this;
    }

    @Override
    public WebMinimizeFloatingView attach(FrameLayout container) {
        if (container != null && mEnFloatingView != null) {
            // Attaching to the current parent is a no-op; any other parent is left first, since a
            // view can have only one parent.
            if (mEnFloatingView.getParent() == container) {
                return this;
            }
            if (mEnFloatingView.getParent() != null) {
                ((ViewGroup) mEnFloatingView.getParent()).removeView((View) mEnFloatingView);
            }
            mContainer = new WeakReference<>(container);
            container.addView((View) mEnFloatingView);
        } else {
            mContainer = new WeakReference<>(container);
        }
        return this;
    }

    @Override
    public WebMinimizeFloatingView detach(Activity activity) {
        detach(getActivityRoot(activity));
        return this;
    }

    @Override
    public WebMinimizeFloatingView detach(FrameLayout container) {
        if (mEnFloatingView != null && container != null && ViewCompat.isAttachedToWindow((View) mEnFloatingView)) {
            container.removeView((View) mEnFloatingView);
        }
        // Only the recorded container is forgotten, so detaching an old activity after a new one
        // attached keeps the new attachment.
        if (getContainer() == container) {
            mContainer = null;
            listener(null);
        }
        return this;
    }

    @Override
    public FloatingMagnetView getView() {
        return this.mEnFloatingView;
    }

    @Override
    public WebMinimizeFloatingView layoutParams(ViewGroup.LayoutParams params) {
        // Kept even without a view, but add() replaces it with getParams().
        mLayoutParams = params;
        if (mEnFloatingView != null)
            mEnFloatingView.setLayoutParams(mLayoutParams);
        return this;
    }

    @Override
    public WebMinimizeFloatingView listener(MagnetViewListener magnetViewListener) {
        if (mEnFloatingView != null)
            mEnFloatingView.setMagnetViewListener(magnetViewListener);
        return this;
    }

    private void addViewToWindow(final View view) {
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
    }

    private FrameLayout getContainer() {
        if (mContainer == null) {
            return null;
        }
        return mContainer.get();
    }

    /**
     * Anchors wrap-content params bottom-left or bottom-right by the saved side; the right margin
     * stays 0 either way because fresh params have zero margins. A negative saved bottom margin is
     * treated as unset, e.g. -1 becomes UIUtil.dpToPx(225f).
     */
    private FrameLayout.LayoutParams getParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int rightMargin = params.rightMargin;
        if (WebMinimizeFloatingViewSp.INSTANCE.getSPIsNearestLeft()) {
            params.gravity = Gravity.START | Gravity.BOTTOM;
        } else {
            params.gravity = Gravity.END | Gravity.BOTTOM;
            rightMargin = 0;
        }
        int spMarginBottom = (int) WebMinimizeFloatingViewSp.INSTANCE.getSPMarginBottom();

        if (spMarginBottom < 0) {
            spMarginBottom = UIUtil.dpToPx(225f);
        }

        params.setMargins(0, params.topMargin, rightMargin, spMarginBottom);
        return params;
    }

    private Resources getResources() {
        return XLApplicationBase.getResources();
    }

    /**
     * Returns null for a null activity or when the lookup throws.
     */
    private FrameLayout getActivityRoot(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Dropped when no view exists, before add() or after remove().
     */
    public void setData(JSMinimizeWindow webMinimizeJson) {
        if (mEnFloatingView instanceof EnWebMinimizeFloatingView) {
            ((EnWebMinimizeFloatingView) mEnFloatingView).setData(webMinimizeJson);
        }
    }
}
