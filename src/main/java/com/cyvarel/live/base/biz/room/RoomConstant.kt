package com.cyvarel.live.base.biz.room

/**
 * Holds string constants under FROM_ names; the object has no state or logic. Because they are
 * const val, their text is copied into callers at compile time, so changing a value needs those
 * callers recompiled. No two constants share a value, so each value maps back to one name.
 */
object RoomConstant {
    /**
     * Values are case-sensitive text; this one and FROM_DURATION_GIFT_SHEET contain capitals,
     * unlike the rest.
     */
    const val FROM_USER_SIGN_IN = "we_usersignIn"
    const val FROM_PROFILE_BAR = "my_profile_bar"
    /**
     * This value is a prefix of FROM_PROFILE_BAR's, as "chat" is of "chat_list_rec" and
     * "fast_enter_room" of several others, so tell them apart by exact equality, not startsWith.
     */
    const val FROM_MY_PROFILE = "my_profile"
    const val FROM_INFO_PAGE = "we_info_page"
    const val FROM_STRAIGHT_PULL = "we_straight_pull"
    const val FROM_NEWBIE_GIFT_PACK = "we_newbie_gift_pack"
    const val FROM_GLOBAL_BARRAGE = "we_global_barrage"
    const val FROM_FLOATING_SCREEN = "we_floating_screen"
    const val FROM_CHAT_LIST_REC = "chat_list_rec"
    const val FROM_CHAT_LIST_HEAD_SCULPTURE = "we_chat_list_head_sculpture"
    const val FROM_TOP_PUSH_POPUP = "we_top_push_popup"
    /**
     * Like several others, host_enter has no we_ prefix; the prefix is not a rule of this object.
     */
    const val FROM_HOST_ENTER = "host_enter"
    const val FROM_FAST_ENTER_ROOM = "fast_enter_room"
    /**
     * Name and value do not match word for word here or for FROM_SWIPE_CARD, so look values up
     * rather than deriving them from names.
     */
    const val FROM_CHANGE_ROOM_QUICK_ENTER = "we_change_room"
    const val FROM_FAST_ENTER_ROOM_RECOMMEND = "we_fast_enter_room_recommend"
    const val FROM_HP_FOLLOW = "hp_follow"
    const val FROM_FRIENDS_LIST_FOLLOW = "we_friends_list_follow"
    const val FROM_TAB_LIST = "we_tab_list"
    const val FROM_CHAT_TO_ROOM = "chat_to_room"
    const val FROM_PARTY_ROOM_JOIN = "party_room_join"
    const val FROM_SCHEME = "we_scheme"
    const val FROM_INSITE_MESSAGE = "insite_message"
    const val FROM_SHANPING = "shanping"
    const val FROM_CHAT = "chat"
    const val FROM_FRIENDS_PLAY_CHAT_FRIEND = "friend_recommen_message_page"
    const val FROM_FRIENDS_PLAY_CHAT_WEINI = "weini_recommen_message_page"
    const val FROM_IM_GENDER_ROOM = "we_im_gender_room"
    const val FROM_SUPER_CHAT = "super_chat"
    const val FROM_LIVE_ROOM = "live_room"
    const val FROM_PAGE_PLAY_MEET_JOIN_ROOM_BUTTON = "page_play_meet_joinroombutton"
    const val FROM_PAGE_PLAY_MEET_AVATAR = "page_play_meet_avatar"
    const val FROM_PAGE_PLAY_SEARCH = "page_play_search"
    const val FROM_HOT = "we_hot"
    const val FROM_FRIENDS_PLAY_FOLLOW = "we_friends_play_follow"
    const val FROM_IM_FOLLOW = "we_im_follow"
    const val FROM_SEARCH_PAGE = "we_search_page"
    const val FROM_SEARCH_RECOMMEND = "search_recommend"
    const val FROM_SEARCH_PAGE_SHORTCUT = "search_page_shortcut"
    const val FROM_DURATION_GIFT_SHEET = "DurationGiftSheet"
    const val FROM_HOMEPAGE_BANNER = "we_homepage_banner"
    const val FROM_BANNER = "banner"
    /**
     * Kept as one literal, numeric part included; this and FROM_HOMEPAGE_POPUP_WINDOW_ENTERING are
     * the only values with a hyphen.
     */
    const val FROM_MEETING_PAGE_BANNER_QUICK_ENTER_ROOM = "fast_enter_room_position3_-999"
    const val FROM_GAME_CENTER = "fast_enter_room_position_game_center"
    /**
     * The two checkout values differ only in their final digit.
     */
    const val FROM_RECOMMENDED_CHECKOUT_1 = "recommended_checkout_options_1"
    const val FROM_RECOMMENDED_CHECKOUT_2 = "recommended_checkout_options_2"
    const val FROM_POST_DETAIL = "post_detail"
    const val FROM_JOIN_ROOM_NORMAL = "join_room_normal"
    const val FROM_COMMUNITY_POST_RECOMMEND = "we_community_post_recommend"
    const val FROM_COMMUNITY_MEET_RECOMMEND_FINDFRIEND = "we_community_meet_recommend_findfriend"
    const val FROM_HOME_PAGE_CREATE = "we_home_page_create"
    const val FROM_HOME_PAGE_FIND_PARTNER = "we_home_page_find_partner"
    const val FROM_HOME_PAGE_MY_FOLLOW = "we_home_page_my_follow"
    const val FROM_HOME_PAGE_FOLLOW_MY_PARTY = "we_home_page_follow_my_party"
    const val FROM_ME_ROOM_MY_ROOM = "me_room_my_room"
    const val FROM_GUILD_ITEM = "guild_item"
    const val FROM_GAME_ITEM = "game_item"
    const val FROM_INVITATION_POP_WINDOW_ENTERING_ROOM = "top_invitation_pop_window_entering_room"
    const val FROM_HOMEPAGE_POPUP_WINDOW_ENTERING = "homepage_pop-up_window_entering"
    const val FROM_ROOM_PK = "room_pk"
    /**
     * All seven entertainment_page values start with this one's text.
     */
    const val FROM_ENTERTAINMENT_PAGE = "entertainment_page"
    const val FROM_ENTERTAINMENT_PAGE_FRIEND = "entertainment_page_friend"
    const val FROM_ENTERTAINMENT_PAGE_FRIEND_RECOMMEND = "entertainment_page_friend_recommend"
    const val FROM_ENTERTAINMENT_PAGE_FOOTPRINT = "entertainment_page_footprint"
    const val FROM_ENTERTAINMENT_PAGE_FOOTPRINT_RECOMMEND = "entertainment_page_footprint_recommend"
    const val FROM_ENTERTAINMENT_PAGE_FOLLOW = "entertainment_page_follow"
    const val FROM_ENTERTAINMENT_PAGE_FOLLOW_RECOMMEND = "entertainment_page_follow_recommend"
    const val FROM_SWIPE_CARD = "slide_card_function_joinroom"
    const val FROM_CHOOSE = "choose"
    /**
     * Of this group only FROM_HOME_FEMALE_MATCH_CARD shares this value's gender_profile_tag_
     * start; voice and character are bare words.
     */
    const val FROM_HOME_FEMALE_MATCH = "gender_profile_tag_match"
    const val FROM_HOME_FEMALE_MATCH_VOICE = "voice"
    const val FROM_HOME_FEMALE_MATCH_CHARACTER = "character"
    const val FROM_HOME_FEMALE_MATCH_CARD = "gender_profile_tag_card"

}
