/*
 * Holds an immutable snapshot of the close-friend section: the loaded relations, paging tokens,
 * and loading and error flags. The defaults describe an empty, not-yet-loaded state with
 * defaultVisibleCount 3. Because it is a data class, updates are made with copy and compared by
 * value.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList

data class AllRelationshipsCloseFriendState(
    val relations: List<IntimacyRelationList.Relations> = emptyList(),
    val visibleCount: Int = 0,
    val nextPageToken: String? = null,
    val initialLoading: Boolean = false,
    val initialLoaded: Boolean = false,
    val initialError: Boolean = false,
    val loadingMore: Boolean = false,
    val loadMoreError: Boolean = false,
    val activePageToken: String? = null,
    val defaultVisibleCount: Int = 3,
    val footerEnabled: Boolean = false,
    val hasMore: Boolean = false,
)
