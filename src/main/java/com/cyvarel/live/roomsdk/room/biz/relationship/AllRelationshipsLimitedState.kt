/*
 * Immutable snapshot of a paged, limited relationship list. It holds the loaded relations with
 * their counts and page tokens, separate loading and error flags for the first load and for
 * load-more, and footer and more-pages switches.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList

/**
 * Every property has a default, so an instance built with no arguments is an empty list with zero
 * counts, null tokens and all flags false.
 */
data class AllRelationshipsLimitedState(
    val relations: List<IntimacyLimiRelationList.QualifyRelation> = emptyList(),
    val totalRelationCount: Int = 0,
    val visibleCount: Int = 0,
    val nextPageToken: String? = null,
    val initialLoading: Boolean = false,
    val initialLoaded: Boolean = false,
    val initialError: Boolean = false,
    val loadingMore: Boolean = false,
    val loadMoreError: Boolean = false,
    val activePageToken: String? = null,
    val loadMoreErrorMessage: String? = null,
    val targetVisibleCount: Int? = null,
    val defaultVisibleCount: Int = 0,
    val footerEnabled: Boolean = false,
    val hasMore: Boolean = false
)
