/*
 * Stand-in for EasyAt's KeyCodeDeleteHelper (no registry serves EasyAt). On the delete key with a
 * bare cursor at the end of (or inside) a DataBindingSpan, deletes that span's whole text at once
 * and reports the key as handled; otherwise the EditText deletes as usual.
 */
package com.iyao.eastat

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import com.iyao.eastat.span.DataBindingSpan

object KeyCodeDeleteHelper {
    fun onDelDown(text: Spannable): Boolean {
        val selStart = Selection.getSelectionStart(text)
        val selEnd = Selection.getSelectionEnd(text)
        if (selStart < 0 || selStart != selEnd) return false
        val span = text.getSpans(selStart, selEnd, DataBindingSpan::class.java).firstOrNull {
            selStart > text.getSpanStart(it) && selStart <= text.getSpanEnd(it)
        } ?: return false
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        text.removeSpan(span)
        if (text is Editable) {
            text.delete(start, end)
        } else {
            Selection.setSelection(text, start, end)
        }
        return true
    }
}
