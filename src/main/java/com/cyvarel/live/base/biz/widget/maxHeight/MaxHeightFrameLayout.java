/*
 * Caps a FrameLayout's height at a positive maxHeight by shrinking the incoming height spec before
 * normal measuring. A maxHeight of zero or below, the default, leaves measuring untouched. The
 * value is set only through setMaxHeight and takes effect the next time onMeasure runs.
 */
package com.cyvarel.live.base.biz.widget.maxHeight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaxHeightFrameLayout extends FrameLayout {

    private int maxHeight;

    public MaxHeightFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
                    // Every mode clamps the size but keeps the mode: EXACTLY 800 with maxHeight
                    // 500 becomes EXACTLY 500, while AT_MOST 300 stays AT_MOST 300.
                    heightSize = heightSize > maxHeight ? maxHeight : heightSize;
                    break;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

}
