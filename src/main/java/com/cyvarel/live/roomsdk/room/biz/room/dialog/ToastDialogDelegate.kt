/*
 * Turns room toast and dialog requests from ToastDialogUtils into concrete UI. Failures and
 * numeric type codes become short or long toasts through ToastUtil. Dialog requests and clearing
 * are passed unchanged to RoomDialogUtils, with the context and data strings the caller supplies.
 */
package com.cyvarel.live.roomsdk.room.biz.room.dialog

import android.content.Context

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.RoomDialogUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.ToastDialogUtils
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager

class ToastDialogDelegate: ToastDialogUtils.OnShowToastDialogListener() {
    override fun showToastFaled() {
        ToastUtil.showShort(RoomResources.string.xlvs_hy_Failed)
    }

    override fun showToastNetFaled() {
        // Unlike showToastFaled, the text is resolved through getToLocalString before it is shown.
        ToastUtil.showShort(getToLocalString(RoomResources.string.xlvs_hy_Connection_failed))
    }

    /**
     * Only the codes 3001, 3002 and 3003 show anything; any other code is ignored.
     */
    override fun showToast(type: Int) {
        when (type) {
            3001 -> {
                ToastUtil.showShort(RoomResources.string.xlvs_hy_The_host_took_you_out_of_mic)
            }
            3002 -> {
                // The mic-off toast is suppressed while SpyStatusManager.isGaming() returns true.
                if (!SpyStatusManager.isGaming()) {
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_The_host_turned_off_your_mic)
                }
            }
            3003 -> {
                // Shown as a long toast only when ToastUtil.isShowToast(2000) returns true.
                if (ToastUtil.isShowToast(2000)) {
                    ToastUtil.showLong(RoomResources.string.xlvs_hy_Open_mic_invitation_has_been_successfully_sent)
                }
            }
        }
    }

    /**
     * Free-form text from the caller is shown as a long toast, unchanged.
     */
    override fun showToast(message: String) {
        ToastUtil.showLong(message)
    }

    override fun clearDialog() {
        RoomDialogUtils.clear()
    }

    override fun anchorIniviteMic(context: Context?, data: String) {
        RoomDialogUtils.anchorIniviteMic(context, data)
    }

    override fun anchorConetent(context: Context?, message: String) {
        RoomDialogUtils.anchorContent(context, message)
    }

    override fun roomClose(context: Context?) {
        RoomDialogUtils.roomClose(context)
    }

    override fun onVoiceOpen(context: Context?, data: String) {
        RoomDialogUtils.onVoiceOpen(context, data)
    }
}
