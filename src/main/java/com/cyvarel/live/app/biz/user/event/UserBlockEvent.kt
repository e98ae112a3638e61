package com.cyvarel.live.app.biz.user.event

/**
 * Posted when the user at list position [position] (member [id]) was blocked or unblocked.
 */
data class UserBlockEvent(val position: Int, val id: Long, val isBlock: Boolean)
