/*
 * Returns the saved target gender for the current user when it is valid; otherwise it returns a
 * default based on the user's own gender. Saving ignores values other than 1 and 2, and does
 * nothing when no user id is available.
 */
package com.cyvarel.live.app.biz.post.heartmatch

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.background.AppInstances

/**
 * Heart Match remembers the last target gender per user, falling back to a default derived
 * from the user's own gender.
 */
object HeartMatchTargetGenderPreference {

    /**
     * Used as the read default; it is not 1 or 2, so a missing key falls through to the derived
     * default.
     */
    private const val INVALID_TARGET_GENDER = -1
    private const val KEY_TARGET_GENDER_PREFIX = "heart_match_target_gender_"

    fun getTargetGender(): Int {
        val currentUserId = AccountManager.instance.currentUserId
        // Without a user id (<= 0), stored values are skipped and the default is returned
        // directly.
        if (currentUserId > 0) {
            val savedGender = AppInstances.getCommonPreference().getInt(
                buildPreferenceKey(currentUserId),
                INVALID_TARGET_GENDER
            )
            if (isValidTargetGender(savedGender)) {
                return savedGender
            }
        }

        return resolveDefaultTargetGender()
    }

    fun saveTargetGender(targetGender: Int) {
        if (!isValidTargetGender(targetGender)) {
            return
        }

        val currentUserId = AccountManager.instance.currentUserId
        if (currentUserId <= 0) {
            return
        }

        AppInstances.getCommonPreference().edit()
            .putInt(buildPreferenceKey(currentUserId), targetGender)
            .apply()
    }

    /**
     * Own gender 1 gives 2; anything else, including null when `userInfo` is missing, gives 1.
     */
    private fun resolveDefaultTargetGender(): Int {
        val selfGender = AccountManager.instance.userInfo?.gender
        if (selfGender == 1) {
            return 2
        }
        return 1
    }

    private fun buildPreferenceKey(currentUserId: Long): String {
        return "$KEY_TARGET_GENDER_PREFIX$currentUserId"
    }

    /**
     * Only 1 and 2 are accepted, both for reading stored values and for saving.
     */
    private fun isValidTargetGender(targetGender: Int): Boolean {
        return targetGender == 2 ||
            targetGender == 1
    }
}
