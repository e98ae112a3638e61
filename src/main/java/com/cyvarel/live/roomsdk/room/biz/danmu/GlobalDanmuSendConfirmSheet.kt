/*
 * Asks the user, in a non-cancelable centered sheet, to confirm sending a full-server bullet
 * comment, and reports cancel or confirm to optional callbacks.
 */
package com.cyvarel.live.roomsdk.room.biz.danmu

import android.app.Activity
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.room.R

class GlobalDanmuSendConfirmSheet(
    val  activity:Activity,
    cancelCallback: (()-> Unit)? = null,
    confirmCallback: (()-> Unit)? = null) : BaseCenterSheet(activity) {


    init {
        isCancelable = false
        // Both buttons call their callback first and then performDismiss. A null callback just
        // dismisses.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            cancelCallback?.invoke()
            performDismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            confirmCallback?.invoke()
            performDismiss()
        }
    }

    override fun getLayoutResId(): Int? =
        R.layout.xlvs_hy_privilege_full_server_danmu_send_confirm_sheet


}
