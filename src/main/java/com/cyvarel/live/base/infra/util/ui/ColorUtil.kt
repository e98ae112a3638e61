/*
 * Turns colour strings into ARGB ints, blends two colours and builds saturation filters. Every
 * member is a stateless static call, so there is no call order to keep and no shared state.
 */
package com.cyvarel.live.base.infra.util.ui

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils

import com.google.android.material.animation.ArgbEvaluatorCompat

object ColorUtil {
    @JvmStatic
    @JvmOverloads
    fun parseColor(colorString: String?, defaultColor: Int = Color.TRANSPARENT): Int {
        return try {
            // Null or empty input returns defaultColor without parsing; with no second argument
            // that is Color.TRANSPARENT.
            if (colorString == null || TextUtils.isEmpty(colorString)) defaultColor
            else {
                // A missing leading # is added, so "FF3366" is parsed as "#FF3366" and "80FF3366"
                // as "#80FF3366" with alpha 0x80.
                Color.parseColor(
                    if (!colorString.startsWith("#")) "#$colorString"
                    else colorString
                )
            }
        } catch (e: Exception) {
            // Any parse failure, such as a wrong length or non-hex digits, returns defaultColor
            // instead of throwing.
            defaultColor
        }
    }

    @JvmStatic
    fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
        // Blends each ARGB channel separately: fraction 0 gives startValue, 1 gives endValue, and
        // 0.5 between black and white gives a mid grey.
        return ArgbEvaluatorCompat.getInstance().evaluate(fraction, startValue, endValue)
    }

    /**
     * 生成去饱和（灰度）的 ColorFilter
     */
    @JvmStatic
    fun colorFilterSaturation0(): ColorMatrixColorFilter {
        // 创建一个 ColorMatrix 对象
        val colorMatrix = ColorMatrix()
        // 设置饱和度为 0，使颜色变为灰度
        colorMatrix.setSaturation(0f)
        // 使用 ColorMatrix 创建 ColorMatrixColorFilter
        return ColorMatrixColorFilter(colorMatrix)

    }

    /**
     * 生成原始饱和度的 ColorFilter
     */
    @JvmStatic
    fun colorFilterSaturation1(): ColorMatrixColorFilter {
        // 创建一个 ColorMatrix 对象
        val colorMatrix = ColorMatrix()
        // 设置饱和度为 1，保持原色
        colorMatrix.setSaturation(1f)
        // 使用 ColorMatrix 创建 ColorMatrixColorFilter
        return ColorMatrixColorFilter(colorMatrix)

    }

}
