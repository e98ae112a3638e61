/*
 * Caps the nickname child's maxWidth so it gets only the width the other visible children leave in
 * the row. onMeasure first measures every other non-gone child and sums their widths plus start
 * and end margins. It subtracts that sum from the content width, then runs the normal LinearLayout
 * pass with the cap in place.
 */
package com.cyvarel.live.im.biz.conversation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Custom row layout for IM chat item.
 *
 * It keeps other children intact, but caps [R_2.id.tv_nick] max width to the
 * space left by the other visible children.
 */
class ChatNicknameRowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An UNSPECIFIED width gives no size to share out, so the previous cap is kept.
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            val nick = findViewById<UserGradeTextLayout>(R_2.id.tv_nick)
            val childCount = childCount
            var others = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child == nick) continue
                if (child.visibility == View.GONE) continue
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                val lp = child.layoutParams as LinearLayout.LayoutParams
                others += child.measuredWidth + lp.marginStart + lp.marginEnd
            }
            val lp = nick.layoutParams as LinearLayout.LayoutParams
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val contentWidth = widthSize - paddingStart - paddingEnd
            // Example: width 400, padding 20, others 250 and nick margins 10 leave a limit of 120;
            // when others fill the row, the limit floors at 1.
            val limit = (contentWidth - others - lp.marginStart - lp.marginEnd).coerceAtLeast(1)
            if (nick.maxWidth != limit) {
                nick.maxWidth = limit
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
