/*
 * Toasts a game-mode update failure, using a fixed message when none is given.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.toast.ToastUtil

private object GameModeToast : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        ToastUtil.showShort(message ?: "Update game mode failed")
    }
}
