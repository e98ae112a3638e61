/*
 * Shared no-op handler for qualify relations; it ignores the relation and returns Unit.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList

private object EmptyQualifyRelationAction : (IntimacyLimiRelationList.QualifyRelation) -> Unit {
    override fun invoke(relation: IntimacyLimiRelationList.QualifyRelation) = Unit
}
