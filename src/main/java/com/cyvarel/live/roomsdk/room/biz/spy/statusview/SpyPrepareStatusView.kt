/*
 * A status bar for the spy game's preparation phase that shows a message and one button whose
 * meaning depends on the current user's role: host, seated gamer, or not seated. updateSpyGameInfo
 * sets the text and background from the ready state held by SpyStatusManager. The click handler in
 * init sends the same button to starting the game, toggling ready, or taking a mic seat. Requests
 * go through the lazily created SpyApi and are observed on the main thread.
 */
package com.cyvarel.live.roomsdk.room.biz.spy.statusview

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.cyvarel.live.base.biz.spy.SpyApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.spy.SpyReporter
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveSpyStatusPrepareBinding

/**
 * 卧底准备中状态栏
 */
class SpyPrepareStatusView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SpyStatusView(context, attrs, defStyle) {

    val spyApi: SpyApi by lazyFast {
        SpyApi()
    }

    /**
     * bind(this) does not inflate anything; it looks up tvMsg and tvBtn among the children already
     * attached to this view.
     */
    var binding: XlvsHyViewLiveSpyStatusPrepareBinding = XlvsHyViewLiveSpyStatusPrepareBinding.bind(this)

    init {
        binding.tvBtn.setOnClickListener {
            // The host check comes before the gamer check, so a host never reaches the
            // ready-toggle branch here.
            if (isHost()) {
                SpyReporter.reportSpyGameStartClick(context)
                onStartGameClick()
            } else if (isNormalGamer()) {
                // The ready click is reported only when going from not ready to ready, but
                // toggleReady runs in both directions.
                if (!SpyStatusManager.isGamerReady(currentUserId)) {
                    SpyReporter.reportSpyGameReadyClick(context)
                }
                toggleReady()
            } else {
                SpyReporter.reportSpyGameJoinClick(context)
                upMic()
            }
        }
    }

    override val layoutResId: Int get() = R.layout.xlvs_hy_view_live_spy_status_prepare

    override fun updateSpyGameInfo(spyDetailJson: SpyDetailJson) {
        binding.apply {
            when {
                isHost() -> {
                    // 房主

                    SpyStatusManager.isGamerReady(currentUserId).apply {
                        // A host who is not yet ready is marked ready automatically on each
                        // update. toggleReady sends the negation of the current state, so here it
                        // sends true.
                        if (!this) {
                            toggleReady()
                        }
                    }
                    tvMsg.setText(R.string.xlvs_hy_room_spy_start_game_text)
                    tvBtn.setText(R.string.xlvs_hy_room_spy_start_game_btn)
                    tvBtn.setBackgroundResource(R.drawable.xlvs_hy_live_spy_prepare_btn)
                }
                isNormalGamer() -> {
                    // 已上麦 准备按钮
                    SpyStatusManager.isGamerReady(currentUserId).apply {
                        if (this) {
                            tvMsg.setText(R.string.xlvs_hy_room_spy_prepare_game_has_prepared)
                            tvBtn.setText(R.string.xlvs_hy_room_spy_prepare_game_btn_cancel_prepared)
                            tvBtn.setBackgroundResource(R.drawable.xlvs_hy_live_spy_cancel_prepare_btn)
                        } else {
                            tvMsg.setText(R.string.xlvs_hy_room_spy_prepare_game)
                            tvBtn.setText(R.string.xlvs_hy_room_spy_prepare_game_btn)
                            tvBtn.setBackgroundResource(R.drawable.xlvs_hy_live_spy_prepare_btn)
                        }
                    }
                }
                else -> {
                    // 未上麦
                    tvMsg.setText(R.string.xlvs_hy_room_spy_join_game)
                    tvBtn.setText(R.string.xlvs_hy_room_spy_join_game_btn)
                    tvBtn.setBackgroundResource(R.drawable.xlvs_hy_live_spy_prepare_btn)
                }
            }
        }
    }

    private fun onStartGameClick() {
        val readyGamerCount = SpyStatusManager.readyGamerCount
        // With fewer than 4 ready gamers, the method returns before any seats are counted.
        if (readyGamerCount < 4) {
            ToastUtil.showShort(R.string.xlvs_hy_room_spy_start_game_less_four_gamers)
            return
        }

        // 从1开始计数，再加上麦位1到8上有人的数量
        var gamerCount = 1
        // The loop scans seats 1 to 8. For example, 5 occupied seats give a gamerCount of 6; with
        // 4 ready, unreadyCount is 2 and the dialog is shown.
        for (micIndex in 1 until 9) {
            // An empty seat or a seat with no member yields 0L and is not counted.
            val memberId = RoomInstance.getInstance().getMicPos(micIndex)?.member?.id ?: 0L
            if (memberId > 0L) {
                gamerCount++
            }
        }
        val unreadyCount = gamerCount - readyGamerCount
        if (unreadyCount > 0) {
            showRemindDialog(unreadyCount)
        } else {
            startGame()
        }
    }

    private fun startGame() {
        // A successful response can still carry err_msg, which is toasted only when it is
        // non-empty. Request errors are toasted from the second callback.
        spyApi.startGame(RoomData.roomIdV3, currentUserId).mainThread().subscribe({
            val errMsg = it.getString("err_msg")
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.showShort(errMsg)
            }
        }, {
            ToastUtil.showShort(it)
        })
    }

    private fun showRemindDialog(unreadyCount: Int) {
        context?.apply {
            // The dialog cannot be dismissed by back or an outside tap. Confirming starts the game
            // even though some gamers are unready.
            NormalAlertDialog.Builder(this).setMessageText(this.getString(R.string.xlvs_hy_room_spy_start_game_unready_gamer_dialog_msg, unreadyCount))
                    .setCancel(R.string.xlvs_hy_dialog_cancel)
                    .setCancelable(false)
                    .setConfirm(R.string.xlvs_hy_room_spy_start_game_unready_gamer_dialog_confirm_btn) {
                        startGame()
                    }
                    .build()?.show()
        }
    }

    private fun toggleReady() {
        // This sends the opposite of the ready state known locally. Both callbacks are empty, so
        // this method changes no text itself; the view changes only when updateSpyGameInfo runs
        // again.
        spyApi.toggleReady(RoomData.roomIdV3, currentUserId, !SpyStatusManager.isGamerReady(currentUserId))
                .mainThread().subscribe({

                }, {

                })
    }

    private fun upMic() {
        context.run {
            // If the context is not an Activity, the join click does nothing.
            if (this is Activity) {
                RoomHeartManager.getInstance().liveForceUpMic(this, -1, "force")
            }
        }
    }
}
