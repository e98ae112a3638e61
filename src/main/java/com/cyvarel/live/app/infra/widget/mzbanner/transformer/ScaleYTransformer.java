/*
 * Page transformer that shrinks pages as they move away from the center. The centered page is full
 * size, and pages one slot or more away are at 90%.
 */
package com.cyvarel.live.app.infra.widget.mzbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleYTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    public void transformPage(View page, float position) {
        if (position < -1) {  // [-Infinity,-1)
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // At position 0.5 the scale is 1 - 0.05 = 0.95, and at ±1 it is exactly 0.9. The scale
            // therefore joins the outer branches without a jump.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position) * 0.1f);
            page.setScaleY(scaleFactor);
            page.setScaleX(scaleFactor);
        } else { // (1,+Infinity]
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
