/*
 * Wraps a single Chat in a read-only property.
 */
package com.cyvarel.live.roomsdk.chat.popups

import com.cyvarel.live.roomsdk.chat.push.data.Chat

class ImMessageReachEvent(val chat: Chat)
