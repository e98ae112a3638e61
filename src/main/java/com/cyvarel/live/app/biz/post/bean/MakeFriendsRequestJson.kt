package com.cyvarel.live.app.biz.post.bean

import com.cyvarel.live.app.biz.acct.info.AccountManager

/**
 * Unchanged defaults ask for gender 3, ages 18 to 60, page 1 of 20.
 */
data class MakeFriendsRequestJson(var gender: Int = 3, var isOnline: Boolean = false, var maximumAge: Int = 60, var minimumAge: Int = 18, var page: Int = 1, var page_size: Int = 20) {
    companion object {
        /**
         * Creates [MakeFriendsRequestJson] with constructor defaults and the gender
         * derived from the current user's gender.
         */
        fun createDefault(): MakeFriendsRequestJson {
            val j = MakeFriendsRequestJson()
            // Missing user info gives a null gender, which falls to 3.
            j.gender = resolveDefaultGender(AccountManager.getInstance().getUserInfo()?.gender)
            return j
        }

        /**
         * Maps the current user's gender to the gender to search for: 2 -> 1, 1 -> 2, otherwise 3.
         */
        private fun resolveDefaultGender(currentGender: Int?): Int = when (currentGender) {
            2 -> 1
            1 -> 2
            else -> 3
        }
    }
}
