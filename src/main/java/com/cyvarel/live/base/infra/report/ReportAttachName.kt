/*
 * Groups string constants naming bottom-tab fragments, room list and room-mine fragments, and a
 * post details activity. Each value is the component's plain class name, for use as a report
 * attach name.
 */
package com.cyvarel.live.base.infra.report

object ReportAttachName {
    const val REPORT_ATTACH_ROOM_FRAGMENT = "BottomTabRoomFragment"
    const val REPORT_ATTACH_CHAT_FRAGMENT= "BottomTabChatFragment"
    const val REPORT_ATTACH_FEED_FRAGMENT = "FeedFragment"
    const val REPORT_ATTACH_GAME_FRAGMENT = "BottomTabGameFragment"
    const val REPORT_ATTACH_ME_FRAGMENT = "BottomTabMeFragment"


    /**
     * Constant names and values differ here: KIND maps to BottomTabRoomSubBaseListFragment.
     */
    const val REPORT_ATTACH_KIND_FRAGMENT= "BottomTabRoomSubBaseListFragment"
    const val REPORT_ATTACH_ROOM_MINE_FRAGMENT= "RoomMineFragment"
    const val REPORT_ATTACH_ROOM_MINE_SUB_FRAGMENT= "RoomMineSubFragment"

    const val REPORT_ATTACH_POST_DETAILS_ACTIVITY = "PostDetailsActivity"
}
