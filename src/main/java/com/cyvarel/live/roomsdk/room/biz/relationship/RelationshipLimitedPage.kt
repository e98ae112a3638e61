/*
 * One page of limited relations, with the total count, continuation token, more-pages flag and
 * default unit count.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList

data class RelationshipLimitedPage(
    val relations: List<IntimacyLimiRelationList.QualifyRelation>,
    val totalRelationCount: Int,
    val pageToken: String?,
    val hasMore: Boolean,
    val defaultUnitCount: Int
)
