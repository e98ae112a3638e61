/*
 * Holds no data, so instances differ only by their type.
 */
package com.cyvarel.live.roomsdk.chat.push.event

class ActionViewProfileEvent {
}
