/*
 * Caps a LinearLayout's height at a positive maxHeight by rewriting the parent's height spec
 * before LinearLayout measures its children, so they are laid out within the capped height. A
 * maxHeight of zero or below, the default, disables the cap.
 */
package com.cyvarel.live.base.biz.widget.maxHeight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaxHeightLinearLayout extends LinearLayout {

    private int maxHeight;

    public MaxHeightLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // All three cases apply the same clamp, so the result is min(size, maxHeight) whatever
            // the mode.
            switch (heightMode){
                case MeasureSpec.AT_MOST:
                    heightSize = heightSize > maxHeight ? maxHeight : heightSize;
                    break;
                case MeasureSpec.UNSPECIFIED:
                    heightSize = heightSize > maxHeight ? maxHeight : heightSize;
                    break;
                case MeasureSpec.EXACTLY:
                    heightSize = heightSize > maxHeight ? maxHeight : heightSize;
                    break;
            }
            // The original mode is kept; for example, AT_MOST 900 with maxHeight 400 becomes
            // AT_MOST 400.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes effect the next time onMeasure runs.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

}
