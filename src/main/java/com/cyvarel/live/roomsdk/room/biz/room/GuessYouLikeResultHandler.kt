/*
 * Maps a guess-you-like response into display items stored on the handler, but only if the
 * handler's check still accepts the trace id, generation and room id captured when the request was
 * made. Invalid entries are dropped and counted. The rest become GuessYouLikeItem values in
 * guessYouLikeList, and then the handler is asked to update, under the same check.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.bean.room.RoomExitGuessYouLikeItemList
import com.cyvarel.live.roomsdk.bean.room.RoomExitRecommendItem
import com.cyvarel.live.util.log.HyLog
import java.util.UUID

private  class GuessYouLikeResultHandler(
    private val handler: RoomOnBackPressedHandler,
    private val traceId: String,
    private val sourceGeneration: Long,
    private val sourceRoomId: Long,
) : (RoomExitGuessYouLikeItemList?) -> Unit {

    override fun invoke(result: RoomExitGuessYouLikeItemList?) {
        if (!handler.isRecommendTargetValid(traceId, "guess_success_before_map", sourceGeneration, sourceRoomId)) {
            return
        }
        // A null result or null rooms list yields an empty list, so guessYouLikeList is set to
        // empty rather than left as before.
        val rawRooms = result?.rooms.orEmpty()
        var filteredCount = 0
        handler.guessYouLikeList = rawRooms.mapNotNull { item ->
            val roomId = item.roomId
            val cover = item.cover
            val title = item.title
            // For example, an entry with roomId 0, or with a cover of only spaces, is skipped and
            // adds one to filteredCount.
            if (roomId <= 0L || cover.isNullOrBlank() || title.isNullOrBlank()) {
                filteredCount++
                return@mapNotNull null
            }
            // Each item gets a fresh random UUID string, so two entries for the same room still
            // carry different values there.
            RoomExitRecommendItem.GuessYouLikeItem(
                roomId,
                cover,
                title,
                item.tag.orEmpty(),
                item.label,
                UUID.randomUUID().toString()
            )
        }
        HyLog.d(
            handler.TAG,
            "roomExitGuessYouLike mapped traceId=$traceId, roomId=${handler.roomId}, rawCount=${rawRooms.size}, validCount=${handler.guessYouLikeList?.size}, filteredCount=$filteredCount",
            true
        )
        handler.updateRecommendIfValid(traceId, "guess_success", sourceGeneration, sourceRoomId)
    }

}
