/*
 * Plays the one-call animation on the microphone view and on the game-mode mic preview bar, then
 * starts the hundred-responses flow with the user's name, id and level.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.room.UserInRoomJson
import com.cyvarel.live.roomsdk.room.biz.annual.onecall.OneCallHelper

internal class OneCallAnimAction(
    private val userInRoomJson: UserInRoomJson,
    private val view: BaseLiveContentView,
) : Function0<Unit> {
    override fun invoke() {
        // Missing rights give an empty emoji and level name; a missing member gives an empty name
        // and id 0.
        val emoji = userInRoomJson.annual_rights?.emoji ?: ""
        view.microphone?.onOneCallAnim(emoji)
        view.gameModeMicPreviewBar?.onOneCallAnim(emoji)
        OneCallHelper.startOneCallHundredResponsesForInRoomUser(
            view.context,
            userInRoomJson.member?.name ?: "",
            userInRoomJson.member?.id ?: 0L,
            userInRoomJson.annual_rights?.level_name ?: "",
            OneCallMsgHandler(view, userInRoomJson),
        )
    }
}
