/*
 * Keeps a CardView's corner radius at half its smaller measured side, so a square card renders as
 * a circle and a rectangle as a pill. The radius is recomputed on every measure pass.
 */
package com.cyvarel.live.base.biz.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class CircleCardView extends CardView {

    public CircleCardView(@NonNull Context context) {
        super(context);
    }

    public CircleCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division happens before the float conversion, so a 120x81 card gets radius 40,
        // not 40.5.
        setRadius( Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2);
    }

}
