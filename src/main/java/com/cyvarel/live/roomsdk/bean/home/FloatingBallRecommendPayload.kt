/*
 * Bundles an optional recommended room with two optional ball background strings.
 */
package com.cyvarel.live.roomsdk.bean.home

data class FloatingBallRecommendPayload(
    val recommend_room: FloatingBallRecommendRoom?,
    val ball_bg_url: String?,
    val ball_bg_big_url: String?
)
