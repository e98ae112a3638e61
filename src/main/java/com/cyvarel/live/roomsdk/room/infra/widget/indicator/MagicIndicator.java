/*
 * A FrameLayout that hosts a single pager navigator and forwards scroll, selection and
 * scroll-state callbacks to it, doing nothing when none is set. Swapping navigators detaches the
 * old one, clears all children, and adds the new one full size with an attach call, but only if it
 * is a View. Touch can be muted for the whole subtree.
 */
package com.cyvarel.live.roomsdk.room.infra.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    private IPagerNavigator mNavigator;
    private boolean mMuteTouch;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }

    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same instance again does nothing, so it is not detached and re-added.
        if (mNavigator == navigator) {
            return;
        }

        if (mNavigator != null) {
            mNavigator.onDetachFromMagicIndicator();
        }
        mNavigator = navigator;
        // Children are cleared even when the new navigator is null or not a View; such a navigator
        // gets no attach call but still receives the forwarded page events.
        removeAllViews();

        if (mNavigator instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.START;
            addView((View) mNavigator, lp);
            mNavigator.onAttachToMagicIndicator();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true claims every event, so no child sees it, yet the parent is told it was
        // handled.
        if (mMuteTouch) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void muteTouch(boolean muteTouch) {
        this.mMuteTouch = muteTouch;
    }
}
