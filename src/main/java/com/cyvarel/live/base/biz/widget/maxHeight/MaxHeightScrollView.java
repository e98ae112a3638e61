/*
 * Caps a NestedScrollView's own height at a positive maxHeight, so it grows with its content up to
 * that limit and scrolls beyond it. A maxHeight of zero or below, the default, makes it measure as
 * a plain NestedScrollView.
 */
package com.cyvarel.live.base.biz.widget.maxHeight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MaxHeightScrollView extends NestedScrollView {

    private int maxHeight;

    public MaxHeightScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            switch (heightMode){
                case MeasureSpec.AT_MOST:
                case MeasureSpec.UNSPECIFIED:
                case MeasureSpec.EXACTLY:
                    // Clamps the size in every mode while keeping the mode: AT_MOST 1200 with
                    // maxHeight 600 becomes AT_MOST 600, and a size already under the cap passes
                    // through unchanged.
                    heightSize = Math.min(heightSize, maxHeight);
                    break;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * The value is read back by getMaxHeight and applies from the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

}
