/*
 * Wraps a non-null, read-only list of guess-you-like room items.
 */
package com.cyvarel.live.roomsdk.bean.room

class RoomExitGuessYouLikeItemList(
    val rooms: List<RoomExitRecommendItem.GuessYouLikeItem>
)
