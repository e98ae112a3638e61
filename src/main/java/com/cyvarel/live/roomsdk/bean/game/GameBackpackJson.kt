package com.cyvarel.live.roomsdk.bean.game

/**
 * 背包数据
 */
data class GameBackpackJson(val list: List<GameBackpackRowJson>? = null)
