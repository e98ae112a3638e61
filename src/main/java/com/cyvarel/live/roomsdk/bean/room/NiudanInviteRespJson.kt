package com.cyvarel.live.roomsdk.bean.room

/**
 * The answer to a gashapon invite.
 */
data class NiudanInviteRespJson(
    val status: Int? = null
)
