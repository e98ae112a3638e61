/*
 * Character span that writes the color and text size its subclass returns onto the paint each time
 * its text is drawn.
 */
package com.cyvarel.live.base.biz.widget.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

abstract class TextColorSizeSpan : CharacterStyle(), UpdateAppearance {
    abstract fun getTextColor(): Int
    abstract fun getTextSize(): Float

    override fun updateDrawState(textDraw: TextPaint?) {
        textDraw?.color = getTextColor()
        // A null paint returns here; the color line above already skipped it.
        textDraw ?: return
        textDraw.textSize = getTextSize()
    }
}
