/*
 * Event carrying the non-null id of a conversation for receiver-side reads.
 */
package com.cyvarel.live.im.biz.detail.event

data class ChatDetailReceiverReadMessageEvent(val convId: String)
