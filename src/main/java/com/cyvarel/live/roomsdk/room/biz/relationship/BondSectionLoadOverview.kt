/*
 * Zero-argument callable that reloads the overview with loadOverview(true), the same call the
 * auction section's reload callable makes.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import kotlin.jvm.internal.Lambda

private class BondSectionLoadOverview(
    private val activity: AllRelationshipsActivity,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.relationshipViewModel.loadOverview(true)
    }
}
