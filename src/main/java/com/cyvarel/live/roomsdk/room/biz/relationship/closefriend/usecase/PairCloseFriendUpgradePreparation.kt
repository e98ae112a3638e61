/*
 * The outcomes of upgrade preparation are a ready quote, an ineligible pair, or no available
 * price.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase

sealed interface PairCloseFriendUpgradePreparation {
    data class Ready(
        val quote: PairCloseFriendUpgradeQuote,
    ) : PairCloseFriendUpgradePreparation

    object NotEligible : PairCloseFriendUpgradePreparation

    object PriceUnavailable : PairCloseFriendUpgradePreparation
}
