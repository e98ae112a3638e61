/*
 * Parses hex colour strings with a fallback and paints views with rounded two-colour gradient
 * backgrounds. background resolves the start colour first and uses it as the fallback for the end
 * colour. It then scales each colour's own alpha and converts the dp radius to pixels.
 */
package com.cyvarel.live.roomsdk.common.biz.profileskill

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.ColorUtils

object ProfileSkillStyle {
    /**
     * A null string, or one that parseColor rejects with IllegalArgumentException, returns the
     * fallback instead of throwing.
     */
    fun color(value: String?, fallback: Int = Color.TRANSPARENT): Int = try {
        value?.let(Color::parseColor) ?: fallback
    } catch (_: IllegalArgumentException) {
        fallback
    }

    fun background(
        view: View,
        start: String?,
        end: String?,
        alpha: Float,
        radius: Int,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR,
        startAlpha: Float = alpha,
        endAlpha: Float = alpha,
    ) {
        val startColor = color(start)
        // A missing or bad end colour repeats the start colour; a bad start colour becomes
        // transparent.
        val endColor = color(end, startColor)
        view.background = GradientDrawable(
            orientation,
            intArrayOf(startColor.withAlpha(startAlpha), endColor.withAlpha(endAlpha))
        ).apply {
            // For example, a radius of 8 at density 2 gives 16px.
            cornerRadius = radius * view.resources.displayMetrics.density
        }
    }

    private fun Int.withAlpha(alpha: Float): Int {
        // This scales the existing alpha rather than replacing it, so alpha 255 with 0.3f becomes
        // 76. NaN or infinite factors count as 1.
        val normalized = if (alpha.isInfinite() || alpha.isNaN()) 1f else alpha.coerceIn(0f, 1f)
        return ColorUtils.setAlphaComponent(this, (Color.alpha(this) * normalized).toInt())
    }
}
