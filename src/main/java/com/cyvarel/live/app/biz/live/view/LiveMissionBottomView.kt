/*
 * Builds one styled line from four string resources joined by single spaces. The second and fourth
 * parts get a lighter color through non-underlined clickable spans, and the rest uses the base
 * color. The text is built once, in the constructor.
 */
package com.cyvarel.live.app.biz.live.view

import com.cyvarel.live.app.R
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView

class LiveMissionBottomView : UrlSpanTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs
    ) {
        // LinkMovementMethod is what lets ClickableSpan regions react to touches.
        movementMethod = LinkMovementMethod()
        setData()
    }

    fun setData() {

        // The span offsets below are rebuilt from the same strings and separators, so any change
        // to this concatenation must be mirrored there.
        val str =
            resources.getString(R.string.live_mission_room_text) + " " + resources.getString(
                R.string.live_mission_seat
            ) + " " + resources.getString(R.string.live_total_users) + " " + resources.getString(
                R.string.live_mission_emoji
            )
        val ss = SpannableString(str)
        val color = resources.getColor(R.color.color_EB4DBB)

        // Covers exactly the seat text. For parts "A", "BB", "CCC" and "D", the text is "A BB CCC
        // D" and this span runs over 2 to 4, which is "BB".
        ss.setSpan(
            ColorSpan(resources.getColor(R.color.color_F4C5FF)),
            (resources.getString(R.string.live_mission_room_text) + " ").length,
            (resources.getString(R.string.live_mission_room_text) + " " +
                    resources.getString(R.string.live_mission_seat)).length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Runs from the start of the emoji text to the end; in the example above, that is 9 to 10,
        // which is "D".
        ss.setSpan(
            ColorSpan(resources.getColor(R.color.color_F4C5FF)),
            (resources.getString(R.string.live_mission_room_text) + " " +
                    resources.getString(R.string.live_mission_seat) + " " +
                    resources.getString(R.string.live_total_users) + " ").length,
            str.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The base color applies to the unspanned parts, and the spans override it where they lie.
        setTextColor(color)
        text = ss
    }

    /**
     * Colors its range through updateDrawState. Because onClick is empty, taps on the range do
     * nothing.
     */
    inner class ColorSpan(val color: Int) : ClickableSpan() {
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            // Removes the underline that ClickableSpan draws by default.
            paint.isUnderlineText = false
            paint.color = color
        }

        override fun onClick(widget: View) {
        }
    }
}
