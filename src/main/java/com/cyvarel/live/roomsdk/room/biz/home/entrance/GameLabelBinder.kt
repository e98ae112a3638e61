/*
 * Styles a TextView as a label that is hidden when the name is blank, and otherwise given a
 * background with 10dp rounded corners in the given color, falling back to black.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.dp

object GameLabelBinder {
    fun bind(
        view: TextView,
        name: String?,
        backgroundColor: String?,
        useRgba: Boolean = false
    ) {
        view.text = name.orEmpty()
        view.background = null
        view.visibility = if (name.isNullOrBlank()) View.GONE else View.VISIBLE
        if (name.isNullOrBlank()) return
        // Converts #RRGGBBAA into the #AARRGGBB form that Color.parseColor expects.
        val colorValue = backgroundColor
            ?.let {
                // For example, "#11223344" becomes "#44112233"; other lengths, or useRgba false,
                // pass through unchanged.
                if (useRgba && it.length == 9 && it.startsWith("#")) {
                    "#" + it.takeLast(2) + it.substring(1, 7)
                } else {
                    it
                }
            }
        // A missing or unparseable color is caught here and becomes black.
        val color = runCatching { colorValue?.let { Color.parseColor(it) } }.getOrNull()
            ?: Color.BLACK
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = 10.dp.toFloat()
        }
    }
}
