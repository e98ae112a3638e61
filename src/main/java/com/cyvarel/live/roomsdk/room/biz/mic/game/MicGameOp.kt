/*
 * Game operations a mic seat forwards to its game view. The close result list may be null.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.game

interface MicGameOp {

    fun startGame()

    fun closeGame(result: List<GamePushMsgData.Result>?)

    /**
     * 更新游戏信息
     */
    fun updateGameData()
}
