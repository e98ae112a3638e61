/*
 * Declares no fields or members, so instances differ only by identity.
 */
package com.cyvarel.live.roomsdk.bean.other

class ChatListUpdateEvent()
