package com.cyvarel.live.roomsdk.bean.room

import com.google.gson.annotations.SerializedName

/**
 * The rows of the leave-room recommend list: section titles, the "guess you like" strip (one row
 * holding all its rooms), one row per recommended room, and the end marker. RecommendItem and
 * GuessYouLikeItem are also the room entries Gson reads from the exit-recommend responses;
 * stableId is given by the client to each guess item.
 */
sealed class RoomExitRecommendItem {

    data class TitleItem(val title: String) : RoomExitRecommendItem()

    data class GuessYouLikeItemList(val list: List<GuessYouLikeItem>) : RoomExitRecommendItem()

    class EndItem : RoomExitRecommendItem()

    data class RecommendItem(
        @SerializedName("room_id")
        val roomId: Long = 0L,
        val cover: String? = null,
        val title: String? = null,
        val hot: String? = null,
        val label: RoomExitRecommendItemLabel? = null
    ) : RoomExitRecommendItem()

    data class GuessYouLikeItem(
        @SerializedName("room_id")
        val roomId: Long = 0L,
        val cover: String? = null,
        val title: String? = null,
        val tag: String? = null,
        val label: RoomExitRecommendItemLabel? = null,
        val stableId: String? = null
    ) : RoomExitRecommendItem()
}
