/*
 * Stand-in for EasyAt's SelectionSpanWatcher (no registry serves EasyAt). Keeps the cursor and the
 * selection ends out of the inside of any span of the given class (they snap to the nearer edge),
 * so such a span is selected or passed over as a whole; and drops such a span once it is a
 * DirtySpan whose text was edited.
 */
package com.iyao.eastat.watcher

import android.text.NoCopySpan
import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import com.iyao.eastat.span.DirtySpan
import kotlin.reflect.KClass

class SelectionSpanWatcher<T : Any>(private val kClass: KClass<T>) : SpanWatcher, NoCopySpan {

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
        snapSelection(text, what, start)
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (kClass.isInstance(what) && what is DirtySpan && what.isDirty(text)) {
            text.removeSpan(what)
            return
        }
        snapSelection(text, what, nstart)
    }

    private fun snapSelection(text: Spannable, what: Any, position: Int) {
        if (what !== Selection.SELECTION_START && what !== Selection.SELECTION_END) return
        val span = text.getSpans(position, position, kClass.java).firstOrNull {
            position > text.getSpanStart(it) && position < text.getSpanEnd(it)
        } ?: return
        val spanStart = text.getSpanStart(span)
        val spanEnd = text.getSpanEnd(span)
        val snapped = if (position - spanStart < spanEnd - position) spanStart else spanEnd
        if (what === Selection.SELECTION_START) {
            Selection.setSelection(text, snapped, Selection.getSelectionEnd(text))
        } else {
            Selection.setSelection(text, Selection.getSelectionStart(text), snapped)
        }
    }
}
