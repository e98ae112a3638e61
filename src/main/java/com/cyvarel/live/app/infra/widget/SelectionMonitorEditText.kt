/*
 * Forwards each selection change of this text field to one optional listener after the platform
 * has handled it. It also switches the text direction to right-to-left when RtlUtils reports an
 * RTL layout.
 */
package com.cyvarel.live.app.infra.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.cyvarel.live.base.infra.util.ui.RtlUtils

/**
 * EditText 选区变化监听
 */
class SelectionMonitorEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var mListener: OnSelectionChangedListener? = null

    /**
     * 设置选区变化回调
     */
    fun setOnSelectionChangedListener(onSelectionChangedListener: OnSelectionChangedListener?) {
        this.mListener = onSelectionChangedListener
    }

    /**
     * Super runs first, so the field's own selection state is updated before the listener sees it.
     * With no listener set, only the super call takes effect.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        mListener?.onSelectionChanged(selStart, selEnd)
    }

    init {
        // Checked once at construction, so the text direction does not follow a later change in
        // RtlUtils.
        if(RtlUtils.isRtl()){
            textDirection = View.TEXT_DIRECTION_RTL
        }
    }

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selStart: Int, selEnd: Int)
    }
}
