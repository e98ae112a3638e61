/*
 * Loads one page of heart-match favorites from PostApi and turns it into a HeartMatchListPage.
 * page and pageSize are clamped to at least 1. Entries that cannot be mapped are dropped. hasMore
 * compares the server's total page count with the requested page.
 */
package com.cyvarel.live.app.biz.post.heartmatch.list

import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.HeartMatchFavoriteItem
import rx.Observable
import kotlin.LazyThreadSafetyMode

class HeartMatchListMockRepository {

    /**
     * Created on first use without locking, so it must not be first touched from several threads
     * at once.
     */
    private val postApi by lazy(LazyThreadSafetyMode.NONE) { PostApi() }

    fun loadPage(page: Int, pageSize: Int): Observable<HeartMatchListPage> {
        val safePage = page.coerceAtLeast(1)
        val safePageSize = pageSize.coerceAtLeast(1)
        return postApi.heartMatchFavoriteList(safePage, safePageSize)
            .map { bean ->
                val rawItems = bean?.list.orEmpty()
                val mappedItems = rawItems.mapNotNull { it.mapToListItem() }
                // total_page arrives as text, and a missing or non-numeric value becomes 0, which
                // makes hasMore false; with "3", page 2 has more but page 3 does not.
                val totalPage = bean?.total_page?.toIntOrNull() ?: 0
                val hasMore = totalPage > safePage

                HeartMatchListPage(
                    page = safePage,
                    items = mappedItems,
                    hasMore = hasMore,
                )
            }
    }

    /**
     * Returns null for a null entry, missing member_info or an id that is not positive, so
     * mapNotNull above skips it.
     */
    private fun HeartMatchFavoriteItem?.mapToListItem(): HeartMatchListItem? {
        val favorite = this ?: return null
        val member = favorite.member_info ?: return null
        val memberId = member.id
        if (memberId <= 0L) return null

        val extPhoto = favorite.member_ext?.arty_photos?.firstOrNull()?.origin?.urls?.firstOrNull()
        // Prefers the first member_ext photo, then the first original avatar URL, then
        // lowResolution, and finally an empty string.
        val cover = extPhoto
            ?: member.avatar_urls?.origin?.urls?.firstOrNull()
            ?: member.avatar_urls?.lowResolution
            ?: ""

        // Impression words are trimmed, and null or blank ones are removed.
        val tags = favorite.member_ext?.impressions
            ?.mapNotNull { it?.words?.trim() }
            ?.filter { it.isNotEmpty() }
            ?: emptyList()

        // cardId reuses the member id as text, and voiceDurationSec is left at its default of 0.
        return HeartMatchListItem(
            cardId = memberId.toString(),
            memberId = memberId,
            coverUrl = cover,
            nickname = member.name.orEmpty(),
            isOnline = favorite.is_online == true,
            gender = member.gender ?: 0,
            age = member.age,
            constellation = member.constellation.orEmpty(),
            signature = member.sign.orEmpty(),
            tags = tags,
        )
    }
}
