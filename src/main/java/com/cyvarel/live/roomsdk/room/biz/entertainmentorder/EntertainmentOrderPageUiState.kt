/*
 * Immutable snapshot of a paged host list. The defaults describe the first load, and nextCursor
 * and the load-more flags drive paging.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

data class EntertainmentOrderPageUiState(
    val status: EntertainmentOrderPageStatus = EntertainmentOrderPageStatus.LOADING,
    val items: List<EntertainmentOrderHostUiModel> = emptyList(),
    val message: String? = null,
    val hasMore: Boolean = false,
    val loadingMore: Boolean = false,
    val nextCursor: Long = 0L,
    val loadMoreFailed: Boolean = false,
)
