/*
 * A deferred action that reports a failed bond load-more to the bond section adapter, keyed by the
 * result's request token, and always returns true.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class BondLoadMoreFailureSubmitter(
    private val activity: AllRelationshipsActivity,
    private val result: RelationshipBondMoreResult,
) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.bondSectionAdapter.submitLoadMoreFailure(result.requestToken)
        return true
    }
}
