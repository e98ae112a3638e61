package com.cyvarel.live.roomsdk.game

/**
 * Both the state and its payload arrive as strings, the payload as JSON text.
 */
interface OnGameChangeListener {
    /**
     * 游戏状态回调
     *
     * @param state 游戏状态
     * @param dataJson 状态数据
     */
    fun onGameStateChange(state: String, dataJson: String)
}
