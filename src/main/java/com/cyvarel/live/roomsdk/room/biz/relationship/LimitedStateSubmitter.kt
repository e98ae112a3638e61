/*
 * A deferred action that submits a limited-section state to the activity's limited section adapter
 * and returns the adapter's Boolean result.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class LimitedStateSubmitter(
    private val activity: AllRelationshipsActivity,
    private val state: AllRelationshipsLimitedState,
) : () -> Boolean {
    override fun invoke(): Boolean = activity.limitedSectionAdapter.submitState(state)
}
