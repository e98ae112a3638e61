/*
 * Saves and reads a selected gender per signed-in user in the common preferences, keyed by a fixed
 * prefix plus the user id. Without a positive user id, read returns null and save does nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

internal object EntertainmentOrderGenderPreference {
    private const val KEY_GENDER_PREFIX = "entertainment_order_selected_gender_"

    fun read(): EntertainmentOrderGender? {
        val userId = AccountManager.getInstance().getCurrentUserId()
        if (userId <= 0L) return null
        val value = try {
            AppInstances.getCommonPreference()
                .getString(KEY_GENDER_PREFIX + userId, null)
        } catch (e: ClassCastException) {
            null
        }
        // A missing or unknown name also yields null.
        return EntertainmentOrderGender.entries.firstOrNull { it.name == value }
    }

    fun save(gender: EntertainmentOrderGender) {
        val userId = AccountManager.getInstance().getCurrentUserId()
        if (userId <= 0L) return
        AppInstances.getCommonPreference().edit()
            .putString(KEY_GENDER_PREFIX + userId, gender.name)
            .apply()
    }
}
