/*
 * Shows the failure message of a clear-charm request as a short toast.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.base.infra.util.toast.ToastUtil

internal object ClearMicCharmValueError: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtil.showShort(it.message)
    }
}
