/*
 * A deferred action that appends a fetched bond page to the bond section adapter, passing along
 * the result's request token.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPage

internal class BondPageAppender(
    private val activity: AllRelationshipsActivity,
    private val result: RelationshipBondMoreResult,
    private val page: BondRelationshipPage,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The token goes with the page, and the action returns true unconditionally.
        activity.bondSectionAdapter.appendPage(result.requestToken, page)
        return true
    }
}
