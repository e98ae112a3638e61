/*
 * Shows a bottom sheet with a numeric keypad for typing a custom gift count of up to four digits.
 * Key codes from NumberKeyboardView go through one input listener: digits append to the
 * CursorTextView, the delete code trims it, and the confirm code reports the parsed number and
 * dismisses. The text in that view is the only input state, and getInputNum parses it each time it
 * is needed. Reaching the length limit shows a toast at most once every 3000 ms.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.CursorTextView
import com.cyvarel.live.roomsdk.room.infra.widget.NumberKeyboardView

class CustomSendGiftNumSheet(
    activity: Activity,
    val callback: OnActionListener? = null
) : BaseBottomSheet(activity) {

    companion object {
        private const val TOAST_GAP_TIME = 3000

        /**
         * Does nothing when the context is not an Activity, so no sheet appears and the callback
         * is never called.
         */
        fun open(context: Context, callback: OnActionListener) {
            if (context is Activity) {
                CustomSendGiftNumSheet(context, callback)
                    .apply {
                        KaceViewUtils.findViewById(this, R_2.id.keyboard_view, NumberKeyboardView::class.java)
                            .setSubmitText(context.getString(R_2.string.Confirm))
                        showOption()
                    }
            }
        }
    }

    /**
     * Time in milliseconds of the last limit toast; starting at 0 lets the first toast show at
     * once.
     */
    var lastToastShowTimestamp = 0L

    interface OnActionListener {
        fun onConfirm(numOfGifts: Int = 0)
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_layout_custom_send_gift_num
    }

    init {
        initKeyboard()
    }

    private fun initKeyboard() {
        // Codes other than 256, 257 and 0..9 are ignored.
        KaceViewUtils.findViewById(this, R_2.id.keyboard_view, NumberKeyboardView::class.java)
            .inputListener = {
                when (it) {
                    // delete key
                    256 -> {
                        delete()
                    }
                    // confirm key
                    257 -> {
                        // The count is read before dismissing; an empty field reports 0.
                        callback?.onConfirm(getInputNum())
                        dismiss()
                    }
                    in 0..9 -> {
                        inputNumber(it)
                    }
                }
            }
    }

    private fun inputNumber(number: Int) {
        val inputNum = getInputNum()
        // This caps input at four digits: 999 plus 9 becomes 9999, and any further digit only
        // triggers the toast.
        if (inputNum.toString().length < 4) {
            // Stops a leading zero: on an empty field, or one that parses to 0, a 0 key adds
            // nothing.
            if (inputNum != 0 || number != 0) {
                val input = KaceViewUtils.findViewById(this, R_2.id.input_gift_num, CursorTextView::class.java)?.text?.toString() ?: ""
                val newValue = input + number
                KaceViewUtils.findViewById(this, R_2.id.input_gift_num, CursorTextView::class.java)?.text = newValue
            }
        } else {
            if (System.currentTimeMillis() - lastToastShowTimestamp > 3000) {
                ToastUtil.showShort(context.getString(R_2.string.xlvs_have_exceeded_maximum_limit))
                lastToastShowTimestamp = System.currentTimeMillis()
            }
        }
    }

    private fun delete() {
        val newVal = KaceViewUtils.findViewById(this, R_2.id.input_gift_num, CursorTextView::class.java)?.text?.toString()
            ?.let {
                // Drops the last character; a single character becomes an empty string.
                if (it.length > 1) {
                    it.substring(0, it.length - 1)
                } else {
                    ""
                }
            }
        KaceViewUtils.findViewById(this, R_2.id.input_gift_num, CursorTextView::class.java)?.text = newVal
        // An empty or null result resets the text size to 15 and the cursor padding to 0.
        if (newVal.isNullOrEmpty()) {
            KaceViewUtils.findViewById(this, R_2.id.input_gift_num, CursorTextView::class.java)?.run {
                setTextSize(15f)
                cursorPadding = 0.dp.toFloat()
            }
        }
    }

    private fun getInputNum(): Int {
        val input = KaceViewUtils.findViewById(this, R_2.id.input_gift_num, CursorTextView::class.java)?.text?.toString()
        // Empty or non-digit text counts as 0; the four-digit cap keeps toInt() within Int range.
        return if (input.isNullOrEmpty() || TextUtils.isDigitsOnly(input).not()) {
            0
        } else {
            input.toInt()
        }
    }
}
