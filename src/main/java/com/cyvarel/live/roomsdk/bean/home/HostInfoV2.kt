/*
 * Holds a profile of mid, nickname, avatar, age, gender, tags and voice_card, with every field
 * nullable and defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.home

data class HostInfoV2(
    val mid: Long? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val age: Int? = null,
    val gender: Int? = null,
    val constellation: String? = null,
    val tags: List<String>? = null,
    val voice_card: VoiceCardStV2? = null
)
