/*
 * Declares the hooks a fillet model implements: attribute parsing, size changes and drawing.
 */
package com.cyvarel.live.base.biz.widget.fillet.base

import android.graphics.Canvas
import android.util.AttributeSet

interface FilletViewImp {
    fun initAttributeSet(attrs: AttributeSet?)
    fun onDraw(canvas: Canvas?)
    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
}
