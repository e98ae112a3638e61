/*
 * Each IPagerTitleView callback is passed unchanged to the listener, and nothing happens when no
 * listener is set; the frame itself never changes look on selection. Content comes from
 * setContentView, which puts a single child in the middle of the frame.
 */
package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A title made of any layout; what selection does to it is left to its OnPagerTitleChangeListener.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    /**
     * Null until set, in which case every callback is a no-op.
     */
    private OnPagerTitleChangeListener mOnPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    /** Replaces the content with the given layout, centered. */
    public void setContentView(int layoutId) {
        // Inflated with this frame as parent but not attached; the XML width and height are then
        // replaced by wrap_content in the overload below.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    public void setContentView(View contentView) {
        // Any earlier content is dropped first, so the frame holds at most one child; a null view
        // leaves it empty.
        removeAllViews();
        if (contentView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = android.view.Gravity.CENTER;
            addView(contentView, lp);
        }
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
        return mOnPagerTitleChangeListener;
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        // Takes effect from the next callback on; passing null turns the callbacks off.
        mOnPagerTitleChangeListener = listener;
    }

    /** Selection and swipe progress, as IPagerTitleView hears them. */
    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
