/*
 * Wraps a nullable list of strings, kept distinct from an empty list.
 */
package com.cyvarel.live.roomsdk.bean.family

data class RedPacketReflection(
    val reflections: List<String>?
)
