/*
 * Shows the game-over results in a centred sheet that closes after a countdown or when the close
 * text is tapped. Construction fills the list from the given results, wires the close click and
 * starts a coroutine countdown in the lifecycle scope. Each tick rewrites the close label, and
 * when the countdown completes the sheet dismisses itself. Both ways of closing go through the
 * overridden dismiss, which also cancels the countdown job.
 */
package com.cyvarel.live.roomsdk.room.biz.game

import android.app.Activity
import android.view.animation.Animation
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

class GameLudoGameOverSheet(val activity: Activity, val data: List<GamePushMsgData.Result>?) : BaseCenterSheet(activity) {

    override fun getLayoutResId(): Int? = RoomResources.layout.xlvs_hy_sheet_ludo_game_over

    private var adapter: GameLudoGameOverAdapter? = null
    private var mCountdownJob: Job? = null
    private var dismissStatus: Boolean = false

    /**
     * The countdown starts as soon as the sheet is constructed, not when it is shown.
     */
    init {
        initRecycler()
        findViewById<TextView>(RoomResources.id.tv_close)?.setOnClickListener {
            dismiss()
        }
        startCd()
    }

    private fun initRecycler() {
        adapter = GameLudoGameOverAdapter(activity)
        adapter?.addData(data)
        findViewById<RecyclerView>(RoomResources.id.recycler_view)?.layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(RoomResources.id.recycler_view)?.adapter = adapter
    }

    private fun startCd() {
        val hint = context.getString(RoomResources.string.xlvs_close)
        // With no lifecycle scope there is no countdown, and the sheet then closes only through
        // the close text.
        getLifecycleCoroutineScope()?.let { scope ->
            mCountdownJob =
                countDownCoroutines(5, scope, { i ->
                    findViewById<TextView>(RoomResources.id.tv_close).text = "$hint ${i}s"
                }, onFinish = {
                    findViewById<TextView>(RoomResources.id.tv_close).text = hint
                    dismiss()
                })
            mCountdownJob?.start()
        }
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        dismissStatus = true
        // Cancelling the job stops any further ticks, so the label is no longer rewritten after
        // the sheet is dismissed.
        mCountdownJob?.cancel()
    }

    /**
     * 倒计时
     * 传入总时间，每隔1s返回一次时间
     */
    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Emits total, total-1 and so on down to 0, with a one-second wait after each value. A
        // total of 5 therefore gives six ticks and completes about six seconds after launch.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick(it) }
            .launchIn(scope)
    }

}
