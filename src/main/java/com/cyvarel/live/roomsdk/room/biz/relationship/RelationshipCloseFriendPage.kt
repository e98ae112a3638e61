/*
 * Holds one page of close-friend relations with its next-page token, a more-pages flag and a
 * default unit count.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList

data class RelationshipCloseFriendPage(
    val relations: List<IntimacyRelationList.Relations>,
    val pageToken: String?,
    val hasMore: Boolean,
    val defaultUnitCount: Int,
)
