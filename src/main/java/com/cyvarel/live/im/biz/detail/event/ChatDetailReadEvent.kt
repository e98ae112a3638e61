/*
 * Event object carrying an optional conversation id for a read action.
 */
package com.cyvarel.live.im.biz.detail.event

data class ChatDetailReadEvent(val convId: String?)
