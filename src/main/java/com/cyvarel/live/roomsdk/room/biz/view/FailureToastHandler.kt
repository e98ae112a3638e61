/*
 * Shows a short toast whose text EmbeddedGameStartAction.buildFailureMessage builds from the held
 * game item and the failure code given to invoke.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameStartAction
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.RoomEmbeddedSudGameItem

private class FailureToastHandler(private val item: RoomEmbeddedSudGameItem) : (String) -> Unit {
    override fun invoke(code: String) {
        ToastUtil.showShort(EmbeddedGameStartAction.buildFailureMessage(item, code))
    }
}
