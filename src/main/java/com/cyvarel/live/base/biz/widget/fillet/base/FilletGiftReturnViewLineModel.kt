/*
 * Builds a corner layout whose top corners follow radius and whose bottom corners are fixed at
 * 5dp, sizing radius from the view's bounds when radiusMatch asks for it.
 */
package com.cyvarel.live.base.biz.widget.fillet.base

import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil

/**
 * 切角礼物寄回背景
 */
class FilletGiftReturnViewLineModel(view: View) : FilletViewLineModel(view) {
    override fun onDraw(canvas: Canvas?) {

    }

    val dpf5 by lazy {
        UIUtil.dpToPxF(5f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Insets by half the stroke width so a centered stroke stays inside the view.
        rect = RectF(
            radiusWidth / 2, radiusWidth / 2, w - radiusWidth / 2, h - radiusWidth / 2
        )

        rect?.let {
            when (radiusMatch) {
                // Radius takes the full rect height here; for example, h 40 with radiusWidth 2
                // gives 38.
                1 -> {
                    radius = it.height()
                }

                2 -> {
                    radius = it.width() / 2
                }
            }

            setRadii()
        }
    }

    override fun setRadii() {
        if (radius > 0) {
            if (drawRadius > 0) {
                val leftTop = if (drawRadius and BORDER_TOP_LFET > 0) radius else 0f
                val rightTop = if (drawRadius and BORDER_TOP_RIGHT > 0) radius else 0f

                // Bottom corners ignore radius and the per-corner fields and use 5dp whenever
                // their mask bit is set.
                val rightBotom = if (drawRadius and BORDER_BOTTOM_RIGHT > 0) dpf5 else 0f
                val leftBotom = if (drawRadius and BORDER_BOTTOM_LEFT > 0) dpf5 else 0f
                radii = if (RtlUtils.isRtl()) {
                    floatArrayOf(rightTop, rightTop, leftTop, leftTop, leftBotom, leftBotom, rightBotom, rightBotom)
                } else {
                    floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBotom, rightBotom, leftBotom, leftBotom)
                }
            }
        }
    }
}
