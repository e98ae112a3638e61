/*
 * Builds a white sentence from four string resources joined by spaces and ending in "!", and
 * colors the first piece and the last piece with xlvs_main_normal. The offsets are rebuilt prefix
 * lengths. For example, the pieces "A", "BB", "C" and "DD" give "A BB C DD!", with spans [0,2)
 * over "A " and [7,10) over "DD!", which includes the exclamation mark. init sets
 * LinkMovementMethod before setData.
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

class LiveMissionReceivedTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : UrlSpanTextView(context, attrs) {
    init {
        movementMethod = LinkMovementMethod()
        setData()
    }

    fun setData() {
        val string = "${resources.getString(R.string.xlvs_hy_Log_in_tomorrow)} ${resources.getString(R.string.xlvs_hy_the_reward_below)} ${resources.getString(R.string.xlvs_hy_will)} ${resources.getString(R.string.xlvs_hy_double_str)}!"
        val spannableString = SpannableString(string)

        val color = resources.getColor(android.R.color.white)

        spannableString.setSpan(
            ColorSpan(resources.getColor(R.color.xlvs_main_normal)),
            0,
            "${resources.getString(R.string.xlvs_hy_Log_in_tomorrow)} ".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            ColorSpan(resources.getColor(R.color.xlvs_main_normal)),
            "${resources.getString(R.string.xlvs_hy_Log_in_tomorrow)} ${resources.getString(R.string.xlvs_hy_the_reward_below)} ${resources.getString(R.string.xlvs_hy_will)} ".length,
            "${resources.getString(R.string.xlvs_hy_Log_in_tomorrow)} ${resources.getString(R.string.xlvs_hy_the_reward_below)} ${resources.getString(R.string.xlvs_hy_will)} ${resources.getString(R.string.xlvs_hy_double_str)}!".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        setTextColor(color)

        text = spannableString
    }

    /**
     * Recolors its range without an underline, and the empty onClick ignores taps.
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
