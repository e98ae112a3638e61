/*
 * Zero-argument callable that reloads the relationships overview by calling loadOverview(true) on
 * the activity's relationship view model.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import kotlin.jvm.internal.Lambda

private class AuctionSectionLoadOverview(
    private val activity: AllRelationshipsActivity,
    ) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.relationshipViewModel.loadOverview(true)
    }
}
