/*
 * Stand-in for EasyAt's NoCopySpanEditableFactory (no registry serves EasyAt): an Editable.Factory
 * whose editables carry the given watchers over their whole text. The watchers are NoCopySpans, so
 * copies of the text don't take them along.
 */
package com.iyao.eastat

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable =
        SpannableStringBuilder.valueOf(source).apply {
            spans.forEach {
                setSpan(it, 0, source.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE or (100 shl Spannable.SPAN_PRIORITY_SHIFT))
            }
        }
}
