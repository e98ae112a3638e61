/*
 * Wraps a list of PlayTogetherMeetItem together with total_count; both fields are mutable and null
 * by default.
 */
package com.cyvarel.live.roomsdk.bean.home

data class PlayTogetherMeetResp(var list: List<PlayTogetherMeetItem>? = null, var total_count: Int? = null)
