/*
 * Builds mic seat views for each room mode, picking the view class and, for some modes, fixed
 * sizing. Most builders just construct their view. newNormalMicView and newPreviewMicView pass
 * seatType through, which decides the empty-seat image. The Ludo builder fixes gameType at 10001.
 * The spy and preview builders shrink the seat and switch off the scoreboard before returning it.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.view.View
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.GameModeMicPreviewItemView
import com.cyvarel.live.roomsdk.room.biz.mic.game.GameBilliardsMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.game.GameMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.guard.GuardRadioMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.spy.SpyMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.spy.SpyStatusMicView

/**
 * Description:麦位View的创建，可依据不同的麦位类型实现不同的样式View
 */
object MicrophoneViewFactory {
    /**
     * 普通麦
     */
    fun newNormalMicView(context: Context, seatType: Int): BaseMicrophoneView =
        MicrophoneView(context, seatType = seatType)

    /**
     * 约会普通麦
     */
    fun newDateNormalMicView(context: Context): BaseMicrophoneView =
        DateMicrophoneView(context)

    /**
     * 电台麦
     */
    fun newRadioNormalMicView(context: Context): BaseMicrophoneView =
        RadioMicrophoneView(context)

    /**
     * 电台守护麦
     */
    fun newGuardRadioNormalMicView(context: Context): BaseMicrophoneView =
        GuardRadioMicrophoneView(context)

    /**
     * 游戏-飞行棋
     */
    fun newGameLudoNormalMicView(context: Context): BaseMicrophoneView =
        GameMicrophoneView(context, gameType = 10001)

    /**
     * 台球
     */
    fun newGameBilliardsNormalMicView(context: Context): BaseMicrophoneView =
        GameBilliardsMicrophoneView(context)

    /**
     * 谁是卧底-正常模式麦位
     */
    fun newSpyMicView(context: Context): BaseMicrophoneView =
        SpyMicrophoneView(context)

    /**
     * 谁是卧底-游戏结束时的结算mic
     */
    fun newSpyResultMicView(context: Context): SpyStatusMicView =
        SpyStatusMicView(context).apply {
            // The settlement seat is larger than the vote seat (46 against 42) and keeps its
            // nickname, with a set text size and top margin.
            setSize(46f)
            setNickNameTextSize(12f)
            setNickNameMarginTop(6f)
            setIsShowScoreboard(false)
        }

    /**
     * 谁是卧底-发言顺序选取 & 投票 的麦位
     */
    fun newSpyVoteLevelResultMicView(context: Context): SpyStatusMicView =
        SpyStatusMicView(context).apply {
            setSize(42f)
            // The vote seat drops the nickname with GONE, so it takes no space under the avatar.
            setNickNameVisible(View.GONE)
            setIsShowScoreboard(false)
        }

    /**
     * ktv
     */
    fun newKtvMicView(context: Context): BaseMicrophoneView =
        KtvMicrophoneView(context)

    /**
     * 预览
     */
    fun newPreviewMicView(context: Context, seatType: Int): BaseMicrophoneView =
        MicrophoneView(context, seatType = seatType).apply {
            // The preview is a regular MicrophoneView, so its seatType follows the same empty-seat
            // image rules, only smaller and without a scoreboard.
            setSize(42f)
            setNickNameTextSize(10f)
            setNickNameMarginTop(6f)
            setIsShowScoreboard(false)
        }

    /**
     * 游戏模式预览
     */
    fun newGameModePreviewMicView(context: Context, seatType: Int): BaseMicrophoneView =
        GameModeMicPreviewItemView(context, seatType = seatType)
}
