/*
 * Keeps corner radii for a rounded view and turns them into the eight-value radii array that
 * Path.addRoundRect reads, an x and y pair per corner. Setting radius or drawRadius rebuilds radii
 * at once, while the per-corner fields take effect only at the next setRadii call.
 */
package com.cyvarel.live.base.biz.widget.fillet.base

import android.view.View
import com.cyvarel.live.base.infra.util.ui.RtlUtils

abstract class BaseFilletViewModel(
    val view: View,
) : FilletViewImp {
    var radius: Float = 0f
        /**
         * Renamed on the JVM so it does not clash with setRadius(Float).
         */
        @JvmName("assignRadius")
        set(value) {
            field = value
            radiusLeftTop = value
            radiusLeftBottom = value
            radiusRightTop = value
            radiusRightBottom = value
            setRadii()
        }
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    /** The radius in whole pixels, as the dp helpers give it. */
    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    var radiusLeftTop: Float = 0f
    var radiusLeftBottom: Float = 0f
    var radiusRightTop: Float = 0f
    var radiusRightBottom: Float = 0f

    var radiusMatch: Int = 0
    var radii: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    /**
     * Corner mask built from the companion flags; 0B1111 rounds all four corners.
     */
    var drawRadius: Int = 0B1111
        set(value) {
            field = value
            setRadii()
        }

    companion object {
        /** 左上 */
        val BORDER_TOP_LFET = 0B0001
        /** 右上 */
        val BORDER_TOP_RIGHT = 0B0010
        /** 右下 */
        val BORDER_BOTTOM_RIGHT = 0B0100
        /** 左下 */
        val BORDER_BOTTOM_LEFT = 0B1000
    }

    /** 更新圆角 */
    open fun setRadii() {
        // Leaves radii as it was when every radius is zero or no corner is selected.
        if (radius > 0 || radiusLeftTop > 0 || radiusRightTop > 0 || radiusRightBottom > 0 || radiusLeftBottom > 0) {
            val selection = drawRadius
            if (selection > 0) {
                val leftTop: Float = if (selection and BORDER_TOP_LFET > 0) radiusLeftTop else 0f
                val leftBotom: Float = if (selection and BORDER_BOTTOM_LEFT > 0) radiusLeftBottom else 0f
                val rightTop: Float = if (selection and BORDER_TOP_RIGHT > 0) radiusRightTop else 0f
                val rightBotom: Float = if (selection and BORDER_BOTTOM_RIGHT > 0) radiusRightBottom else 0f
                // Right-to-left layouts swap the left and right values. Example: drawRadius 0B0001
                // with radiusLeftTop 8 gives [8,8,0,0,0,0,0,0], but [0,0,8,8,0,0,0,0] under RTL.
                radii = if (RtlUtils.isRtl()) {
                    floatArrayOf(rightTop, rightTop, leftTop, leftTop, leftBotom, leftBotom, rightBotom, rightBotom)
                } else {
                    floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBotom, rightBotom, leftBotom, leftBotom)
                }
            }
        }
    }
}
