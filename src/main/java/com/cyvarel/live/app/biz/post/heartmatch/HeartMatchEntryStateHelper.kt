package com.cyvarel.live.app.biz.post.heartmatch

import com.cyvarel.live.base.biz.background.AppInstances

/**
 * Remembers per user whether the first app entry into Heart Match has already been consumed.
 */
object HeartMatchEntryStateHelper {

    private const val KEY_FIRST_APP_ENTRY_PREFIX = "heart_match_first_app_entry_consumed_"

    /**
     * Returns true only the first time for a given positive user id and false on every later call.
     * A non-positive id always gives false and writes nothing.
     */
    fun consumeFirstAppEntry(userId: Long): Boolean {
        if (userId <= 0) {
            return false
        }

        val userPreference = AppInstances.getUserPreference()
        val key = "$KEY_FIRST_APP_ENTRY_PREFIX$userId"
        if (userPreference.getBoolean(key, false)) {
            return false
        }

        userPreference.edit().putBoolean(key, true).apply()
        return true
    }
}
