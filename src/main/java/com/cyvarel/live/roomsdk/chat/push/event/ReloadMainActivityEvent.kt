/*
 * Empty class that carries no data, so its type alone is the signal.
 */
package com.cyvarel.live.roomsdk.chat.push.event

class ReloadMainActivityEvent {
}
