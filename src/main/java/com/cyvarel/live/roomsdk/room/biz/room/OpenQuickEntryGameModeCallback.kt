/*
 * Finishes a quick-entry launch into game mode once the game mode config arrives.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.GetGameModeConfigRsp
import com.cyvarel.live.roomsdk.bean.room.RoomGameModeStatus

internal class OpenQuickEntryGameModeCallback(
    private val activity: BaseLiveRoomActivity,
    private val roomId: Long,
    private val status: RoomGameModeStatus?,
    private val launch: BaseLiveRoomActivity.QuickEntryGameModeLaunch
) : (GetGameModeConfigRsp?) -> Unit {

    override fun invoke(rsp: GetGameModeConfigRsp?) {
        // Responses that come in after quick entry can no longer complete for this room are
        // dropped without a toast.
        if (!activity.canCompleteQuickEntry(roomId)) return
        // Finds the configured game by id and parses its mg_id; for example, "42" gives 42, while
        // "0", "abc" or a missing game gives null.
        val mgId = rsp?.game_list
            ?.firstOrNull { it.id == launch.gameId }
            ?.mg_id
            ?.toLongOrNull()
            ?.takeIf { it > 0L }
        if (mgId == null) {
            ToastUtil.showShort("游戏启动失败，请重试")
            return
        }
        activity.completeQuickEntryGameMode(roomId, mgId, status)
    }
}
