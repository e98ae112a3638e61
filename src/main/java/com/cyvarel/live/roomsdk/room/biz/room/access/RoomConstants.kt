/*
 * Gathers shared string keys and integer codes for room access. Readers and writers must use
 * identical string text, so changing a value breaks any code that still uses the old literal.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

object RoomConstants {
    const val MEMBER_CNT = "member_cnt"
    const val RT_MID = "rt_mid"
    const val TASK_ACTION = "task_action"
    const val GIFT_MSG_JSON = "gift_msg_json"
    /**
     * Unlike its neighbours, this value is camelCase with a lowercase "id", and it must be matched
     * exactly as written.
     */
    const val IGNORE_ROOM_ID = "ignoreRoomid"

    const val RECEPTION = 1
    const val ROOM_ROLE_NORMAL = 1 // 普通人
    const val ROOM_ROLE_HOST = 2 //主持人
    const val IS_JOIN = "isJoin"
    const val ROOM_ID = "room_id"
    const val FROM = "from"
    const val FROM_FLOAT_VIEW = "floating_view"
    const val TYPE = "type"
    const val SCHEME = "scheme"
    const val EXT = "ext"

    const val EXTRA_COMMENT_FEED_DATA = "extra_comment_ext"

    const val FOLLOW_MID = "follow_mid"
    const val FROM_POST_ID = "from_post_id"
    const val KEY_TAB = "tab"
    const val AUTO_FOCUS_INPUT = "auto_focus_input"

    /**
     * 主页面
     */
    const val TAB_MAIN = "main"
    const val TAB_CHAT = "chat"

    /**
     * The integer codes overlap across groups. RECEPTION and ROOM_ROLE_NORMAL are both 1,
     * ROOM_ROLE_HOST and ANCHOR are both 2, and ROOM_ROLE_FANGZHU and USER are both 3. Compare
     * values only within one group.
     */
    const val ROOM_OWNER = 4
    const val ROOM_ROLE_FANGZHU = 3

    const val IS_UP_MIC = "isUpMic"
    const val UP_STATUS = "up_status"

    /**
     * USER shares 3 with ROOM_ROLE_FANGZHU, so a bare 3 cannot tell the two meanings apart.
     */
    const val USER = 3

    const val ANCHOR = 2

    const val GENDER_PROFILE_TAB_KEY = "gender_profile_tab_key"
    const val GENDER_PROFILE_TAG_KEY = "gender_profile_tag_key"

    const val QUICK_ENTRY_GAME_MODE_OPEN = "quick_entry_game_mode_open"
    const val QUICK_ENTRY_GAME_MODE_GAME_ID = "quick_entry_game_mode_game_id"
    const val QUICK_ENTRY_GAME_MODE_MG_ID = "quick_entry_game_mode_mg_id"
    const val QUICK_ENTRY_GAME_MODE_ENTER_FROM = "quick_entry_game_mode_enter_from"

    const val MIN_DELAY_TIME: Int = 1000
}
