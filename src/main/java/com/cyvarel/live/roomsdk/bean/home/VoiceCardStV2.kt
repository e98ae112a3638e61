/*
 * Carries one voice card record; every field is nullable and defaults to null, so partial data
 * still constructs.
 */
package com.cyvarel.live.roomsdk.bean.home

data class VoiceCardStV2(
    val id: Long? = null,
    val voice_url: String? = null,
    val status: String? = null,
    val created_at: Long? = null,
    val duration: Long? = null,
    val mid: Long? = null,
    val data_id: String? = null,
)
