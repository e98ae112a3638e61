/*
 * Page of bond relationship groups; by default it carries no next-page token and reports no
 * further pages.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

data class BondRelationshipPage(
    val groups: List<BondRelationshipGroup>,
    val nextPageToken: String? = null,
    val hasMore: Boolean = false,
    /**
     * 默认可见的关系组数量。
     */
    val defaultVisibleCount: Int = 0,
)
