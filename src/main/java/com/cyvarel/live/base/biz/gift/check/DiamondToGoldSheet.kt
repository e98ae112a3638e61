/*
 * Shows a centered sheet with confirm and cancel buttons and a checkbox; confirm passes the
 * checkbox state to its callback, cancel calls its own callback, and both close the sheet.
 */
package com.cyvarel.live.base.biz.gift.check

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Both callbacks may be null, in which case either button just dismisses the sheet.
 */
class DiamondToGoldSheet(
    activity: Activity,
    onConfirmCallBack: ((boolean:Boolean) -> Unit)? = null,
    val onCancelCallBack: (() -> Unit)? = null
) : BaseCenterSheet(activity) {

    init {
        val confirm = findViewById<TextView>(R_2.id.dialog_confirm)
        val cancel = findViewById<TextView>(R_2.id.dialog_cancel)
        val cb = findViewById<CheckBox>(R_2.id.cb_auto_exchange)

        confirm.setOnClickListener {
            // The checkbox is read when confirm is tapped, so the callback gets its current state.
            onConfirmCallBack?.invoke(cb.isChecked)
            this.dismiss()
        }
        cancel.setOnClickListener {
            onCancelCallBack?.invoke()
            this.dismiss()
        }

        // Swallow taps on the dimmed background so they don't dismiss the sheet
        mDimView?.setOnClickListener {  }
        setInterceptKeycodeBack(false)
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_dialog_diamond_to_gold
    }
}
