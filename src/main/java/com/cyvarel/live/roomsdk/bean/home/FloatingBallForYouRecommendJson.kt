/*
 * Wraps a nullable list of recommended rooms.
 */
package com.cyvarel.live.roomsdk.bean.home

/**
 * room_list has no default, so each construction must pass it, even as null.
 */
data class FloatingBallForYouRecommendJson(
    val room_list: List<FloatingBallForYouRecommendRoom>?
)
