/*
 * Link span that draws its text in color with no underline and leaves onClick to subclasses.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ColorClickableSpan(var color: Int) : ClickableSpan() {

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.isUnderlineText = false
        paint.color = color
    }
}
