/*
 * Runs a one-minute countdown on the lifecycle coroutine scope: startCountDown cancels any running
 * job, then launches a flow that emits 60 down to 0, once per second. Each tick updates
 * mCountDownTick and the listener. Only a flow that ends without being cancelled reaches onFinish,
 * which fires the listener's onFinish and then the stored callback.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.util

import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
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
 * 60秒倒计时，计时走完时回调
 */
class GiftSheetLuckyCdHelper {
    /**
     * Holds the last emitted second. It is reset to 60 on each start, and onFinish reads it to
     * confirm that the count reached its end.
     */
    private var mCountDownTick: Int = 0

    var onCountDownListener: OnCountDownListener? = null
    private var mCountdownJob: Job? = null
    var mCdCallBack: (() -> Unit)? = null

    fun startCountDown(cdCallBack: (() -> Unit)?) {
        mCdCallBack = cdCallBack
        // Cancelling the earlier job makes its onCompletion see a non-null cause, so a restart
        // never fires the old job's finish.
        cancelCountDown()
        val second = 12 * 5
        mCountDownTick = second
        val scope = getLifecycleCoroutineScope()!!
        mCountdownJob = countDownCoroutines(
            second, scope, onTick = {
                mCountDownTick = it
                onCountDownListener?.onTick(it)
            },
            onFinish = {
                // 被取消时计时未走完，不回调
                if (mCountDownTick <= 1) {
                    onCountDownListener?.onFinish()
                    mCdCallBack?.invoke()
                }
            }
        )
    }

    fun cancelCountDown() {
        mCountdownJob?.cancel()
    }

    private fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            // Emits 61 values (60 down to 0) with a one-second delay after each, so normal
            // completion comes about 61 seconds after the start.
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion { cause ->
                if (cause == null) onFinish?.invoke()
            }
            .onEach {
                onTick.invoke(it)
            }
            .launchIn(scope)
    }

    interface OnCountDownListener {
        fun onTick(second: Int)
        fun onFinish()
    }
}
