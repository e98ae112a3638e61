/*
 * Turns a pair's intimacy relation and a price rule into an upgrade quote, then submits that
 * quote. prepare returns NotEligible or PriceUnavailable at the first failed check, or else Ready
 * with the quote; execute passes the quote's fields to the gateway and yields null on success or
 * the error's exception.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase

import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.PairCloseFriendGateway

class PairCloseFriendUpgradeUseCase(
    private val gateway: PairCloseFriendGateway,
) {
    fun prepare(
        mid: Long,
        targetMid: Long,
        currentUserId: Long,
        relation: IntimacyRelationJson?,
        rule: IntimacyRuleData?,
    ): PairCloseFriendUpgradePreparation {
        // Only one of the pair may upgrade, so the caller must be mid or targetMid.
        if (relation == null || currentUserId !in setOf(mid, targetMid)) {
            return PairCloseFriendUpgradePreparation.NotEligible
        }

        val nextLevel = relation.next_grade ?: return PairCloseFriendUpgradePreparation.NotEligible
        val requiredProps = relation.need_upgrade_props
            ?.takeIf { it > 0 }
            ?: return PairCloseFriendUpgradePreparation.NotEligible
        // Upgrading needs zero intimacy left to reach; a missing value counts as zero, while
        // unparsable or negative text fails.
        resolveRemainingIntimacyValue(
            rawValue = relation.next_intimacy_value,
            requiredProps = requiredProps,
        )
            ?.takeIf { it == 0L }
            ?: return PairCloseFriendUpgradePreparation.NotEligible

        val ownedProps = relation.own_upgrade_props?.coerceAtLeast(0) ?: 0
        // Shortfall to buy, e.g. 5 required and 2 owned gives 3; owning 7 gives 0.
        val purchaseCount = (requiredProps.toLong() - ownedProps).coerceAtLeast(0L)
        if (purchaseCount > Int.MAX_VALUE.toLong()) {
            return PairCloseFriendUpgradePreparation.NotEligible
        }

        // Price is only needed when props must be bought; with nothing to buy totalPrice stays
        // null.
        val price: Long? = if (purchaseCount > 0) {
            val itemPrice = rule
                ?.upgrade_props
                ?.value
                ?: return PairCloseFriendUpgradePreparation.PriceUnavailable
            if (itemPrice < 0L) {
                return PairCloseFriendUpgradePreparation.PriceUnavailable
            }
            // Total is count times unit price, e.g. 3 × 100 = 300; an overflowing product reports
            // PriceUnavailable.
            try {
                Math.multiplyExact(purchaseCount, itemPrice)
            } catch (_: ArithmeticException) {
                return PairCloseFriendUpgradePreparation.PriceUnavailable
            }
        } else {
            null
        }

        // The quote is oriented from the caller's side: mid is the caller, targetMid the partner.
        val targetUid = if (currentUserId == mid) targetMid else mid
        return PairCloseFriendUpgradePreparation.Ready(
            PairCloseFriendUpgradeQuote(
                relationId = relation.id,
                mid = currentUserId,
                targetMid = targetUid,
                nextLevel = nextLevel,
                requiredProps = requiredProps,
                ownedProps = ownedProps,
                purchaseCount = purchaseCount.toInt(),
                totalPrice = price,
            )
        )
    }

    suspend fun execute(quote: PairCloseFriendUpgradeQuote): Throwable? {
        return when (
            val result = gateway.upgrade(
                mid = quote.mid,
                targetMid = quote.targetMid,
                count = quote.purchaseCount,
                level = quote.nextLevel,
            )
        ) {
            is Result.Success -> null
            is Result.Error -> result.exception
        }
    }
}
