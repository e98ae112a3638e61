/*
 * Reads and writes one view's layout-param margins, width and height, and its right padding,
 * through plain getter and setter methods. Each setter changes the current LayoutParams object in
 * place and then calls requestLayout, so the new value takes effect on the next layout pass.
 */
package com.cyvarel.live.roomsdk.room.infra.widget;

import android.view.View;
import android.view.ViewGroup;

public class ViewWrapper {
    private View mTarget;

    public ViewWrapper(View target) {
        mTarget = target;
    }

    public void setMarginTop(int marginTop) {
        // The cast throws ClassCastException if the view's params are not MarginLayoutParams, and
        // getLayoutParams is null before the view has params, so use these methods only on a view
        // with margin-capable params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTarget.getLayoutParams();
        params.topMargin = marginTop;
        mTarget.requestLayout();
    }

    public void setMarginBottom(int marginBottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTarget.getLayoutParams();
        params.bottomMargin = marginBottom;
        mTarget.requestLayout();
    }

    public int getMarginTop() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTarget.getLayoutParams();
        return params.topMargin;

    }


    /**
     * Sets the physical rightMargin, not the end margin that follows layout direction;
     * setmarginStart likewise sets leftMargin.
     */
    public void setmarginEnd(int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTarget.getLayoutParams();
        params.rightMargin = margin;
        mTarget.requestLayout();

    }
    public void setmarginStart(int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTarget.getLayoutParams();
        params.leftMargin = margin;
        mTarget.requestLayout();

    }
    public int getmarginEnd() {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        return ((ViewGroup.MarginLayoutParams)params).rightMargin;
    }
    public int getmarginStart() {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        return ((ViewGroup.MarginLayoutParams)params).leftMargin;
    }

    public void setTrueHeight(int height) {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        // Takes pixels or LayoutParams constants such as MATCH_PARENT (-1) and WRAP_CONTENT (-2);
        // the getters return these values as they are, not the measured size.
        params.height = height;
        mTarget.requestLayout();
    }

    public int getTrueHeight() {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        return params.height;
    }

    public void setTrueWidth(int width) {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        params.width = width;
        mTarget.requestLayout();
    }

    public int getTrueWidth() {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        return params.width;
    }

    public void setPaddingRight(int width) {
        // Also sets left, top and bottom padding to 0, so any earlier values on those sides are
        // lost.
        mTarget.setPadding(0, 0, width,0);
    }

    /**
     * Takes no argument and returns the view's current right padding.
     */
    public int  setPaddingRight() {
        return mTarget.getPaddingRight();
    }
}
