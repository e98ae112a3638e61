/*
 * Stages that a danmu view reports through its start callback.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.danmuv2

enum class DanmuStatus {
    STATUS_START,
    STATUS_IN_LITE,
    STATUS_FULL,
    STATUS_OUT_LITE,
    STATUS_FINISH
}
