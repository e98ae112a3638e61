/*
 * Carries the option, host and card type picked on a match card from the code that builds the
 * Intent to the code that reads it. createExtras writes five values into a Bundle under fixed
 * keys. fromIntent reads them back and returns null unless both the option name and a positive
 * host id came through.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.content.Intent
import android.os.Bundle
import com.cyvarel.live.roomsdk.bean.home.GenderProfileTagCardFindResponse
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchOptionJson

data class HomeFemaleMatchRoomGuideInfo(
    val optionName: String,
    val hostMid: Long,
    val hostName: String,
    val hostAvatar: String?,
    val cardType: String?,
) {
    companion object {
        private const val EXTRA_OPTION_NAME = "home_female_match_option_name"
        private const val EXTRA_HOST_MID = "home_female_match_host_mid"
        private const val EXTRA_HOST_NAME = "home_female_match_host_name"
        private const val EXTRA_HOST_AVATAR = "home_female_match_host_avatar"
        private const val EXTRA_CARD_TYPE = "home_female_match_card_type"

        fun createExtras(
            response: GenderProfileTagCardFindResponse?,
            card: HomeFemaleMatchCardJson,
            option: HomeFemaleMatchOptionJson,
        ): Bundle {
            val member = response?.recommend_member?.member_info
            return Bundle().apply {
                // A non-blank label is preferred; otherwise displayLabel is used.
                putString(EXTRA_OPTION_NAME, option.label?.takeIf { it.isNotBlank() } ?: option.displayLabel())
                // Missing or non-positive host ids are stored as 0, which fromIntent rejects.
                putLong(EXTRA_HOST_MID, response?.hostMid()?.takeIf { it > 0L } ?: 0L)
                // Host name and avatar come from the recommended member first, then from the
                // option's own fields, then from an empty string.
                putString(EXTRA_HOST_NAME, member?.name?.takeIf { it.isNotBlank() } ?: option.host_name ?: "")
                putString(EXTRA_HOST_AVATAR, member?.avatarUrl() ?: option.host_avatar ?: "")
                putString(EXTRA_CARD_TYPE, card.matchType ?: "")
            }
        }

        fun fromIntent(intent: Intent?): HomeFemaleMatchRoomGuideInfo? {
            val extras = intent?.extras ?: return null
            val optionName = extras.getString(EXTRA_OPTION_NAME).orEmpty()
            val hostMid = extras.getLong(EXTRA_HOST_MID, 0L)
            // Both checks match the fallbacks in createExtras: an empty name or a 0 host id means
            // no info is returned.
            if (optionName.isBlank() || hostMid <= 0L) {
                return null
            }
            return HomeFemaleMatchRoomGuideInfo(
                optionName = optionName,
                hostMid = hostMid,
                hostName = extras.getString(EXTRA_HOST_NAME).orEmpty(),
                hostAvatar = extras.getString(EXTRA_HOST_AVATAR),
                cardType = extras.getString(EXTRA_CARD_TYPE),
            )
        }
    }
}
