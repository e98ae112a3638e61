/*
 * Event type with no payload, identified only by its class.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.event

class ResendMsgSuccessEvent
