/*
 * Plain event payload holding an optional sub-tab id and an optional source.
 */
package com.cyvarel.live.roomsdk.room.biz.home.event

class GoToMeetFragmentStep2Event(
    val subTabId: Int?,
    val from: String?
)
