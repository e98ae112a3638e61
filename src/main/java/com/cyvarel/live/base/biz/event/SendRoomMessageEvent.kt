/*
 * Data class with nullable content and atMid plus a required Int mode.
 */
package com.cyvarel.live.base.biz.event

data class SendRoomMessageEvent(val content: String?, val mode: Int, val atMid: Long?)
