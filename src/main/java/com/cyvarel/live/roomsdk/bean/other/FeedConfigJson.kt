package com.cyvarel.live.roomsdk.bean.other

/**
 * The feed's settings from the live config: after how many seconds away the list reloads.
 */
data class FeedConfigJson(
    val refresh_duration: Long? = null
)
