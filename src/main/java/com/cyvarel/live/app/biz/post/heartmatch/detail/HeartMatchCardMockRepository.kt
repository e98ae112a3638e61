/*
 * Fetches heart-match recommendation pages through PostApi and maps each response into a
 * HeartMatchCardPage. Each request passes a snapshot of member ids already received as the exclude
 * list. Ids from the returned cards are then added to that shared set. The set is capped at 100,
 * with the oldest ids dropped first, and guarded by a single lock. resetExcludeMids empties it.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.HeartMatchRecommendCardItem
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchCardItem
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchCardPage
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchTerminalReason
import rx.Observable

object HeartMatchCardMockRepository {

    private const val MAX_EXCLUDE_MIDS_SIZE = 100

    /**
     * Not thread-safe lazy init, so the first access should come from one thread.
     */
    private val postApi by lazy(LazyThreadSafetyMode.NONE) { PostApi() }
    /**
     * Every read, append and clear of fetchedExcludeMids synchronizes on this object.
     */
    private val excludeMidsLock = Any()
    /**
     * LinkedHashSet ignores repeated ids and keeps insertion order, which trimming relies on to
     * find the oldest.
     */
    private val fetchedExcludeMids = LinkedHashSet<Long>()

    fun loadPage(page: Int, targetGender: Int, pageSize: Int): Observable<HeartMatchCardPage> {
        return postApi.heartMatchRecommend(
            targetGender,
            snapshotExcludeMids(),
            pageSize
        ).map { resp ->
            val rawList = resp?.list.orEmpty()
            // Invalid entries are dropped, and a member id that repeats within one page is kept
            // once, at its first occurrence.
            val list = rawList
                .mapNotNull { toCardItem(it) }
                .distinctBy { it.cardId }
            appendExcludeMids(list.mapNotNull { it.cardId.toLongOrNull() }.filter { it > 0 })
            // Last-page when the upstream returned fewer items than requested.
            val isLastPage = rawList.size < pageSize
            HeartMatchCardPage(
                cards = list,
                hasMore = !isLastPage,
                nextPage = if (!isLastPage) page + 1 else null,
                terminalReason = if (isLastPage) HeartMatchTerminalReason.NO_RECOMMENDATION else null
            )
        }
    }

    fun resetExcludeMids() {
        synchronized(excludeMidsLock) {
            fetchedExcludeMids.clear()
        }
    }

    /**
     * Returns null for a null item, missing member info or id <= 0. The cover is the first URL
     * found among album photo origin, album aspect_low, avatar origin and avatar aspect_low, else
     * empty.
     */
    internal fun toCardItem(item: HeartMatchRecommendCardItem?): HeartMatchCardItem? {
        if (item == null) return null
        val memberInfo = item.member_info ?: return null
        val memberId = memberInfo.id
        if (memberId <= 0L) return null
        return HeartMatchCardItem(
            cardId = memberId.toString(),
            coverUrl = item.member_ext?.arty_photos?.firstOrNull()?.origin?.urls?.firstOrNull()
                ?: item.member_ext?.arty_photos?.firstOrNull()?.aspect_low?.urls?.firstOrNull()
                ?: memberInfo.avatar_urls?.origin?.urls?.firstOrNull()
                ?: memberInfo.avatar_urls?.aspect_low?.urls?.firstOrNull()
                .orEmpty(),
            displayName = memberInfo.name.orEmpty(),
            memberId = memberId,
            gender = memberInfo.gender,
            age = memberInfo.age,
            constellation = memberInfo.constellation,
            profileTags = item.profile_tag.orEmpty(),
            albumPhotos = item.member_ext?.arty_photos.orEmpty(),
            voiceCardInfo = item.voice_card?.toVoiceCardInfo(),
            roomId = item.room_info?.room_id ?: 0L
        )
    }

    private fun snapshotExcludeMids(): List<Long> {
        synchronized(excludeMidsLock) {
            // Returns a copy so the list sent with the request is not changed by later appends.
            return fetchedExcludeMids.toList()
        }
    }

    internal fun appendExcludeMids(memberIds: List<Long>) {
        if (memberIds.isEmpty()) return
        synchronized(excludeMidsLock) {
            memberIds.forEach(fetchedExcludeMids::add)
            trimExcludeMidsIfNeeded()
        }
    }

    // Drops the oldest ids (insertion order) until the set fits the limit.
    private fun trimExcludeMidsIfNeeded() {
        if (fetchedExcludeMids.size <= MAX_EXCLUDE_MIDS_SIZE) return
        val iterator = fetchedExcludeMids.iterator()
        // With 100 stored ids and 5 appended, the set reaches 105 and the 5 earliest are removed.
        while (fetchedExcludeMids.size > MAX_EXCLUDE_MIDS_SIZE && iterator.hasNext()) {
            iterator.next()
            iterator.remove()
        }
    }
}
