/*
 * Groups string constants: two preference keys for shown-once flags and three right identifiers.
 */
package com.cyvarel.live.roomsdk.bean.weeklycard

object WeeklyCardPreferencesConst {
    /**
     * The value of each key repeats its constant name in lower case, so a stored flag is easy to
     * trace back.
     */
    const val KEY_WEEKLY_CARD_ME_FRAGMENT_NEW_FLAG_HAS_BEEN_SHOWN = "key_weekly_card_me_fragment_new_flag_has_been_shown"
    const val KEY_WEEKLY_CARD_ME_FRAGMENT_BOTTOM_SHEET_HAS_BEEN_SHOWN = "key_weekly_card_me_fragment_bottom_sheet_has_been_shown"

    const val RIGHT_VIEW_VISITORS = "view_visitors"
    const val RIGHT_STEALTH_VISIT = "stealth_visit"
    const val RIGHT_LOCK_ROOM = "lock_room"
}
