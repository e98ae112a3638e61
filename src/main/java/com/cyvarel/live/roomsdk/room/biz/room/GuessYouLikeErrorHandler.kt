/*
 * Handles a failed guess-you-like request by logging the error with its trace id and the handler's
 * room id. It then hands the trace id, the generation and room id captured at request time to the
 * handler's update.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.util.log.HyLog

private  class GuessYouLikeErrorHandler(
    private val handler: RoomOnBackPressedHandler,
    private val traceId: String,
    private val sourceGeneration: Long,
    private val sourceRoomId: Long,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        HyLog.e(
            handler.TAG,
            "roomExitGuessYouLike error traceId=$traceId, roomId=${handler.roomId}, message=${error.message}",
            error
        )
        handler.updateRecommendIfValid(traceId, "guess_error", sourceGeneration, sourceRoomId)
    }
}
