/*
 * Holds DataStore boolean preference keys for private-room flags, each built from a private string
 * name.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

import androidx.datastore.preferences.core.booleanPreferencesKey

object PrivateRoomPreferencesConst {

    private const val NEW_FEATURES_FIRST_POPUP = "new_features_first_popup"
    /**
     * A flag is stored under the key's string name, so changing that name loses previously saved
     * values.
     */
    val P_NEW_FEATURES_FIRST_POPUP = booleanPreferencesKey(NEW_FEATURES_FIRST_POPUP)

    private const val GET_DURATION_GIFT_FIRST_TIME = " get_duration_gift_first_time"
    val P_GET_DURATION_GIFT_FIRST_TIME = booleanPreferencesKey(GET_DURATION_GIFT_FIRST_TIME)

}
