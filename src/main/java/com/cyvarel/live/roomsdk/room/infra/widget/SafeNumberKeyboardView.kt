/*
 * Reports digit and delete taps from a view-bound keypad to one registered listener.
 * Initialization inflates the binding into this view and wires all eleven keys to onClick. onClick
 * sends digit taps to onInput and the delete tap to onDelete.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewSafeNumberKeyboardBinding

class SafeNumberKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {
    private var binding: XlvsHyViewSafeNumberKeyboardBinding
    private var mOnSafeNumberKeyboardListener: OnSafeNumberKeyboardListener? = null
    init {
        binding = XlvsHyViewSafeNumberKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
        initKeyBoard()
    }

    private fun initKeyBoard() {
        binding.bt0.setOnClickListener(this)
        binding.bt1.setOnClickListener(this)
        binding.bt2.setOnClickListener(this)
        binding.bt3.setOnClickListener(this)
        binding.bt4.setOnClickListener(this)
        binding.bt5.setOnClickListener(this)
        binding.bt6.setOnClickListener(this)
        binding.bt7.setOnClickListener(this)
        binding.bt8.setOnClickListener(this)
        binding.bt9.setOnClickListener(this)
        binding.btDelete.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A digit's value is parsed from the button's label, not from which button it is, so each
        // digit button's text must be a bare integer or toInt throws; a button labelled "4"
        // reports 4.
        val isNumber = (view == binding.bt0
                || view == binding.bt1
                || view == binding.bt2
                || view == binding.bt3
                || view == binding.bt4
                || view == binding.bt5
                || view == binding.bt6
                || view == binding.bt7
                || view == binding.bt8
                || view == binding.bt9)

        if (isNumber){
            mOnSafeNumberKeyboardListener?.onInput((view as TextView).text.toString().toInt())
        } else if (view == binding.btDelete){
            mOnSafeNumberKeyboardListener?.onDelete()
        }
    }

    /**
     * 事件回调
     */
    fun setOnSafeNumberKeyboardListener(listener: OnSafeNumberKeyboardListener) {
        // Replaces any earlier listener; while none is set, taps are dropped.
        mOnSafeNumberKeyboardListener = listener
    }

    interface OnSafeNumberKeyboardListener {
        fun onInput(value: Int)
        fun onDelete()
    }

}
