/*
 * Reports fixed pixel margins as item offsets for a RecyclerView, swapping left and right when
 * mirroring is on and the parent is laid out right to left.
 */
package com.cyvarel.live.util.widget.banner.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.live.util.widget.banner.util.RtlUtilsProxy;

/**
 * Gives every item the same margins, in pixels. Unless told otherwise, the left and right margins
 * swap sides in a right-to-left layout.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;
    private final boolean mMirrorInRtl;

    public MarginDecoration(int left, int top, int right, int bottom) {
        this(left, top, right, bottom, true);
    }

    public MarginDecoration(int left, int top, int right, int bottom, boolean mirrorInRtl) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        mMirrorInRtl = mirrorInRtl;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: left 8 and right 0 in an RTL parent give an offset of 0 on the left and 8 on
        // the right; with mirrorInRtl false they stay 8 and 0.
        boolean swap = mMirrorInRtl && RtlUtilsProxy.isRtl(parent);
        outRect.set(swap ? mRight : mLeft, mTop, swap ? mLeft : mRight, mBottom);
    }
}
