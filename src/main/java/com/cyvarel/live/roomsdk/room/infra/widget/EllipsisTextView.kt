/*
 * Sets text so that an overflowing string keeps its tail and loses characters from the end of its
 * head, with "..." placed between them. Measuring is posted so that width reflects the finished
 * layout.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EllipsisTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * lastIndexOfEllipsis is where the kept tail starts and must lie within the text. A value of
     * -1, or a tail too wide for the view, leaves the full text unchanged.
     */
    fun setTextAndLastEllipsisIndex(text: String, lastIndexOfEllipsis: Int = -1) {
        post {
            val nickNameStrLength = paint.measureText(text)

            val limitWidth = width.toFloat()
            if (limitWidth >= nickNameStrLength) {
                setText(text)
                return@post
            }

            if (lastIndexOfEllipsis == -1) {
                setText(text)
                return@post
            }

            var firstNickName = text.substring(0, lastIndexOfEllipsis)
            val secondNickName = text.substring(lastIndexOfEllipsis, text.length)
            val secondNewStr = "..." + secondNickName

            var firstNickNameStrLen = paint.measureText(firstNickName)
            val secondNameLen = paint.measureText(secondNewStr)

            if (secondNameLen > limitWidth) {
                setText(text)
                return@post
            }

            // Trim the leading part until it fits beside the ellipsized tail
            while (limitWidth - firstNickNameStrLen < secondNameLen) {
                firstNickName = firstNickName.substring(0, firstNickName.length - 1)
                firstNickNameStrLen = paint.measureText(firstNickName)
            }

            setText(firstNickName + secondNewStr)
        }
    }


}
