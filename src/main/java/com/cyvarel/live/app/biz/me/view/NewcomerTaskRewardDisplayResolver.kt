/*
 * Turns a raw reward into display fields, choosing the text by which type set the reward's type
 * falls in. A null type becomes empty and so falls through to the fallback. Matching is exact and
 * case-sensitive. Blank icon URLs become null.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.newcomer_task.NewcomerTaskEntranceReward

object NewcomerTaskRewardDisplayResolver {
    private const val TYPE_DMK_BUBBLE = "dmk_bubble"
    private const val TYPE_PROFILE = "profile"
    private const val TYPE_AVATAR = "avatar"
    private const val TYPE_JOIN_VFX = "join_vfx"
    private const val TYPE_MIC_VOICE = "mic_voice"
    private const val TYPE_NOBLE_CARD = "noble_card"
    private const val TYPE_PASS_POINT = "pass_point"
    private const val TYPE_PASS_JUNIOR_TREASURE = "pass_junior_treasure"
    private const val TYPE_CONFESSION = "confession"
    private const val TYPE_LUCKY_BAG = "lucky_bag"
    private const val TYPE_GIFT = "gift"
    private const val TYPE_RELATION = "relation"

    private val durationTypes = setOf(
        TYPE_DMK_BUBBLE,
        TYPE_PROFILE,
        TYPE_AVATAR,
        TYPE_JOIN_VFX,
        TYPE_MIC_VOICE,
    )

    private val countTextTypes = setOf(
        TYPE_PASS_POINT,
        TYPE_PASS_JUNIOR_TREASURE,
    )

    private val coinTextTypes = setOf(
        TYPE_CONFESSION,
        TYPE_GIFT,
        TYPE_LUCKY_BAG,
        TYPE_NOBLE_CARD,
        TYPE_RELATION,
    )

    /**
     * The same set as coinTextTypes, so the gold icon appears exactly on rewards whose text is a
     * coin amount.
     */
    private val coinValueRewardTypes = coinTextTypes

    /**
     * Every coin type except noble_card also shows an "x" count badge.
     */
    private val badgeRewardTypes = setOf(
        TYPE_CONFESSION,
        TYPE_GIFT,
        TYPE_LUCKY_BAG,
        TYPE_RELATION,
    )

    /**
     * The type sets do not overlap, so the order of the when branches does not change results.
     * Examples: "gift" with coins 100 and num 2 gives text "100", a coin flag and badge "x2";
     * "pass_point" with num 5 gives "x5"; "profile" with num 7 gives the minute string filled with
     * "7"; an unknown type with null num gives "".
     */
    fun resolve(reward: NewcomerTaskEntranceReward): NewcomerTaskRewardDisplay? {
        val type = reward.type.orEmpty()
        val text = when {
            type in countTextTypes -> reward.num.toText("x")
            type in durationTypes -> reward.num?.let { toLocalString(R.string.room_newcomer_task_entrance_reward_minute, it.toString()) }
            type in coinTextTypes -> reward.coins?.toString()
            else -> resolveFallbackText(reward)
        } ?: ""

        return NewcomerTaskRewardDisplay(
            iconUrl = reward.icon?.takeIf { it.isNotBlank() },
            text = text,
            isCoinValueReward = type in coinValueRewardTypes,
            badgeText = if (type in badgeRewardTypes) reward.num.toText("x") else null,
        )
    }

    private fun resolveFallbackText(reward: NewcomerTaskEntranceReward): String? {
        return reward.num?.toString()
    }

    /**
     * A null receiver yields null, which becomes "" for text or no badge.
     */
    private fun Long?.toText(prefix: String): String? {
        return this?.let { "$prefix$it" }
    }
}
