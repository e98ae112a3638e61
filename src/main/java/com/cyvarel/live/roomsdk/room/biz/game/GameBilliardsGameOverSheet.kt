/*
 * Shows a centered game-over sheet for a two-player billiards match and closes it by itself after
 * a countdown. Construction fills both player rows from the first two results. If a lifecycle
 * scope is available, it then starts a coroutine countdown that rewrites the close label each
 * second and dismisses the sheet at the end. Manual and timed closing both go through the
 * overridden dismiss, which cancels the countdown job.
 */
package com.cyvarel.live.roomsdk.room.biz.game

import android.app.Activity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.game.GamePushMsgData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * When data is null or has fewer than two entries, the rows stay unfilled and the sheet dismisses
 * itself during construction.
 */
class GameBilliardsGameOverSheet(
    val activity: Activity,
    val data: List<GamePushMsgData.Result>?
) : BaseCenterSheet(activity) {

    /**
     * Kept so that dismiss can cancel the countdown; it stays null when no lifecycle scope was
     * found.
     */
    private var mCountdownJob: Job? = null
    private var dismissStatus = false

    init {
        // initView runs first, so the rows are filled, or the sheet is already dismissed, before
        // any countdown starts.
        initView()
        findViewById<TextView>(RoomResources.id.tv_close)?.setOnClickListener {
            dismiss()
        }
        // This is the same two-result check as in initView, so a sheet that dismissed itself
        // during setup never starts a timer.
        if (data != null && data.size >= 2) {
            startCd()
        }
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_hy_sheet_billiards_game_over
    }


    private fun initView() {
        if (data != null && data.size >= 2) {
            val result1 = data[0]
            findViewById<UserAvatarView>(RoomResources.id.iv_item1).setAvatar(result1.avatar_url)
            findViewById<TextView>(RoomResources.id.tv_item1).text = result1.nickname
            // An is_win of 2 marks the winner, who gets the winner background and victor badge.
            // Any other value gets the loser styling, which the draw check below may replace.
            if (result1.is_win == 2) {
                findViewById<ConstraintLayout>(RoomResources.id.cl_item1).setBackgroundResource(RoomResources.drawable.xlv_hy_bg_billiards_gameover_item2)
                findViewById<ImageView>(RoomResources.id.iv_result_item1).setImageResource(RoomResources.drawable.xlv_hy_bg_billiards_victor)

            } else {
                findViewById<ConstraintLayout>(RoomResources.id.cl_item1).setBackgroundResource(RoomResources.drawable.xlv_hy_bg_billiards_gameover_item1)
                findViewById<ImageView>(RoomResources.id.iv_result_item1).setImageResource(RoomResources.drawable.xlv_hy_bg_billiards_loser)
            }
            val result2 = data[1]
            findViewById<UserAvatarView>(RoomResources.id.iv_item2).setAvatar(result2.avatar_url)
            findViewById<TextView>(RoomResources.id.tv_item2).text = result2.nickname
            if (result2.is_win == 2) {
                findViewById<ConstraintLayout>(RoomResources.id.cl_item2).setBackgroundResource(RoomResources.drawable.xlv_hy_bg_billiards_gameover_item2)
                findViewById<ImageView>(RoomResources.id.iv_result_item2).setImageResource(RoomResources.drawable.xlv_hy_bg_billiards_victor)
            } else {
                findViewById<ConstraintLayout>(RoomResources.id.cl_item2).setBackgroundResource(RoomResources.drawable.xlv_hy_bg_billiards_gameover_item1)
                findViewById<ImageView>(RoomResources.id.iv_result_item2).setImageResource(RoomResources.drawable.xlv_hy_bg_billiards_loser)
            }
            // Neither player won: show a draw for both
            if (data[0].is_win != 2 && data[1].is_win != 2) {
                findViewById<ImageView>(RoomResources.id.iv_result_item1).setImageResource(RoomResources.drawable.xlv_hy_bg_billiards_draw)
                findViewById<ImageView>(RoomResources.id.iv_result_item2).setImageResource(RoomResources.drawable.xlv_hy_bg_billiards_draw)
            }
        } else {
            dismiss()
        }
    }


    private fun startCd() {
        val close = context?.getString(RoomResources.string.xlvs_close)
        val scope = getLifecycleCoroutineScope()
        // Without a lifecycle scope no countdown runs, and the sheet stays open until the close
        // button is pressed.
        if (scope != null) {
            // With a total of 5, the label reads close 5s down to close 0s, one second apart.
            // Because of the delay after the last tick, the timed dismiss comes about six seconds
            // after opening.
            mCountdownJob =
                countDownCoroutines(
                    5,
                    scope,
                    onTick = {
                        findViewById<TextView>(RoomResources.id.tv_close).text = (close + " " + it + "s")
                    },
                    onFinish = {
                        findViewById<TextView>(RoomResources.id.tv_close).text = (close)
                        dismiss()
                    }
                )
            mCountdownJob?.start()
        }
    }

    /**
     * Cancelling the job ends the flow with a cancellation exception, so onFinish does not run
     * after a manual close.
     */
    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        dismissStatus = true
        mCountdownJob?.cancel()
    }

    /**
     * Emits total down to 0 inclusive, which is total + 1 values, with a one-second wait after
     * each. onFinish fires only when the flow completes normally, not when it is cancelled or
     * fails.
     */
    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
    ): Job {
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { if (it == null) onFinish?.invoke() }
            .onEach { onTick(it) }.launchIn(scope)
    }

}
