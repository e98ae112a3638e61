/*
 * Adapts MicGameOp to a MicrophoneGameBilliardsView: each of the three calls is forwarded
 * unchanged to the held view.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.game

class BilliardsMicGameOp(var mView: MicrophoneGameBilliardsView): MicGameOp {
    override fun startGame() {
        mView.startGame()
    }

    override fun closeGame(result: List<GamePushMsgData.Result>?) {
        mView.closeGame(result)
    }

    /**
     * 更新游戏信息
     */
    override fun updateGameData() {
        mView.getGameDetail()
    }
}
