package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult

private const val WALLET_CAROUSEL_SAFE_HORIZONTAL_DP = 12f
private const val WALLET_CAROUSEL_SAFE_TOP_DP = 12f
private const val WALLET_CAROUSEL_ITEM_HEIGHT_DP = 222f
private const val PACKET2_REWARD_START_OFFSET_DP = 12f
private const val RECHARGE_PANEL_PACKET3_REWARD_START_OFFSET_DP = 12f

internal val SUPPORTED_PHASES: Set<Int> = setOf(1, 2, 3)

internal fun FirstRechargeRewardDetailResult.isWalletVisible(): Boolean {
    return status == 2 || status == 3 || status == 4 || status == 5
}

/**
 * Phase 1 needs a non-empty tier list. Phases 2 and 3 only need the list to exist, so an empty
 * list still counts as content.
 */
internal fun FirstRechargeRewardDetailResult.hasWalletContent(): Boolean {
    return when (phase) {
        1 -> packet1?.tiers?.isNotEmpty() == true
        2 -> packet2?.tiers != null
        3 -> packet3?.new_tiers != null
        else -> false
    }
}

internal fun FirstRechargeRewardDetailResult.hasRechargePanelPacket1Content(): Boolean {
    val tiers = packet1?.tiers.orEmpty()
    val plans = packet1?.plan_list.orEmpty()
    // False when there are no plans. A blank product id never matches a tier.
    return plans.any { plan ->
        val productId = plan.product_id
        !productId.isNullOrBlank() && tiers.any { it.product_id_android == productId }
    }
}

internal fun String?.toSecondsOrNull(): Double? {
    return this?.toDoubleOrNull()
}
