/*
 * Shows a short toast from the string resource for going off the mic on a template switch, after
 * checking RoomData and the current account from AccountManager.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.R_2

internal object MicDownToast : () -> Unit {
    override fun invoke() {
        // The room owner of template 6 gets no toast
        if (RoomData.isRoomOwner(AccountManager.getInstance().currentUserId) && RoomData.roomTemplate == 6) {
            return
        }
        ToastUtil.showShort(R_2.string.xlvs_hy_mic_down_when_template_switch)
    }
}
