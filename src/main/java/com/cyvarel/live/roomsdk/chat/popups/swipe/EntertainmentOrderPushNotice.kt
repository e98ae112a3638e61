/*
 * Order data one banner binds: ids, service name and elapsed-realtime deadline.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

internal data class EntertainmentOrderPushNotice(
    val orderId: String,
    val ownerMid: Long,
    val peerMid: Long,
    val serviceName: String,
    val deadlineElapsedRealtimeMs: Long
)
