package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Single-line TextView that shrinks its text (down to MIN_TEXT_SIZE_SP, or setMinTextSize's size) until it fits the width
 * (and the height, after setNeedThinkHeight(true)),
 * and grows it back up to the size it was given when there is room again.
 */
open class AutoResizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The text size set from XML or code, the largest the fitting may use. */
    private var maxTextSize = textSize
    private var fitting = false

    /** The smallest size (sp) the text shrinks to (still 0 while the super constructor runs). */
    private var minTextSizeSp = MIN_TEXT_SIZE_SP

    fun setMinTextSize(size: Float) {
        minTextSizeSp = size
        requestLayout()
    }

    /** Whether the fitting also shrinks the text until a line fits the view's height (off: width only). */
    private var needThinkHeight = false

    fun setNeedThinkHeight(need: Boolean) {
        needThinkHeight = need
        requestLayout()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        if (!fitting) maxTextSize = textSize
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        fit(right - left - compoundPaddingLeft - compoundPaddingRight)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (width > 0) fit(width - compoundPaddingLeft - compoundPaddingRight)
    }

    private fun fit(available: Int) {
        if (available <= 0 || fitting) return
        val content = text?.toString() ?: return
        val minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, if (minTextSizeSp > 0f) minTextSizeSp else MIN_TEXT_SIZE_SP, resources.displayMetrics)
        val probe = android.text.TextPaint(paint)
        var size = maxTextSize
        probe.textSize = size
        val availableHeight = height - compoundPaddingTop - compoundPaddingBottom
        while (size > minSize && (probe.measureText(content) > available
                    || needThinkHeight && availableHeight > 0 && probe.fontSpacing > availableHeight)) {
            size -= 1f
            probe.textSize = size
        }
        if (size != textSize) {
            fitting = true
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            fitting = false
        }
    }

    companion object {
        private const val MIN_TEXT_SIZE_SP = 8f
    }
}
