/*
 * Builds colored text from a template where each {...} group takes the next color from a highlight
 * list and all other text is white. Dollar signs are dropped, the text is split on closing braces,
 * and each piece is styled and appended in order.
 */
package com.cyvarel.live.base.infra.util.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

object RichTextUtils {

    /**
     * Uses white as the fallback for missing or unparsable highlight colors.
     */
    fun createRichText(message: String, highlights: List<String>?): SpannableStringBuilder {
        return createRichText(message, highlights, Color.WHITE)
    }

    fun createRichText(
        message: String,
        highlights: List<String>?,
        defaultColor: Int
    ): SpannableStringBuilder {
        if (TextUtils.isEmpty(message)) {
            return SpannableStringBuilder()
        }
        try {
            // Example: "Send {rose} now" with ["#FF0000"] splits into "Send {rose" and " now",
            // giving white "Send ", red "rose" and white " now".
            val messageCopy = message.replace("$", "")
            val splitList = messageCopy?.split("}")
            val menuString = SpannableStringBuilder()
            var i = 0
            splitList?.forEach {
                val indexOf = it.indexOf("{")
                val replace = it.replace("{", "")
                val spannableString = SpannableString(replace)
                if (indexOf >= 0) {
                    if (indexOf > 0)
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            0,
                            indexOf,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    // i advances only for pieces containing a brace, so the nth group takes the
                    // nth highlight; extra groups get defaultColor.
                    val highlight = highlights?.getOrNull(i++)
                    val lengthColor = if (highlight.isNullOrEmpty()) {
                        defaultColor
                    } else {
                        try {
                            Color.parseColor(highlight)
                        } catch (e: IllegalArgumentException) {
                            defaultColor
                        }
                    }
                    // The highlight span runs from the brace position to the end of the piece,
                    // since text after a } starts the next piece.
                    spannableString.setSpan(
                        ForegroundColorSpan(lengthColor),
                        indexOf,
                        replace.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    menuString.append(spannableString)
                } else {
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    menuString.append(spannableString)
                }
            }
            return menuString
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure returns the original message unstyled, dollar signs included.
            return SpannableStringBuilder(message)
        }
    }

}
