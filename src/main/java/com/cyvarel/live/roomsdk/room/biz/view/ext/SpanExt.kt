/*
 * Appends text wrapped in one character style span, exclusive at both ends by default, writing
 * null text as an empty string.
 */
package com.cyvarel.live.roomsdk.room.biz.view.ext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle

internal fun SpannableStringBuilder.appendSpan(text: CharSequence?, span: CharacterStyle, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
    this.append(text ?: "", span, flags)
}
