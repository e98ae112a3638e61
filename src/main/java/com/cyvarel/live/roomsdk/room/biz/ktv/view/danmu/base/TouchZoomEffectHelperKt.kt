/*
 * Extension helpers that attach the touch zoom effect with a size-based scale, or neutralize it.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base

import android.view.View
import com.cyvarel.live.roomsdk.room.R_2

/**
 * 对View设置touch放大缩小效果
 */
fun View.applyClickZoomEffect(): View {
    // Uses the larger side in dp. For example, 180px at density 3 is 60dp, giving 0.9. A view not
    // yet laid out measures 0 and gets 0.85.
    val minSideDp = maxOf(width, height)  / resources.displayMetrics.density
    val setupScale = if (minSideDp > 50) {
        0.9f
    } else {
        0.85f
    }
    TouchZoomEffectHelper.setup(this, setupScale)
    return this
}

fun View.removeClickZoomEffect(): View {
    val helper = getTag(R_2.id.id_tag_touch_effect_helper)
    if (helper is TouchZoomEffectHelper){
        // The listener stays, but a scale of 1 shows no shrink.
        helper.resetScale(1f)
    }
    return this
}
