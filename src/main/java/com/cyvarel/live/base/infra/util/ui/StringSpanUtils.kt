/*
 * Formats a string resource with each param's content as positional arguments, then attaches each
 * param's span over its range in the result.
 */
package com.cyvarel.live.base.infra.util.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils

class StringSpanUtils {

    companion object {

        fun setStringStyle(
            context: Context,
            rId: Int,
            vararg span: StringSpanParams
        ): SpannableString {
            val params = ArrayList<String>()
            for (p in span) {
                params.add(p.content)
            }
            val str = context.getString(rId, *params.toTypedArray())
            val spannable = SpannableString(str)
            for (s in span) {
                checkIndex(s, str)
                if (s.span != null) {
                    spannable.setSpan(s.span, s.start, s.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return spannable
        }

        private fun checkIndex(
            span: StringSpanParams,
            str: String,
        ): StringSpanParams {
            // Only unset ranges are computed, and they are written back, so a reused params object
            // keeps its first range. Example: "Hi %1$s" with "Ann" gives 3..6; the first match
            // wins, even if it falls inside template text.
            if (span.start == -1 && !TextUtils.isEmpty(span.content) && span.span != null) {
                val start = str.indexOf(span.content)
                val end = start + span.content.length
                span.start = start
                span.end = end
            }
            return span
        }
    }

}
