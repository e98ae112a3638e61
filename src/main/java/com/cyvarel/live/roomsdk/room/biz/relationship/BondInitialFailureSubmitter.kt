/*
 * A deferred action telling the activity's bond section adapter that the first page failed to
 * load; it always returns true.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

internal class BondInitialFailureSubmitter(
    private val activity: AllRelationshipsActivity,
) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.bondSectionAdapter.submitInitialFailure()
        return true
    }
}
