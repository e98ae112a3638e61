/* Stand-in for EasyAt's DirtySpan (no registry serves EasyAt): a span that can tell when its text was edited, after which it is dropped. */
package com.iyao.eastat.span

import android.text.Spannable

interface DirtySpan {
    fun isDirty(spannable: Spannable): Boolean
}
