/*
 * Handles the JSON result of a quick-entry request. It first tracks the click, then either opens
 * the returned toUrl through the scheme router or falls back to creating a room via an EventBus
 * event. For game entries, a null result means the request already failed, and a toUrl is followed
 * only when a positive room_id comes with it. Room creation is refused with a toast when
 * RoomData.myselfRoomType is 1. Otherwise it prefers a game mode built from the item and then
 * falls back on linkType.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.app.R
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.home.HomePageCreateRoomFromMeetPageEvent
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateItemSubV2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 快捷入口请求结果：有跳转链接则跳转，否则尝试建房
 */
internal class QuickEntryResponseHandler(private val isGameEntry: Boolean,
                                private val position: Int,
                                private val item: QuickTemplateItemSubV2,
                                private val fragment: PlayTogetherFragment,
                                private val gameEnterFrom: String,
                                private val linkType: Int,
                                private val gameSource: String?) : (JSONObject?) -> Unit {
    override fun invoke(it: JSONObject?) {
        if (isGameEntry && it == null) {
            // 游戏接口已失败，直接提示
            ToastUtil.showShort("加载失败，点击重试")
            return
        }
        // Missing keys give an empty toUrl, and room_id values of 0 or below become null, so the
        // tracker and the game-entry check see only positive ids.
        val toUrl = it?.optString("toUrl") ?: ""
        val roomId = it?.optLong("room_id")?.takeIf {
            it > 0
        }
        // A blank room_type is reported to tracking as null rather than as an empty string.
        val roomType = it?.optString("room_type")?.takeIf { it.isNotBlank() }
        // 入口位置映射为埋点渠道
        val trackChannel = when (position) {
            1 -> 0
            2 -> 1
            3 -> 2
            else -> -1
        }
        if (trackChannel >= 0) {
            // 游戏入口使用固定策略 id
            val strategyId = if (trackChannel == 2) {
                1003
            } else {
                item.strategy_id
            }
            fragment.getCurrentPlayTogetherTrackManager()
                ?.trackEntryClick(
                    channelType = trackChannel,
                    strategyId = strategyId,
                    redirectUrl = toUrl.takeIf { it.isNotBlank() },
                    roomId = roomId,
                    roomType = roomType
                )
        }

        // Example: a game entry with toUrl set but room_id 0 skips the link and goes to room
        // creation, while a non-game entry follows any non-empty toUrl.
        if (toUrl.length > 0 && (!isGameEntry || roomId != null)) {
            // 有跳转链接，走通用跳转逻辑
            fragment.activity?.let { act ->
                if (!SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        act,
                        toUrl,
                        if (isGameEntry) {
                            gameEnterFrom
                        } else {
                            fragment.buildQuickEntryFrom(position, item.strategy_id)
                        },
                    )) {
                    ToastUtil.showShort("${R.string.app_open_room.toLocalString}[1]")
                }
            }
        } else {
            if (RoomData.myselfRoomType == 1) {
                ToastUtil.showShort(R.string.app_open_room)
            } else {
                //无跳转链接，走建房
                val createRoomGameMode = fragment.toCreateRoomGameMode(item)
                // Only game entries whose gameSource is game_center replace the mode's enterFrom
                // with gameEnterFrom; all others use the mode as built.
                val finalCreateRoomGameMode = if (isGameEntry && gameSource == "game_center") {
                    createRoomGameMode?.copy(enterFrom = gameEnterFrom)
                } else {
                    createRoomGameMode
                }
                when {
                    finalCreateRoomGameMode != null -> {
                        EventBus.getDefault().post(HomePageCreateRoomFromMeetPageEvent(
                            templateId = if (isGameEntry) item.template_id else item.template_id ?: 0,
                            whereFrom = "quick_start",
                            gameMode = finalCreateRoomGameMode
                        ))
                    }
                    linkType == 4 || linkType == 8 || linkType == 9 -> {
                        EventBus.getDefault().post(HomePageCreateRoomFromMeetPageEvent(
                            item.template_id ?: 0,
                            "quick_start"
                        ))
                    }
                    else -> ToastUtil.showShort(R.string.app_open_room)
                }
            }
        }
    }
}
