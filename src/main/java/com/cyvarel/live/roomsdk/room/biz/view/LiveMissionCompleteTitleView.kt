/*
 * Builds a white sentence from five string resources joined by single spaces, and colors the
 * second and fourth pieces with xlvs_main_normal. The span offsets come from rebuilding prefixes
 * of that sentence, so they line up only while those prefix expressions match it. For example, the
 * pieces "A", "BB", "C", "DD" and "E" give "A BB C DD E", with spans [2,5) over "BB " and [7,9)
 * over "DD". init sets LinkMovementMethod before calling setData.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.roomsdk.room.R

class LiveMissionCompleteTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : UrlSpanTextView(context, attrs) {
    init {
        movementMethod = LinkMovementMethod()
        setData()
    }

    fun setData() {
        val string = "${resources.getString(R.string.xlvs_hy_Success)} ${resources.getString(R.string.xlvs_hy_log_in_tomorrow)} ${resources.getString(R.string.xlvs_hy_will)} ${resources.getString(R.string.xlvs_hy_double_str)} ${resources.getString(R.string.xlvs_hy_the_reward)}"
        val spannableString = SpannableString(string)

        val color = resources.getColor(android.R.color.white)

        spannableString.setSpan(
            ColorSpan(resources.getColor(R.color.xlvs_main_normal)),
            "${resources.getString(R.string.xlvs_hy_Success)} ".length,
            "${resources.getString(R.string.xlvs_hy_Success)} ${resources.getString(R.string.xlvs_hy_log_in_tomorrow)} ".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            ColorSpan(resources.getColor(R.color.xlvs_main_normal)),
            "${resources.getString(R.string.xlvs_hy_Success)} ${resources.getString(R.string.xlvs_hy_log_in_tomorrow)} ${resources.getString(R.string.xlvs_hy_will)} ".length,
            "${resources.getString(R.string.xlvs_hy_Success)} ${resources.getString(R.string.xlvs_hy_log_in_tomorrow)} ${resources.getString(R.string.xlvs_hy_will)} ${resources.getString(R.string.xlvs_hy_double_str)}".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The base color applies only to the text outside the two spans.
        setTextColor(color)

        text = spannableString
    }

    /**
     * Draws its range in the given color without an underline, and its empty onClick makes a tap
     * do nothing.
     */
    inner class ColorSpan(val color: Int) : ClickableSpan() {
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)

            paint.isUnderlineText = false
            paint.color = color
        }

        override fun onClick(widget: View) {
        }
    }
}
