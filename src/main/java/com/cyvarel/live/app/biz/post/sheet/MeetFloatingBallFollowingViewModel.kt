/*
 * Loads a paged list of followed rooms, split into online and offline, plus a one-off recommended
 * list, and publishes them as one immutable UiState. The public loaders go through requestList,
 * which sets the loading flags, marks the UI as refreshing or loading more, then sends the
 * request. Its callbacks fill the mutable caches and push copies out through updateState. The
 * caches, offset and flags are shared between these methods and the async callbacks, and isLoading
 * stops list requests from overlapping. A successful list load may then trigger the recommend
 * request, which is sent at most once per refresh cycle.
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
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomListJson
import com.cyvarel.live.roomsdk.bean.room.RoomTemplateJson

class MeetFloatingBallFollowingViewModel : ViewModel() {

    /**
     * These three ids are sent unchanged with every list request, whether it refreshes or loads
     * more.
     */
    companion object {
        private const val KIND_ID = 100008
        private const val SUB_KIND_ID = 0
        private const val TAB_ID = 2
    }

    /**
     * Each emission is a full snapshot. Its lists are copies of the caches, so later cache
     * mutation does not alter a state that was already published.
     */
    data class UiState(
        val onlineItems: List<MeetFloatingBallRoomItem> = emptyList(),
        val offlineItems: List<MeetFloatingBallRoomItem> = emptyList(),
        val recommendItems: List<MeetFloatingBallRoomItem> = emptyList(),
        val isRefreshing: Boolean = false,
        val isLoadingMore: Boolean = false,
        val isInitialLoading: Boolean = false,
        val hasMore: Boolean = false,
        val isExpanded: Boolean = false,
        val error: LoadError? = null,
    )

    enum class LoadStage {
        REFRESH,
        LOAD_MORE
    }

    /**
     * The token is the wall-clock millisecond at which the error was built. consumeError clears an
     * error only when its token matches, so a newer error raised in the meantime stays visible.
     */
    data class LoadError(
        val stage: LoadStage,
        val token: Long,
    )

    private val _uiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = _uiState

    /**
     * These caches are the source of truth across pages. A load more appends to them, and they are
     * cleared only when a refresh succeeds.
     */
    private val onlineCache = mutableListOf<MeetFloatingBallRoomItem>()
    private val offlineCache = mutableListOf<MeetFloatingBallRoomItem>()
    private val recommendCache = mutableListOf<MeetFloatingBallRoomItem>()
    /**
     * nextOffset stays null until a response supplies one. loadMore sends it as "" in that case,
     * the same offset a refresh uses.
     */
    private var nextOffset: String? = null
    private var hasMore = false
    private var isLoading = false
    /**
     * hasLoaded is set after the first response of either outcome, so loadIfNeeded never fires
     * again, even after a failure.
     */
    private var hasLoaded = false
    /**
     * isExpanded is forced back to false by every successful list load. While it is true, no
     * recommend request is made.
     */
    private var isExpanded = false
    private var isRecommendLoading = false
    /**
     * hasRequestedRecommend is reset by each refresh start, which allows one recommend request per
     * refresh cycle.
     */
    private var hasRequestedRecommend = false

    fun setExpanded(expanded: Boolean) {
        // Returning early on an unchanged value avoids emitting an identical state.
        if (isExpanded == expanded) return
        isExpanded = expanded
        updateState(isExpanded = expanded)
    }

    fun consumeError(token: Long) {
        val current = _uiState.value ?: return
        val error = current.error ?: return
        if (error.token != token) return
        updateState(error = null)
    }

    fun loadIfNeeded(context: Context?) {
        // The same guards let a refresh or load more that is already running suppress this call.
        if (hasLoaded || isLoading) return
        // "refresh" and "up" are both refresh paths: with isRefresh true, a success replaces the
        // caches instead of appending to them.
        requestList(context, "", "refresh", true)
    }

    fun refresh(context: Context?) {
        if (isLoading) return
        requestList(context, "", "up", true)
    }

    fun loadMore(context: Context?) {
        // hasMore is true only after a response with more == 1, so loadMore does nothing before
        // the first success and after the last page.
        if (isLoading || !hasMore) return
        requestList(context, nextOffset.orEmpty(), "down", false)
    }

    private fun requestList(
        context: Context?,
        offset: String,
        direction: String,
        isRefresh: Boolean
    ) {
        // A null context returns before any flag or state changes, leaving the view model idle.
        if (context == null) return
        isLoading = true
        if (isRefresh) {
            startRefreshState()
        } else {
            startLoadMoreState()
        }
        // Both callbacks clear isLoading before touching state. Without that, every later refresh
        // and load more would be blocked.
        yourLaunch2(
            context,
            ApiServiceUtil.gHomePageApi.getHomePageRoomList(
                offset,
                direction,
                TAB_ID,
                KIND_ID,
                SUB_KIND_ID
            ),
            onError = {
                isLoading = false
                hasLoaded = true
                handleError(isRefresh)
            },
            onSuccess = { result ->
                isLoading = false
                hasLoaded = true
                handleSuccess(context, result, isRefresh)
            }
        )
    }

    /**
     * The offset and hasMore are reset before the request is sent, so a loadMore arriving
     * mid-refresh is rejected, by isLoading and by hasMore.
     */
    private fun startRefreshState() {
        nextOffset = null
        hasMore = false
        hasRequestedRecommend = false
        // isInitialLoading is true only for a first load with empty caches. For example, a
        // pull-to-refresh after data was shown gives false, and the old lists stay on screen until
        // the response arrives.
        updateState(
            isRefreshing = true,
            isLoadingMore = false,
            isInitialLoading = !hasLoaded && onlineCache.isEmpty() && offlineCache.isEmpty(),
            hasMore = hasMore,
            error = null,
        )
    }

    private fun startLoadMoreState() {
        updateState(
            isRefreshing = false,
            isLoadingMore = true,
            error = null,
        )
    }

    /**
     * Success uses the same path for both stages. Mapping happens before the caches are cleared,
     * so a failed refresh never wipes the lists already shown.
     */
    private fun handleSuccess(context: Context, result: RoomListJson?, isRefresh: Boolean) {
        val online = result?.follow_list?.online_list
            ?.mapNotNull { it.toRoomItem(isLiveFromList = true) }
            .orEmpty()
        val offline = result?.follow_list?.offline_list
            ?.mapNotNull { it.toRoomItem(isLiveFromList = false) }
            .orEmpty()
        if (isRefresh) {
            onlineCache.clear()
            offlineCache.clear()
            recommendCache.clear()
        }
        onlineCache.addAll(online)
        offlineCache.addAll(offline)
        nextOffset = result?.offset
        // Any value other than exactly 1, including a missing result, ends paging.
        hasMore = result?.more == 1
        isExpanded = false
        updateState(
            onlineItems = onlineCache.toList(),
            offlineItems = offlineCache.toList(),
            recommendItems = recommendCache.toList(),
            isRefreshing = false,
            isLoadingMore = false,
            isInitialLoading = false,
            hasMore = hasMore,
            isExpanded = isExpanded,
            error = null,
        )
        // The recommend request runs after the list state is published, so its guards see the
        // updated online cache and expansion flag.
        requestRecommendIfNeeded(context)
    }

    /**
     * An error keeps every cached list and hasMore as they are. Only the loading flags drop and a
     * fresh LoadError is attached, tagged with the stage that failed.
     */
    private fun handleError(isRefresh: Boolean) {
        val stage = if (isRefresh) LoadStage.REFRESH else LoadStage.LOAD_MORE
        updateState(
            onlineItems = onlineCache.toList(),
            offlineItems = offlineCache.toList(),
            recommendItems = recommendCache.toList(),
            isRefreshing = false,
            isLoadingMore = false,
            isInitialLoading = false,
            hasMore = hasMore,
            isExpanded = isExpanded,
            error = LoadError(stage, System.currentTimeMillis()),
        )
    }

    private fun requestRecommendIfNeeded(context: Context?) {
        if (context == null) return
        // If a guard skips the request, hasRequestedRecommend stays false, so a later successful
        // load more in the same cycle can still send it.
        if (isRecommendLoading || hasRequestedRecommend) return
        if (isExpanded) return
        // Recommendations are requested only when no followed room is online.
        if (onlineCache.isNotEmpty()) return
        hasRequestedRecommend = true
        isRecommendLoading = true
        // On success the online cache is checked again and the result is dropped if it is no
        // longer empty. On error, only the shown recommend list is emptied and recommendCache
        // keeps its contents.
        yourLaunch2(
            context,
            ApiServiceUtil.gHomePageApi.floatingBallForYouRecommend(),
            onError = {
                isRecommendLoading = false
                updateState(
                    recommendItems = emptyList()
                )
            },
            onSuccess = {
                isRecommendLoading = false
                if (onlineCache.isNotEmpty()) return@yourLaunch2
                val list = it?.room_list
                    ?.mapNotNull { item -> item.toRecommendRoomItem() }
                    .orEmpty()
                recommendCache.clear()
                recommendCache.addAll(list)
                updateState(
                    recommendItems = recommendCache.toList()
                )
            }
        )
    }

    /**
     * Items from the followed list take their live flag from the sub-list they came from. They get
     * no badge or leave time, and a missing mid becomes 0.
     */
    private fun RoomJson.toRoomItem(isLiveFromList: Boolean): MeetFloatingBallRoomItem {
        val templateData = room_template_data
        // The tag is shown only when both its name and its icon are present
        val showTag = !templateData?.tag_name.isNullOrEmpty() &&
            !templateData?.floating_ball_tag_icon.isNullOrEmpty()
        return MeetFloatingBallRoomItem(
            title = title.orEmpty(),
            tagText = resolveTagText(templateData),
            heat = room_score.toString(),
            actionText = R.string.rl_chat_room_online_text.toLocalString,
            tagIconUrl = templateData?.floating_ball_tag_icon.orEmpty(),
            coverUrl = cover.orEmpty(),
            badgeUrl = "",
            leaveTimeSec = 0L,
            isLive = isLiveFromList,
            roomId = room_id,
            memberId = mid ?: 0L,
            hasTemplate = showTag,
        )
    }

    /**
     * Unlike followed rooms, live status comes from live_on == 1, and a null or blank score is
     * shown as "0". memberId is always 0, and a missing room_id becomes 0.
     */
    private fun FloatingBallForYouRecommendRoom.toRecommendRoomItem(): MeetFloatingBallRoomItem {
        val templateData = room_template_data
        // The tag is shown only when both its name and its icon are present
        val showTag = !templateData?.tag_name.isNullOrEmpty() &&
            !templateData?.floating_ball_tag_icon.isNullOrEmpty()
        return MeetFloatingBallRoomItem(
            title = room_name.orEmpty(),
            tagText = resolveTagText(templateData),
            heat = room_score?.takeIf { it.isNotBlank() } ?: "0",
            actionText = R.string.rl_chat_room_online_text.toLocalString,
            tagIconUrl = templateData?.floating_ball_tag_icon.orEmpty(),
            coverUrl = room_cover.orEmpty(),
            badgeUrl = "",
            leaveTimeSec = leave_time ?: 0L,
            isLive = live_on == 1,
            roomId = room_id ?: 0L,
            memberId = 0L,
            hasTemplate = showTag,
        )
    }

    /**
     * Blank names give an empty string here. A name made only of spaces still sets hasTemplate
     * through the isNullOrEmpty check, but its tag text is empty.
     */
    private fun resolveTagText(template: RoomTemplateJson?): String {
        if (template == null) return ""
        val name = template.tag_name
        return if (!name.isNullOrBlank()) name else ""
    }

    /**
     * Every omitted argument keeps the current field, so callers pass only what changes. Each call
     * assigns a new UiState, and observers receive it even when nothing differs.
     */
    private fun updateState(
        onlineItems: List<MeetFloatingBallRoomItem> = _uiState.value?.onlineItems ?: emptyList(),
        offlineItems: List<MeetFloatingBallRoomItem> = _uiState.value?.offlineItems ?: emptyList(),
        recommendItems: List<MeetFloatingBallRoomItem> = _uiState.value?.recommendItems
            ?: emptyList(),
        isRefreshing: Boolean = _uiState.value?.isRefreshing ?: false,
        isLoadingMore: Boolean = _uiState.value?.isLoadingMore ?: false,
        isInitialLoading: Boolean = _uiState.value?.isInitialLoading ?: false,
        hasMore: Boolean = _uiState.value?.hasMore ?: true,
        isExpanded: Boolean = _uiState.value?.isExpanded ?: false,
        error: LoadError? = _uiState.value?.error,
    ) {
        _uiState.value = UiState(
            onlineItems = onlineItems,
            offlineItems = offlineItems,
            recommendItems = recommendItems,
            isRefreshing = isRefreshing,
            isLoadingMore = isLoadingMore,
            isInitialLoading = isInitialLoading,
            hasMore = hasMore,
            isExpanded = isExpanded,
            error = error,
        )
    }

}
