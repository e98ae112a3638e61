/*
 * Message status values, each paired with a numeric serial code.
 */
package com.cyvarel.live.roomsdk.chat.push.data

enum class XStatusNew(val serial: Int) {
    Normal(0),
    SENDING(1),
    FAILED(2),
    DELETE(3),
    REVOKE(4)// 撤回
}
