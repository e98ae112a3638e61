/*
 * Runs the direct-room query with a 10-second timeout, then records the outcome and elapsed time
 * through AutoInRoomHelper. The four outcomes are timeout, null result, success and error, and
 * each one ends in finishOnce. finishOnce runs the callback only the first time it is reached and
 * logs any later call instead.
 */
package com.cyvarel.live.app.biz.acct.reg

import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.base.biz.utils.RoomRecommendPopupTrace
import com.cyvarel.live.base.infra.util.room.AutoInRoomHelper
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 等一个“后续要使用房间信息的流程”完成, 超过10秒直接忽略
 */
suspend fun prepareRequestInRoom(callback: () -> Unit) {
  val startTime = System.currentTimeMillis()
  // Shared flag that stops the callback from running twice. finishOnce sets it to true on the
  // first completion.
  val completed = Ref.BooleanRef()
  AutoInRoomHelper.startEnterDirectRoomQuery()

  val queryResult = withTimeoutOrNull(10000L) {
    // The pair is never null, so a null from withTimeoutOrNull can only mean a timeout, while a
    // finished query with no result shows up as a null second.
    true to PrivateRoomApi().enterDirectRoom()?.getResult()
  }
  // The elapsed time covers the query or the wait, for example about 10000 ms when it times out.
  val cost = System.currentTimeMillis() - startTime
  // 超时返回
  if (queryResult == null) {
    AutoInRoomHelper.finishEnterDirectRoomQuery("query_timeout", cost)
    completed.finishOnce(callback, "query_timeout")
    return
  }

  // 没有结果返回
  if (queryResult.second == null) {
    AutoInRoomHelper.finishEnterDirectRoomQuery("query_null_result", cost)
    completed.finishOnce(callback, "query_null_result")
    return
  }

  queryResult.second!!.onSuccess {
    AutoInRoomHelper.setInRoomData(it?.room_id, it?.strategy, cost)
    completed.finishOnce(callback, "query_success")
  }.onError {
    AutoInRoomHelper.finishEnterDirectRoomQuery("query_error", cost)
    completed.finishOnce(callback, "query_error")
  }
}

private fun Ref.BooleanRef.finishOnce(callback: () -> Unit, ignoreMsg: String) {
  when {
    // This branch is taken only when the flag is already set: the extra completion is logged with
    // the current direct-pull state and the callback is skipped.
    element -> RoomRecommendPopupTrace.log(
      src = "direct_pull",
      step = "query_callback_ignore",
      reason = ignoreMsg,
      state = AutoInRoomHelper.getDirectPullStateName()
    )
    else -> {
      element = true
      callback()
    }
  }
}
