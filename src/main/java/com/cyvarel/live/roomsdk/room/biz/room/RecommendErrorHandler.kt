/*
 * Handles a failed recommend request by logging the error with its trace id and the handler's room
 * id. It then hands the trace id, the generation and room id captured at request time to the
 * handler's update.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.util.log.HyLog

private  class RecommendErrorHandler(
    private val handler: RoomOnBackPressedHandler,
    private val traceId: String,
    private val sourceGeneration: Long,
    private val sourceRoomId: Long,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        HyLog.e(
            handler.TAG,
            "roomExitRecommend error traceId=$traceId, roomId=${handler.roomId}, message=${error.message}",
            error
        )
        handler.updateRecommendIfValid(traceId, "recommend_error", sourceGeneration, sourceRoomId)
    }
}
