/*
 * Keeps the rooms for a floating-ball sheet, loaded from a recent-played endpoint, and falls back
 * to a recommendation endpoint when no live recent room is left. Callers start a load with
 * loadIfNeeded or refresh. requestList marks the state as refreshing and tags the request with a
 * time-based token, and only a response whose token still matches changes state. Every change goes
 * through updateState and is published through uiState. Each error carries its own token, so the
 * view can clear exactly the error it showed with consumeError.
 */
package com.cyvarel.live.app.biz.post.sheet

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.home.FloatingBallForYouRecommendRoom
import com.cyvarel.live.roomsdk.bean.home.FloatingBallRecentPlayedJson
import com.cyvarel.live.roomsdk.bean.home.FloatingBallRecentPlayedRoom
import com.cyvarel.live.roomsdk.bean.room.RoomTemplateJson

class MeetFloatingBallRecentPlayedViewModel : ViewModel() {

    /**
     * Immutable snapshot that is replaced on each change. In the shown code, hasMore and
     * isLoadingMore are only ever set to false.
     */
    data class UiState(
        val items: List<MeetFloatingBallRoomItem> = emptyList(),
        val recommendItems: List<MeetFloatingBallRoomItem> = emptyList(),
        val isRefreshing: Boolean = false,
        val isLoadingMore: Boolean = false,
        val isInitialLoading: Boolean = false,
        val hasMore: Boolean = false,
        val error: LoadError? = null,
    )

    /**
     * token is the clock time when handleError built the error, so consumeError can tell one error
     * apart from a newer one.
     */
    data class LoadError(
        val stage: LoadStage,
        val token: Long,
    )

    enum class LoadStage {
        REFRESH,
        LOAD_MORE,
    }

    private var isLoading = false
    /**
     * Holds the token of the newest request. A response whose captured token differs from it is
     * dropped.
     */
    private var requestToken: Long = 0L

    private val _uiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = _uiState

    /**
     * Does nothing when there is no error or the tokens differ. For example, an error with token
     * 500 survives consumeError(400).
     */
    fun consumeError(token: Long) {
        val current = _uiState.value?.error ?: return
        if (current.token != token) return
        updateState(error = null)
    }

    /**
     * Loads only once. hasLoaded is set on failure as well as on success, so after an error this
     * stays idle and only refresh retries.
     */
    fun loadIfNeeded(context: Context?) {
        if (!hasLoaded && !isLoading) {
            requestList(context, isRefresh = true)
        }
    }

    /**
     * Ignores the call while a list request is in flight, but unlike loadIfNeeded it runs even
     * after a load has finished.
     */
    fun refresh(context: Context?) {
        if (isLoading) {
            return
        }
        requestList(context, isRefresh = true)
    }

    private fun requestList(context: Context?, isRefresh: Boolean) {
        // A null context returns before isLoading is set, so later calls are not blocked.
        if (context == null) return
        isLoading = true
        requestToken = System.currentTimeMillis()
        startRefreshState()
        // Captured so the callbacks compare against the token of this request rather than whatever
        // requestToken holds later.
        val currentToken = requestToken
        val obs = ApiServiceUtil.gHomePageApi.floatingBallRecentPlayed()
        // Responses of an outdated request are ignored.
        yourLaunch2(
            context,
            obs,
            { _ ->
                if (currentToken != requestToken) return@yourLaunch2
                // A stale response leaves isLoading untouched; the newer request resets it when
                // its own response arrives.
                isLoading = false
                hasLoaded = true
                handleError(isRefresh)
            },
            { data ->
                if (currentToken != requestToken) return@yourLaunch2
                isLoading = false
                hasLoaded = true
                handleSuccess(context, data)
            }
        )
    }

    private fun startRefreshState() {
        // Read before the update below, so it reflects the list as it was before this refresh.
        val hasItems = !_uiState.value?.items.isNullOrEmpty()
        // Existing items stay visible during a refresh, and isInitialLoading is true only on a
        // first load with an empty list. Recommendations are cleared.
        updateState(
            recommendItems = emptyList(),
            isRefreshing = true,
            isLoadingMore = false,
            hasMore = false,
            isInitialLoading = !hasLoaded && !hasItems,
            error = null,
        )
    }

    /**
     * Rooms that are not live are dropped before the cap is applied. For example, 30 rooms with 25
     * live give the first 20 live rooms in response order.
     */
    private fun handleSuccess(context: Context?, json: FloatingBallRecentPlayedJson?) {
        val rooms = json?.room_list.orEmpty()
            .map { it.toRoomItem() }
            .filter { it.isLive }
            .take(MAX_ITEMS)
        updateState(
            items = rooms,
            recommendItems = emptyList(),
            isRefreshing = false,
            isLoadingMore = false,
            isInitialLoading = false,
            hasMore = false,
            error = null,
        )
        // With no live recent rooms, recommendations are fetched to fill the sheet.
        if (rooms.isEmpty()) {
            requestRecommend(context)
        }
    }

    private fun handleError(isRefresh: Boolean) {
        if (!isRefresh) return
        val stage = if (isRefresh) LoadStage.REFRESH else LoadStage.LOAD_MORE
        // Clears both lists and stores a fresh error token for the view to consume.
        updateState(
            items = emptyList(),
            recommendItems = emptyList(),
            isRefreshing = false,
            isLoadingMore = false,
            isInitialLoading = false,
            hasMore = false,
            error = LoadError(stage, System.currentTimeMillis()),
        )
    }

    /**
     * Stops overlapping recommendation requests. These responses are not checked against
     * requestToken.
     */
    private var isRecommendLoading = false

    private fun requestRecommend(context: Context?) {
        if (context == null || isRecommendLoading) return
        isRecommendLoading = true
        yourLaunch2(
            context,
            ApiServiceUtil.gHomePageApi.floatingBallForYouRecommend(),
            { _ ->
                isRecommendLoading = false
                // A failed recommendation request leaves the recommendation list empty.
                updateState(recommendItems = emptyList())
            },
            { json ->
                isRecommendLoading = false
                // Recommendations are neither filtered by isLive nor capped.
                val rooms = json?.room_list.orEmpty().map { it.toRecommendRoomItem() }
                updateState(recommendItems = rooms)
            }
        )
    }

    /**
     * A room_id that is missing or not numeric becomes 0. A null score shows as "0". hasTemplate
     * needs both a non-empty tag name and a non-empty icon.
     */
    private fun FloatingBallRecentPlayedRoom.toRoomItem(): MeetFloatingBallRoomItem {
        val tag = room_template_data
        return MeetFloatingBallRoomItem(
            title = room_name ?: "",
            tagText = resolveTagText(tag),
            heat = (room_score ?: 0L).toString(),
            actionText = 2131952875.toLocalString(),
            tagIconUrl = tag?.floating_ball_tag_icon ?: "",
            coverUrl = room_cover ?: "",
            badgeUrl = "",
            leaveTimeSec = leave_time ?: 0L,
            isLive = live_on == 1,
            roomId = room_id?.toLongOrNull() ?: 0L,
            memberId = 0L,
            hasTemplate = tag?.tag_name?.isNotEmpty() == true && tag?.floating_ball_tag_icon?.isNotEmpty() == true,
        )
    }

    /**
     * Same mapping as toRoomItem, except that the score is a string and a blank score becomes "0",
     * while room_id is already numeric.
     */
    private fun FloatingBallForYouRecommendRoom.toRecommendRoomItem(): MeetFloatingBallRoomItem {
        val tag = room_template_data
        return MeetFloatingBallRoomItem(
            title = room_name ?: "",
            tagText = resolveTagText(tag),
            heat = room_score?.takeIf { it.isNotBlank() } ?: "0",
            actionText = 2131952875.toLocalString(),
            tagIconUrl = tag?.floating_ball_tag_icon ?: "",
            coverUrl = room_cover ?: "",
            badgeUrl = "",
            leaveTimeSec = leave_time ?: 0L,
            isLive = live_on == 1,
            roomId = room_id ?: 0L,
            memberId = 0L,
            hasTemplate = tag?.tag_name?.isNotEmpty() == true && tag?.floating_ball_tag_icon?.isNotEmpty() == true,
        )
    }

    /**
     * A null tag or a blank name gives an empty string.
     */
    private fun resolveTagText(tag: RoomTemplateJson?): String {
        if (tag == null) {
            return ""
        }
        val tagName = tag.tag_name
        return if (tagName.isNullOrBlank()) "" else tagName
    }

    /**
     * The defaults read the current state at call time, so each call replaces only the fields it
     * names.
     */
    private fun updateState(
        items: List<MeetFloatingBallRoomItem> = _uiState.value?.items.orEmpty(),
        recommendItems: List<MeetFloatingBallRoomItem> = _uiState.value?.recommendItems.orEmpty(),
        isRefreshing: Boolean = _uiState.value?.isRefreshing ?: false,
        isLoadingMore: Boolean = _uiState.value?.isLoadingMore ?: false,
        isInitialLoading: Boolean = _uiState.value?.isInitialLoading ?: false,
        hasMore: Boolean = _uiState.value?.hasMore ?: false,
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

    /**
     * Set by both list callbacks and read by loadIfNeeded and startRefreshState.
     */
    private var hasLoaded = false


    companion object {
        private const val MAX_ITEMS = 20
    }
}
