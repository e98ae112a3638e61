/*
 * Shows a failed kick-out request's error message, if any, as a short toast.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.base.infra.util.toast.ToastUtil

internal class KickOutRoomError : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        ToastUtil.showShort(it?.message)
    }
}
