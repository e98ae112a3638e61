/*
 * Empty marker event posted on EventBus after a successful room settle.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

class SettledInSuccessEvent {
}
