/*
 * Builds and shows an insufficient-balance dialog with cancel and recharge buttons. Taps outside
 * do not dismiss it, and confirming opens the half-screen recharge page.
 */
package com.cyvarel.live.base.infra.util

import android.content.Context
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.roomsdk.base.R_2

/**
 * 余额不足弹窗
 */
object RechargeUtil {

    fun showRechargeDialog(context: Context,
                           halfScreen: Boolean = false,
                           from: String? = null
                           ): NormalAlertDialog? {
        val dialog = NormalAlertDialog.Builder(context)
            .setMessage_2(context.getString(R_2.string.xlvs_hy_no_balance))
            .setCancel(R_2.string.xlvs_hy_cancel)
            .setCanceledOnTouchOutside(false)
            .setConfirm(R_2.string.xlvs_hy_Recharge) {
                // A null from falls back to "other" as the source passed to the recharge page.
                SchemeUtilsProxy.getInstance().openHalfRecharge(context, from ?: "other", null, null, 0, null)
            }.build()
        dialog?.show()
        return dialog
    }

}
