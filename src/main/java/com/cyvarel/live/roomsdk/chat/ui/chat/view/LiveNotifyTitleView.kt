/*
 * Shows a name, optionally followed by a title drawn in grey through a clickable span. The
 * LinkMovementMethod set at init lets the span receive touches.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.roomsdk.chat.R_2

class LiveNotifyTitleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : UrlSpanTextView(context, attributeSet) {

    /**
     * Draws its text in color with no underline; onClick is empty, so a tap on the title does
     * nothing.
     */
    inner class ColorSpan(val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {

        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = color
        }
    }

    init {
        movementMethod = LinkMovementMethod()
    }

    fun setData(name: String?, title: String? = null) {
        title?.let {
            val formatStr = "${name} ${title}"

            val spannableStr = SpannableString(formatStr)
            // The span starts at the name's length and runs to the end, covering the space and the
            // title. For example, "Amy" with "VIP" gives "Amy VIP" with the span over 3..7. A null
            // name turns into "null" in both the template and toString, so the offsets stay
            // matched.
            spannableStr.setSpan(ColorSpan(resources.getColor(R_2.color.xlvs_font_grey_60)), name.toString().length, formatStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            text = spannableStr
        } ?: run {
            // With no title, the name is shown as plain text with no span.
            text = name
        }
    }
}
