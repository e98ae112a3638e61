/*
 * Maps a recommend-room response into RecommendItem values stored on the handler. After the
 * handler accepts the update, it attaches an exposure listener to the exit layout's recommendation
 * list. The mapping and the update are both gated on the trace id, generation and room id captured
 * at request time, and these are checked again after mapping.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.room.RoomExitRecommendItem
import com.cyvarel.live.roomsdk.bean.room.RoomExitRecommendItemList
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.log.HyLog

private  class RecommendResultHandler(
    private val handler: RoomOnBackPressedHandler,
    private val traceId: String,
    private val sourceGeneration: Long,
    private val sourceRoomId: Long,
) : (RoomExitRecommendItemList?) -> Unit {

    override fun invoke(result: RoomExitRecommendItemList?) {
        if (!handler.isRecommendTargetValid(traceId, "recommend_success_before_map", sourceGeneration, sourceRoomId)) {
            return
        }
        // A null result or null rooms list gives an empty recommendList.
        val rawRooms = result?.rooms.orEmpty()
        var filteredCount = 0
        handler.recommendList = rawRooms.mapNotNull { item ->
            val roomId = item.roomId
            val cover = item.cover
            val title = item.title
            // For example, roomId 0 or a blank title drops the entry and adds one to
            // filteredCount, which the log line reports beside the raw and valid counts.
            if (roomId <= 0L || cover.isNullOrBlank() || title.isNullOrBlank()) {
                filteredCount++
                return@mapNotNull null
            }
            RoomExitRecommendItem.RecommendItem(
                roomId,
                cover,
                title,
                item.hot,
                item.label
            )
        }
        HyLog.d(
            handler.TAG,
            "roomExitRecommend mapped traceId=$traceId, roomId=${handler.roomId}, rawCount=${rawRooms.size}, validCount=${handler.recommendList?.size}, filteredCount=$filteredCount",
            true
        )
        // If the handler declines the update, no exposure listener is attached, so exposure is
        // reported only for a list it accepted.
        if (!handler.updateRecommendIfValid(traceId, "recommend_success", sourceGeneration, sourceRoomId)) {
            return
        }
        // When the stub or its inflated view is null, the chain stops and no listener is added.
        val mKeepAndExitInflated = handler.mKeepAndExitLayoutStub?.inflated
        mKeepAndExitInflated?.findViewById<RecyclerView>(R_2.id.rv_exit_recommend)?.also {
            it.addOnLayoutChangeListener(
                RecommendExposureListener(handler, sourceGeneration, sourceRoomId, it)
            )
        }
    }
}
