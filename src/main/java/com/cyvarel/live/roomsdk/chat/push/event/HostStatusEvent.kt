/*
 * Holds a room id, a host mid, an is_host flag and a source label.
 */
package com.cyvarel.live.roomsdk.chat.push.event

class HostStatusEvent(
    val from: String = "default", val roomId: Long, val host_mid: Long, val is_host: Int
)
