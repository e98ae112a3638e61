package com.cyvarel.live.roomsdk.chat.ui.chat.event

/**
 * Posted when the user sends the suggested line from a personal recommend popup; content is
 * the text sent.
 */
class SendMsgForRecommendPopupsForPersonalEvent(val content: String)
