/* Stand-in for EasyAt's SpanFactory (no registry serves EasyAt): text with the given spans over all of it. */
package com.iyao.eastat

import android.text.Spannable
import android.text.SpannableString

object SpanFactory {
    fun newSpannable(source: CharSequence, vararg spans: Any): Spannable =
        SpannableString(source).apply {
            spans.forEach { setSpan(it, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
}
