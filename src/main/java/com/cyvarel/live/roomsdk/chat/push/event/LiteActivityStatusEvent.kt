/*
 * Holds an op code and a source label that defaults to "default".
 */
package com.cyvarel.live.roomsdk.chat.push.event

data class LiteActivityStatusEvent(val from: String = "default", val op: Int)
