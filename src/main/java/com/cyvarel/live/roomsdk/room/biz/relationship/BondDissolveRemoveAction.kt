/*
 * Removes a dissolved bond from the bond section adapter by the event's relationship id and
 * returns the adapter's Boolean result.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipDissolvedEvent
import kotlin.jvm.internal.Lambda

private class BondDissolveRemoveAction(
    private val activity: AllRelationshipsActivity,
    private val event: BondRelationshipDissolvedEvent,
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = activity.bondSectionAdapter.removeRelationship(event.relationshipId)
}
