/*
 * Opens the bond preview for a tapped item through the activity's preview coordinator.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipItem

internal class BondSectionShowPreview(
    private val activity: PairRelationshipsActivity,
) : (BondRelationshipItem) -> Unit {
    /**
     * The second argument is the negation of isOurRelationship, so it is true when the
     * relationship shown is not ours.
     */
    override fun invoke(item: BondRelationshipItem) = activity.bondPreviewCoordinator.show(item, !activity.isOurRelationship)
}
