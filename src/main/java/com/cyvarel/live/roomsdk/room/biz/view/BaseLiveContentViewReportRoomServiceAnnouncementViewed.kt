/*
 * Response callback that accepts an EmptyJson and does nothing with it.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.other.EmptyJson

private object BaseLiveContentViewReportRoomServiceAnnouncementViewed : (EmptyJson) -> Unit {
    override fun invoke(it: EmptyJson) = Unit
}
