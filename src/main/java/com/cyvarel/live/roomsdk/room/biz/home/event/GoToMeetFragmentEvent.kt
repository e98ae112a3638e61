/*
 * Plain event payload holding a required tab id, an optional sub-tab id and an optional source.
 */
package com.cyvarel.live.roomsdk.room.biz.home.event

class GoToMeetFragmentEvent(
    val tabId: Int,
    val subTabId: Int?,
    val from: String?
)
