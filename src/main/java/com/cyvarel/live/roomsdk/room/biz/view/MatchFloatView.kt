/*
 * Shows a floating match button that asks for a call-up and then counts down while a match is
 * sought. A tap calls `RoomShareManager.requestCallUp`. Its callback shows tips if the context is
 * an Activity, then switches to the countdown views. A coroutine flow ticks the label once a
 * second. When the flow ends or is cancelled, the view returns to its start state. `isStart`
 * blocks new requests while a countdown runs, and `closeCd` stops it from outside.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomShareManager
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

class MatchFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mCountdownJob: Job? = null
    /**
     * Starting value of the countdown, in seconds; it stays fixed, and the live value comes only
     * from the flow's ticks.
     */
    private var cdTime = 180

    /**
     * True from the start of `match` until `showNormal`, and read by the click handler so that a
     * second tap only shows a toast.
     */
    private var isStart = false

    init {
        inflate(context, R.layout.xlvs_layout_match_float, this)
        // While a countdown runs, a tap shows the recruiting toast and sends no new call-up
        // request.
        setOnClickListener {
            if (!isStart) {
                requestMath()
            } else {
                ToastUtil.showShort(context.getString(R.string.xlvs_tips_recruiting))
            }
        }
        showNormal()
    }

    private fun requestMath() {
        RoomShareManager.requestCallUp {
            if (context is Activity) {
                RoomShareManager.showMathTips(context as Activity)
            }
            match()
        }
    }

    private fun showNormal() {
        findViewById<TextView>(R.id.tv_start).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_cd).visibility = View.GONE
        findViewById<TextView>(R.id.tv_match).visibility = View.GONE

        isStart = false
    }

    private fun match() {
        findViewById<TextView>(R.id.tv_start).visibility = View.GONE
        findViewById<TextView>(R.id.tv_cd).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_match).visibility = View.VISIBLE
        // Shows the full time right away, before the flow's first tick writes the same value.
        findViewById<TextView>(R.id.tv_cd).text = "${cdTime}s"

        startCd()
        isStart = true
    }

    private fun startCd() {
        // With no lifecycle scope, no countdown is started.
        getLifecycleCoroutineScope()?.let { scope ->
            mCountdownJob = countDownCoroutines(
                cdTime, scope, {
                    findViewById<TextView>(R.id.tv_cd).text = "${it}s"
                }, onFinish = {
                    showNormal()
                }
            )
            mCountdownJob?.start()
        }
    }

    /**
     * Cancelling the job also fires the flow's `onCompletion`, which calls `showNormal` as well.
     */
    fun closeCd() {
        mCountdownJob?.cancel()
        showNormal()
    }

    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Emits `total` down to 0 with a one-second delay after each value. For 180 that gives 181
        // ticks, and completion comes about 181 seconds later. `onCompletion` runs on normal end
        // and on cancellation, so `onFinish` resets the view either way. `launchIn` starts
        // collecting in `scope` at once and returns that job.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(scope)
    }

}
