/*
 * Row data for MeetFloatingBallRoomAdapter: an empty URL means no image, and isLive chooses
 * between the action and unlive views.
 */
package com.cyvarel.live.app.biz.post.sheet

data class MeetFloatingBallRoomItem(
    val title: String,
    val tagText: String,
    val heat: String,
    val actionText: String,
    val tagIconUrl: String = "",
    val coverUrl: String = "",
    val badgeUrl: String = "",
    val leaveTimeSec: Long = 0,
    val isLive: Boolean = true,
    val roomId: Long = 0,
    val memberId: Long = 0,
    val hasTemplate: Boolean = true,
)
