/*
 * An EditText whose text aligns to the start of the layout direction, which is left in LTR and
 * right in RTL. It reports each selection or cursor change to an optional listener after the
 * framework has handled the change.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

open class RtlEditText : EditText {

    constructor(context: Context) : super(context) {
        initRtlEditText()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initRtlEditText()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initRtlEditText()
    }

    /**
     * Every constructor calls this, so the alignment is set however the view is created.
     */
    private fun initRtlEditText() {
        textAlignment = TEXT_ALIGNMENT_VIEW_START
    }

    interface OnSelectionChangeListener {
        fun onSelectionChange(selStart: Int, selEnd: Int)
    }

    var onSelectionChangeListener: OnSelectionChangeListener? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        onSelectionChangeListener?.onSelectionChange(selStart, selEnd)
    }
}
