/*
 * Sets this view's video lifecycle policy to ignore activity pause.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.util

import com.cyvarel.live.base.biz.animation.WfAnimView

fun WfAnimView.useRoomVideoLifecycle() {
    videoLifecyclePolicy = WfAnimView.VideoLifecyclePolicy.IGNORE_ACTIVITY_PAUSE
}
