/*
 * Opens a limited-relation card sheet over the activity for a qualify relation the user picks.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyLimitRelationCardSheet
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList

private class LimitedRelationCardAction(
    private val activity: PairRelationshipsActivity,
) : (IntimacyLimiRelationList.QualifyRelation) -> Unit {
    override fun invoke(relation: IntimacyLimiRelationList.QualifyRelation) {
        // Only the first qualify info is shown, and an empty list passes null to the sheet.
        IntimacyLimitRelationCardSheet(
            activity,
            relation.qualify_infos.firstOrNull(),
        ).showOption()
    }
}
