package com.cyvarel.live.roomsdk.room.biz.family

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks and fades the red packet pages beside the current one, so the centred packet stands
 * out: a page one position away is drawn at 90% size and 60% opacity.
 */
class RedEnvPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - MIN_SCALE_DROP * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - MIN_ALPHA_DROP * offset
    }

    private companion object {
        const val MIN_SCALE_DROP = 0.1f
        const val MIN_ALPHA_DROP = 0.4f
    }
}
