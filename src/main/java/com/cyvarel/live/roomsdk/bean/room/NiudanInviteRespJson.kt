package com.cyvarel.live.roomsdk.bean.room

/**
 * The answer to a gashapon invite or invite-status query: the invited member ids and the toast
 * to show.
 */
data class NiudanInviteRespJson(
    val status: Int? = null,
    val mids: List<String> = emptyList(),
    val toast: String? = null
)
