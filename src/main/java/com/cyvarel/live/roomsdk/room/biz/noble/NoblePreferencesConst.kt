/*
 * Holds the DataStore boolean keys that record whether one-time noble prompts and labels have been
 * shown or clicked. Each private string is the stored key name, and the public Preferences.Key
 * built from it is what callers read and write.
 */
package com.cyvarel.live.roomsdk.room.biz.noble

import androidx.datastore.preferences.core.booleanPreferencesKey

object NoblePreferencesConst {

    /**
     * Renaming any of these strings means old stored flags are no longer found under the new key,
     * so each prompt would count as not yet shown.
     */
    private const val KEY_ME_FRAGMENT_HAS_BEEN_SHOWN = "key_me_fragment_has_been_shown"
    val P_ME_FRAGMENT_HAS_BEEN_SHOWN = booleanPreferencesKey(KEY_ME_FRAGMENT_HAS_BEEN_SHOWN)

    private const val KEY_GIFT_SHEET_BUBBLE_POPUP_HAS_BEEN_SHOWN = "key_gift_sheet_bubble_popup_has_been_shown"
    val P_GIFT_SHEET_BUBBLE_POPUP_HAS_BEEN_SHOWN = booleanPreferencesKey(KEY_GIFT_SHEET_BUBBLE_POPUP_HAS_BEEN_SHOWN)

    private const val KEY_LIVE_ROOM_ACTIVITY_HAS_BEEN_SHOWN = "key_live_room_activity_has_been_shown"
    val P_LIVE_ROOM_ACTIVITY_HAS_BEEN_SHOWN = booleanPreferencesKey(KEY_LIVE_ROOM_ACTIVITY_HAS_BEEN_SHOWN)


    private const val KEY_NOBLE_COINS_UNFREEZE_HAS_BEEN_SHOWN = "key_noble_coins_unfreeze_has_been_shown"
    val P_NOBLE_COINS_UNFREEZE_HAS_BEEN_SHOWN = booleanPreferencesKey(KEY_NOBLE_COINS_UNFREEZE_HAS_BEEN_SHOWN)

    private const val KEY_NOBLE_ME_FRAGMENT_NEW_LABEL_HAS_BEEN_CLICKED = "key_noble_me_fragment_new_label_has_been_clicked"
    val P_NOBLE_ME_FRAGMENT_NEW_LABEL_HAS_BEEN_CLICKED = booleanPreferencesKey(KEY_NOBLE_ME_FRAGMENT_NEW_LABEL_HAS_BEEN_CLICKED)


}
