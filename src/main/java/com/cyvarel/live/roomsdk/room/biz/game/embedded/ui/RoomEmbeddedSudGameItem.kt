package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.roomsdk.bean.room.GameModeGameLabel

/**
 * 嵌入式 Sud 游戏列表条目 UI model.
 *
 * @property gameId Sud 游戏 id
 * @property gameName 主标题文本
 * @property businessGameId 业务 game id 字符串, 默认取 [gameId]
 * @property description 副标题文本
 * @property isCurrentGame 是否为当前游戏
 * @property enabled 是否可用
 * @property hasTheme 是否带主题
 * @property showSkinSelection 是否允许选择游戏皮肤
 * @property label 运营位标签, 可为 null
 */
data class RoomEmbeddedSudGameItem(
    val gameId: Long,
    val gameName: String,
    val businessGameId: String = gameId.toString(),
    val description: String? = null,
    val iconUrl: String? = null,
    val coverUrl: String? = null,
    val isCurrentGame: Boolean = false,
    val enabled: Boolean = true,
    val hasTheme: Boolean = false,
    val showSkinSelection: Boolean = false,
    val label: GameModeGameLabel? = null,
) {

    /**
     * Always equal to gameId. businessGameId defaults to the same value but can be passed
     * separately, so the two may differ.
     */
    val sudGameId: Long get() = gameId
}
