/*
 * Applies one fixed Typeface to the paint for both drawing and measuring, so measured text widths
 * match the font that is drawn.
 */
package com.cyvarel.live.base.infra.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

internal class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan(null as String?) {
  override fun updateDrawState(ds: TextPaint) = applyTypeface(ds)

  override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

  private fun applyTypeface(paint: TextPaint) {
    paint.typeface = typeface
  }
}
