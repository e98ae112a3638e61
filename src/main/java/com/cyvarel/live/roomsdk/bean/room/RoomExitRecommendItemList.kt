/*
 * Wraps the exit recommendation entries in a single rooms list.
 */
package com.cyvarel.live.roomsdk.bean.room

class RoomExitRecommendItemList(
    val rooms: List<RoomExitRecommendItem.RecommendItem>
)
