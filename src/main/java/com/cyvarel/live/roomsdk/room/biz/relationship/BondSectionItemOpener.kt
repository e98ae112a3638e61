/*
 * Opens the pair relationship for a tapped bond item by passing the item's ringCp to the activity.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipItem
import kotlin.jvm.internal.Lambda

private class BondSectionItemOpener(
    private val activity: AllRelationshipsActivity,
) : Lambda<Unit>(1), Function1<BondRelationshipItem, Unit> {
    override fun invoke(item: BondRelationshipItem) {
        // Because of ringCp's static type, this resolves to the RingCp overload of
        // openPairRelationship.
        activity.openPairRelationship(item.ringCp)
    }
}
