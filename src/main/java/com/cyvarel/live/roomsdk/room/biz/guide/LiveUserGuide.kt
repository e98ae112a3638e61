/*
 * Holds one process-wide mutable flag, isGuideShowing, which starts as false.
 */
package com.cyvarel.live.roomsdk.room.biz.guide

object LiveUserGuide {
    var isGuideShowing = false
}
