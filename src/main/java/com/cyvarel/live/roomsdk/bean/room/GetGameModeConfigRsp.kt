/*
 * Game-mode config response; by default game mode is unsupported and game_list is null.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GetGameModeConfigRsp(
    var title: String? = null,
    var tips: GameModeTips? = null,
    var is_support_game_mode: Boolean = false,
    var game_list: List<GameModeGameConfig>? = null
)
