/*
 * Loads a paged list of friends' rooms, keeps only the live ones, and publishes them as one
 * UiState through LiveData. The public loaders all go through requestList, which marks a load as
 * started, calls the home page API with a cursor and hands the result to handleSuccess or
 * handleError. Pages collect in cacheItems, and nextCursor decides whether another page can be
 * requested. When a successful load leaves the cache empty, a second request fills recommendItems
 * instead. Every state change goes through updateState, which keeps current values for any
 * argument left out.
 */
package com.cyvarel.live.app.biz.post.sheet

import com.cyvarel.live.app.R
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.home.FloatingBallForYouRecommendRoom
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingItem
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingJson
import com.cyvarel.live.util.log.HyLog

class MeetFloatingBallFriendsPlayingViewModel : ViewModel() {
    companion object {
        /**
         * Page size sent as limit with every list request.
         */
        private const val DEFAULT_LIMIT = 20
    }

    enum class LoadStage { REFRESH, LOAD_MORE }

    /**
     * The token is a timestamp taken when the error is raised, so consumeError clears only the
     * error it was given, not a newer one.
     */
    data class LoadError(
        val stage: LoadStage,
        val token: Long,
    )

    data class UiState(
        val items: List<MeetFloatingBallRoomItem> = emptyList(),
        val recommendItems: List<MeetFloatingBallRoomItem> = emptyList(),
        val isRefreshing: Boolean = false,
        val isLoadingMore: Boolean = false,
        val isInitialLoading: Boolean = false,
        val hasMore: Boolean = false,
        val error: LoadError? = null,
    )

    private val _uiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = _uiState

    /**
     * Holds every live room fetched since the last refresh; a refresh clears it on success or
     * failure, and a load-more appends to it.
     */
    private val cacheItems = mutableListOf<MeetFloatingBallRoomItem>()

    /**
     * Null means there is no further page; this also drives hasMore.
     */
    private var nextCursor: Long? = null
    private var hasMore = false
    /**
     * Set once the first response arrives, whether it succeeded or failed, after which
     * loadIfNeeded does nothing.
     */
    private var hasLoaded = false
    private var isLoading = false
    private var isRecommendLoading = false

    /**
     * A stale token leaves the error as it is, so an error raised after the one being consumed is
     * not lost.
     */
    fun consumeError(token: Long) {
        val current = _uiState.value ?: return
        if (current.error?.token == token) {
            updateState(error = null)
        }
    }

    fun loadIfNeeded(context: Context?) {
        if (hasLoaded || isLoading) return
        requestList(context = context, cursor = 0L, isRefresh = true)
    }

    /**
     * Unlike loadIfNeeded this runs again after the first load, but is skipped while any list
     * request is in flight.
     */
    fun refresh(context: Context?) {
        if (isLoading) return
        requestList(context = context, cursor = 0L, isRefresh = true)
    }

    /**
     * hasMore is false whenever nextCursor is null, so a null cursor is never sent as a load-more.
     */
    fun loadMore(context: Context?) {
        if (isLoading || !hasMore) return
        requestList(context = context, cursor = nextCursor, isRefresh = false)
    }

    private fun requestList(context: Context?, cursor: Long?, isRefresh: Boolean) {
        // A null context returns before any flag or state changes, so no request is made and the
        // UI stays as it was.
        if (context == null) return
        isLoading = true
        if (isRefresh) {
            startRefreshState()
        } else {
            startLoadMoreState()
        }
        // Both callbacks clear isLoading and set hasLoaded before handling the result, so the
        // handlers see the request as finished.
        yourLaunch2(
            context,
            ApiServiceUtil.gHomePageApi.friendPlayingList(cursor = cursor, limit = DEFAULT_LIMIT),
            onError = {
                isLoading = false
                hasLoaded = true
                handleError(isRefresh = isRefresh)
            },
            onSuccess = {
                isLoading = false
                hasLoaded = true
                handleSuccess(context = context, result = it, isRefresh = isRefresh)
            }
        )
    }

    /**
     * Items are not passed, so rows already on screen stay visible during the refresh; the
     * loading-first-time flag is true only before any response with an empty cache.
     */
    private fun startRefreshState() {
        nextCursor = null
        hasMore = false
        val isInitialLoading = !hasLoaded && cacheItems.isEmpty()
        updateState(
            recommendItems = emptyList(),
            isRefreshing = true,
            isLoadingMore = false,
            isInitialLoading = isInitialLoading,
            hasMore = hasMore,
            error = null,
        )
    }

    /**
     * Items, recommendations and hasMore keep their current values.
     */
    private fun startLoadMoreState() {
        updateState(
            isRefreshing = false,
            isLoadingMore = true,
            error = null,
        )
    }

    /**
     * For example, a page of 20 rooms where 5 have live_on other than 1 appends 15 items. A null
     * result counts as an empty page with no cursor, which ends paging.
     */
    private fun handleSuccess(context: Context?, result: FriendPlayingJson?, isRefresh: Boolean) {
        val rawItems = result?.list.orEmpty()
        val playingItems = rawItems
            .filter { it.room_base_info?.live_on == 1 }
            .mapNotNull { toRoomItem(it) }

        if (isRefresh) {
            cacheItems.clear()
        }
        cacheItems.addAll(playingItems)
        nextCursor = result?.next_cursor.parseNextCursor()
        hasMore = nextCursor != null

        // This tests the whole cache, not this page, so an empty load-more page after earlier data
        // does not trigger recommendations.
        if (cacheItems.isEmpty()) {
            handleEmptyAfterSuccess(context = context)
        } else {
            updateNonEmptySuccessState()
        }
    }

    /**
     * A failed refresh empties the list and recommendations; a failed load-more keeps both.
     * hasMore is left as it is, so it is false after a refresh error and unchanged after a
     * load-more error, which lets loadMore be called again.
     */
    private fun handleError(isRefresh: Boolean) {
        if (isRefresh) {
            cacheItems.clear()
        }
        val stage = if (isRefresh) LoadStage.REFRESH else LoadStage.LOAD_MORE
        val nextRecommendItems = if (isRefresh) emptyList() else _uiState.value?.recommendItems.orEmpty()
        updateState(
            items = cacheItems.toList(),
            recommendItems = nextRecommendItems,
            isRefreshing = false,
            isLoadingMore = false,
            isInitialLoading = false,
            hasMore = hasMore,
            error = LoadError(stage = stage, token = System.currentTimeMillis()),
        )
    }

    private fun handleEmptyAfterSuccess(context: Context?) {
        updateState(
            items = cacheItems.toList(),
            recommendItems = emptyList(),
            isRefreshing = false,
            isLoadingMore = false,
            isInitialLoading = false,
            hasMore = hasMore,
            error = null,
        )
        // The empty list is published first, and recommendations follow when their own request
        // returns.
        requestRecommend(context = context)
    }

    private fun updateNonEmptySuccessState() {
        updateState(
            items = cacheItems.toList(),
            recommendItems = emptyList(),
            isRefreshing = false,
            isLoadingMore = false,
            isInitialLoading = false,
            hasMore = hasMore,
            error = null,
        )
    }

    private fun requestRecommend(context: Context?) {
        if (context == null) return
        // Only one recommendation request runs at a time; extra calls while one is pending are
        // dropped.
        if (isRecommendLoading) return
        isRecommendLoading = true
        yourLaunch2(
            context,
            ApiServiceUtil.gHomePageApi.floatingBallForYouRecommend(),
            onError = {
                isRecommendLoading = false
                val pageId = System.currentTimeMillis()
                HyLog.e(
                    "MeetFloatingBallFriendsPlaying",
                    "floating_ball_recommend_failed traceId=$pageId pageId=$pageId msg=${it?.message}",
                    true
                )
                updateState(recommendItems = emptyList())
            },
            onSuccess = {
                isRecommendLoading = false
                val rawRooms = it?.room_list.orEmpty()
                val recommendRooms = rawRooms.mapNotNull { room -> toRecommendRoomItem(room) }
                if (cacheItems.isEmpty()) {
                    updateState(recommendItems = recommendRooms)
                }
            }
        )
    }

    /**
     * Returns null only when room_base_info is missing; heat falls back to "0", and hasTemplate
     * needs both a tag name and a tag icon.
     */
    private fun toRoomItem(item: FriendPlayingItem): MeetFloatingBallRoomItem? {
        val roomBaseInfo = item.room_base_info ?: return null
        return MeetFloatingBallRoomItem(
            title = roomBaseInfo.title.orEmpty(),
            tagText = roomBaseInfo.room_template_data?.tag_name.orEmpty(),
            heat = roomBaseInfo.room_score?.toString() ?: "0",
            actionText = R.string.micpk_playing_score.toLocalString(),
            tagIconUrl = if (roomBaseInfo.room_template_data?.floating_ball_tag_icon.isNullOrEmpty()) "" else roomBaseInfo.room_template_data?.floating_ball_tag_icon.orEmpty() ,
            coverUrl = roomBaseInfo.cover.orEmpty(),
            badgeUrl = item.member?.avatar_urls?.lowResolution.orEmpty(),
            leaveTimeSec = 0L,
            isLive = roomBaseInfo.live_on == 1,
            roomId =    roomBaseInfo.room_id ?: 0L,
            memberId = item.member?.id ?: 0,
            hasTemplate = !roomBaseInfo.room_template_data?.tag_name.isNullOrEmpty() &&
                             !roomBaseInfo.room_template_data?.floating_ball_tag_icon.isNullOrEmpty()
        )
    }

    /**
     * Recommended rooms carry no member, so memberId is 0 and badgeUrl is empty; a blank
     * room_score shows as "0".
     */
    private fun toRecommendRoomItem(item: FloatingBallForYouRecommendRoom): MeetFloatingBallRoomItem? {
        return MeetFloatingBallRoomItem(
            title = item.room_name.orEmpty(),
            // Prefer the tag name, then the template name
            tagText = when {
                !item.room_template_data?.tag_name.isNullOrBlank() -> item.room_template_data?.tag_name.orEmpty()
                !item.room_template_data?.template_name.isNullOrBlank() -> item.room_template_data?.template_name.orEmpty()
                else -> ""
            },
            heat = item.room_score?.takeIf { it.isNotBlank() } ?: "0",
            actionText = R.string.micpk_playing_score.toLocalString(),
            tagIconUrl = if (item.room_template_data?.floating_ball_tag_icon.isNullOrEmpty()) "" else item.room_template_data?.floating_ball_tag_icon.orEmpty(),
            coverUrl = item.room_cover.orEmpty(),
            badgeUrl = "" ,// recommend no avatar
            leaveTimeSec = item.leave_time ?: 0L,
            roomId = item.room_id?:0L,
            memberId = 0,
            isLive = item.live_on == 1,
            hasTemplate = !item.room_template_data?.tag_name.isNullOrEmpty() &&
                !item.room_template_data?.floating_ball_tag_icon.isNullOrEmpty()
        )
    }

    /**
     * For example, "123" gives 123, while null, "0", "-5" or "abc" give null, which ends paging.
     */
    private fun String?.parseNextCursor(): Long? {
        return this?.toLongOrNull()?.takeIf { it > 0L }
    }

    /**
     * Each default reads the current state, so callers pass only the fields they change; hasMore
     * falls back to true only when no state has been set yet. LiveData requires this value
     * assignment to happen on the main thread.
     */
    private fun updateState(
        items: List<MeetFloatingBallRoomItem> = _uiState.value?.items.orEmpty(),
        recommendItems: List<MeetFloatingBallRoomItem> = _uiState.value?.recommendItems.orEmpty(),
        isRefreshing: Boolean = _uiState.value?.isRefreshing ?: false,
        isLoadingMore: Boolean = _uiState.value?.isLoadingMore ?: false,
        isInitialLoading: Boolean = _uiState.value?.isInitialLoading ?: false,
        hasMore: Boolean = _uiState.value?.hasMore ?: true,
        error: LoadError? = _uiState.value?.error,
    ) {
        _uiState.value = UiState(
            items = items,
            recommendItems = recommendItems,
            isRefreshing = isRefreshing,
            isLoadingMore = isLoadingMore,
            isInitialLoading = isInitialLoading,
            hasMore = hasMore,
            error = error,
        )
    }
}
