/*
 * Holds one immutable view of an order call: its ids, both parties' mids and names, a version, the
 * phase, display text and per-feature flags, with an optional rtc channel.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

/**
 * As a data class it gets value equality and copy(); every field after text has a default, and
 * both microphone fields are nullable Booleans with a third state.
 */
data class OrderCallSnapshot(
    val callId: String,
    val orderId: String,
    val ownerMid: Long,
    val peerMid: Long,
    val version: Long,
    val phase: OrderCallPhase,
    val serviceTitle: String,
    val selfName: String,
    val peerName: String,
    val selfAvatar: String?,
    val peerAvatar: String?,
    val serviceElapsedMs: Long,
    val text: OrderCallText,
    val rtc: OrderCallChannel? = null,
    val peerFollowed: Boolean = false,
    val warning: String = "",
    val microphoneMuted: Boolean? = null,
    val followAvailable: Boolean = true,
    val reportAvailable: Boolean = true,
    val recovering: Boolean = false,
    val titleIcon: String? = null,
    val selfAvatarFrame: String? = null,
    val peerAvatarFrame: String? = null,
    val peerMicrophoneMuted: Boolean? = null
)
