/*
 * Holds the paged list of one user's auction relationships and runs the owner's write actions on
 * it. The caller feeds the first page through submitInitialLoading, submitInitialPage or
 * submitInitialFailure. After that, expand and collapse move a visible count across the loaded
 * items, and a new page is fetched only once every loaded page is already shown. requestGeneration
 * and pageEndCounts tie paging to the current first page, so late responses for an older list are
 * dropped. Writes run one at a time through startWrite and finishWrite, and their outcomes and
 * newly seen upgrade pairs are posted as events.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipAuctionPage
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipCategory
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipRepository
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * When requiredPairUserId is null, pages come from the target user's own list; otherwise they come
 * from the pair between the two users. isSelf gates every write.
 */
class AuctionRelationshipViewModel(
    private val targetUserId: Long,
    private val isSelf: Boolean,
    private val requiredPairUserId: Long? = null,
    private val writeRepository: AuctionRelationshipRepository,
    private val relationshipRepository: RelationshipRepository
) : ViewModel() {
    private val _uiState = MutableLiveData(
        AuctionRelationshipUiState(isSelf = isSelf)
    )
    val uiState: LiveData<AuctionRelationshipUiState> = _uiState

    private val _operationResult =
        MutableLiveData<AuctionRelationshipEvent<AuctionRelationshipOperationResult>>()
    val operationResult: LiveData<AuctionRelationshipEvent<AuctionRelationshipOperationResult>> =
        _operationResult

    private val _upgradePairs =
        MutableLiveData<AuctionRelationshipEvent<List<AuctionRelationshipPair>>>()
    val upgradePairs: LiveData<AuctionRelationshipEvent<List<AuctionRelationshipPair>>> =
        _upgradePairs

    /**
     * Keys of upgrade pairs already emitted. The set is never cleared, so each pair at a given
     * level is announced at most once for the life of this ViewModel, even across new initial
     * pages.
     */
    private val shownUpgradeKeys = linkedSetOf<String>()

    private var writeJob: Job? = null

    private var loadMoreJob: Job? = null

    /**
     * Incremented by each submitInitialPage. A load-more captures it at launch and discards its
     * result if it has changed by the time the response arrives.
     */
    private var requestGeneration = 0

    /**
     * Cumulative item counts at the end of each loaded page, in ascending order. For example, a
     * first page of 10 and a second page of 8 give [10, 18].
     */
    private val pageEndCounts = mutableListOf<Int>()

    /**
     * Shows the loading state only when nothing is listed yet, so a refresh over existing items
     * keeps them on screen.
     */
    fun submitInitialLoading() {
        if (state().items.isEmpty()) {
            _uiState.value = state().copy(
                loadState = AuctionRelationshipLoadState.LOADING,
                loadingMore = false,
                loadMoreError = false
            )
        }
    }

    /**
     * A failed refresh keeps any existing items visible; only an empty list switches to ERROR.
     */
    fun submitInitialFailure() {
        _uiState.value = state().copy(
            loadState = if (state().items.isEmpty()) {
                AuctionRelationshipLoadState.ERROR
            } else {
                AuctionRelationshipLoadState.CONTENT
            },
            loadingMore = false,
            loadMoreError = false
        )
    }

    fun submitInitialPage(page: RelationshipAuctionPage) {
        // Bumping the generation and cancelling the running load-more both stop an older page
        // request from appending to this new list.
        requestGeneration += 1
        loadMoreJob?.cancel()
        val visibleCount = page.items.size
        pageEndCounts.clear()
        pageEndCounts += visibleCount
        // The token is kept only when hasMore is true, so loadMore cannot request past the last
        // page. A null enableWear counts as false, and the other missing numbers default to zero.
        _uiState.value = state().copy(
            loadState = if (page.items.isEmpty()) AuctionRelationshipLoadState.EMPTY else AuctionRelationshipLoadState.CONTENT,
            items = page.items,
            visibleCount = visibleCount,
            enableWear = page.enableWear == true,
            hasMore = page.hasMore,
            nextPageToken = page.pageToken.takeIf { page.hasMore },
            defaultVisibleCount = visibleCount,
            footerEnabled = page.hasMore,
            loadingMore = false,
            loadMoreError = false,
            prefixMaxLength = page.prefixMaxLength ?: 0,
            roomRenewRatio = page.roomRenewRatio ?: 0.0,
            customPrefixUnlockLevel = page.customPrefixUnlockLevel ?: 0
        )
        emitUnseenUpgrades(page.upgradePairs)
    }

    /**
     * Loaded pages that are hidden are revealed before any network request. With pageEndCounts
     * [10, 18] and visibleCount 10 after a collapse, visibleCount becomes 18 locally; only at 18
     * with hasMore does it call loadMore.
     */
    fun expand() {
        val currentState = state()
        // footerEnabled is set only by submitInitialPage, and appendPage does not change it.
        if (!currentState.footerEnabled || currentState.loadingMore || loadMoreJob?.isActive == true) {
            return
        }
        val nextLocalVisibleCount = pageEndCounts.firstOrNull { it > currentState.visibleCount }
        if (nextLocalVisibleCount != null) {
            _uiState.value = currentState.copy(
                visibleCount = nextLocalVisibleCount,
                loadMoreError = false
            )
            return
        }
        if (currentState.hasMore) {
            loadMore()
        }
    }

    /**
     * Returns to the first page's count. It does nothing when the list holds no more items than
     * that count.
     */
    fun collapse() {
        val currentState = state()
        if (currentState.items.size <= currentState.defaultVisibleCount) {
            return
        }
        _uiState.value = currentState.copy(
            visibleCount = currentState.defaultVisibleCount,
            loadMoreError = false
        )
    }

    /**
     * Retries only after a failed load-more, when a token is still available.
     */
    fun retryLoadMore() {
        val currentState = state()
        if (currentState.loadMoreError && !currentState.loadingMore && currentState.nextPageToken != null) {
            loadMore()
        }
    }

    internal fun loadMore() {
        val currentState = state()
        // A missing token, a finished list or a request already in flight ends the call without
        // changing state.
        val pageToken = currentState.nextPageToken ?: return
        if (!currentState.hasMore || currentState.loadingMore || loadMoreJob?.isActive == true) {
            return
        }
        val generation = requestGeneration
        _uiState.value = currentState.copy(
            loadingMore = true,
            loadMoreError = false
        )
        loadMoreJob = viewModelScope.launch {
            // The endpoint is chosen by whether this list is limited to one pair.
            val result = if (requiredPairUserId == null) {
                relationshipRepository.loadUserMore(targetUserId, RelationshipCategory.AUCTION, pageToken)
            } else {
                relationshipRepository.loadPairMore(
                    mid = requiredPairUserId,
                    targetMid = targetUserId,
                    category = RelationshipCategory.AUCTION,
                    pageToken = pageToken
                )
            }
            // A newer initial page replaced the list while this request was running.
            if (generation != requestGeneration) return@launch
            when (result) {
                is Result.Success -> {
                    // A successful response carrying a different section type is treated as a
                    // failure.
                    val page = (result.data as? RelationshipSectionPage.Auction)?.value
                    if (page == null) {
                        submitLoadMoreFailure()
                    } else {
                        appendPage(pageToken, page)
                    }
                }

                is Result.Error -> submitLoadMoreFailure()
            }
            // An early return above for a stale generation skips this line, but that job has
            // finished, so its isActive is false and the guards still pass.
            loadMoreJob = null
        }
    }

    /**
     * Appends only if the requested token is still the current one, which drops a response for a
     * list that has moved on.
     */
    private fun appendPage(requestToken: String, page: RelationshipAuctionPage) {
        val currentState = state()
        if (currentState.nextPageToken != requestToken) return
        val mergedItems = currentState.items + page.items
        // A next token equal to the one just used would fetch the same page again, so it is
        // dropped and paging ends.
        val nextToken = page.pageToken.takeIf {
            it != null && page.hasMore && it != requestToken
        }
        // An empty page adds no new end. For example, with 18 items and an empty page, the last
        // entry is already 18, so nothing is appended.
        if (pageEndCounts.lastOrNull() != mergedItems.size) {
            pageEndCounts += mergedItems.size
        }
        _uiState.value = currentState.copy(
            loadState = AuctionRelationshipLoadState.CONTENT,
            items = mergedItems,
            visibleCount = mergedItems.size,
            hasMore = page.hasMore,
            nextPageToken = nextToken,
            loadingMore = false,
            loadMoreError = false
        )
        emitUnseenUpgrades(page.upgradePairs)
    }

    private fun submitLoadMoreFailure() {
        _uiState.value = state().copy(
            loadingMore = false,
            loadMoreError = true
        )
    }

    /**
     * The switch changes in the UI at once. currentWear is captured beforehand so an error can
     * restore it. startWrite runs last in the guard, so a rejected call never marks a write as in
     * progress.
     */
    fun updateWear(enable: Boolean) {
        val currentWear = state().enableWear
        if (!isSelf || currentWear == enable || !startWrite()) {
            return
        }
        _uiState.value = state().copy(enableWear = enable)
        writeJob = viewModelScope.launch {
            when (writeRepository.updateWear(enable)) {
                is Result.Success -> postOperation(
                    success = true,
                    type = AuctionRelationshipOperationType.WEAR
                )

                is Result.Error -> {
                    _uiState.value = state().copy(enableWear = currentWear)
                    postOperation(
                        success = false,
                        message = "Couldn't update the wear setting. Try again.",
                        type = AuctionRelationshipOperationType.WEAR
                    )
                }
            }
            finishWrite()
        }
    }

    /**
     * A pair without an id is ignored without posting any event.
     */
    fun updateTop(pair: AuctionRelationshipPair, setTop: Boolean) {
        val id = pair.id ?: return
        runWrite(
            failureMessage = if (setTop) {
                "Couldn't pin the relationship. Try again."
            } else {
                "Couldn't unpin the relationship. Try again."
            },
            request = { writeRepository.updateTop(id, setTop) }
        )
    }

    fun updatePrefix(pair: AuctionRelationshipPair, text: String) {
        val id = pair.id ?: return
        runWrite(
            failureMessage = "Couldn't submit the title prefix. Try again.",
            successMessage = RoomResources.string.prefix_apply_pending_review.getToLocalString(),
            request = { writeRepository.updatePrefix(id, text) }
        )
    }

    /**
     * Returns whether the write was started. It returns false when either user id is missing, the
     * viewer is not the owner, or another write is running.
     */
    fun updateCpLine(pair: AuctionRelationshipPair, settingKey: String): Boolean {
        val userId = pair.user?.id ?: return false
        val anotherUserId = pair.another_user?.id ?: return false
        return runWrite(
            failureMessage = "Couldn't update Mic Position Settings. Try again.",
            operationType = AuctionRelationshipOperationType.CP_LINE,
            request = {
                writeRepository.updateCpLine(settingKey, userId, anotherUserId)
            }
        )
    }

    /**
     * Shared path for owner writes. The result is posted as an event, and operationInProgress is
     * cleared once the request ends.
     */
    private fun runWrite(
        failureMessage: String,
        operationType: AuctionRelationshipOperationType = AuctionRelationshipOperationType.GENERAL,
        successMessage: String? = null,
        request: suspend () -> Result<JSONObject>
    ): Boolean {
        if (!isSelf || !startWrite()) return false
        writeJob = viewModelScope.launch {
            when (val result = request()) {
                is Result.Success -> {
                    // org.json's optString returns an empty string for a missing key, so only a
                    // non-blank err_msg turns a successful call into a reported failure, with the
                    // server's text as the message.
                    val errorMessage = result.data.optString(ERROR_MESSAGE_KEY).takeIf { it.isNotBlank() }
                    postOperation(
                        success = errorMessage == null,
                        message = errorMessage ?: successMessage,
                        type = operationType
                    )
                }

                is Result.Error -> postOperation(
                    success = false,
                    message = failureMessage,
                    type = operationType
                )
            }
            finishWrite()
        }
        return true
    }

    /**
     * Filter order matters: keys are added only for pairs that match the required pair. add
     * returns false for a key already seen, which also drops a repeat within the same list.
     */
    private fun emitUnseenUpgrades(pairs: List<AuctionRelationshipPair>) {
        val unseen = pairs
            .filter { it.matchesRequiredPair() }
            .filter { shownUpgradeKeys.add(it.upgradeKey()) }
        if (unseen.isNotEmpty()) {
            _upgradePairs.value = AuctionRelationshipEvent(unseen)
        }
    }

    /**
     * Missing ids appear as "null" in the key, so pairs lacking ids at the same level share one
     * key.
     */
    private fun AuctionRelationshipPair.upgradeKey(): String {
        return "${user?.id}:${another_user?.id}:${level_st?.level}"
    }

    /**
     * A pair matches in either direction between the target user and the required user. Without a
     * required user, every pair matches.
     */
    private fun AuctionRelationshipPair.matchesRequiredPair(): Boolean {
        val requiredId = requiredPairUserId ?: return true
        return (user?.id == targetUserId && another_user?.id == requiredId) ||
            (user?.id == requiredId && another_user?.id == targetUserId)
    }

    /**
     * operationInProgress is set synchronously before the job launches, so a second call in the
     * same frame is rejected even before writeJob is assigned.
     */
    private fun startWrite(): Boolean {
        if (writeJob?.isActive == true || state().operationInProgress) {
            return false
        }
        _uiState.value = state().copy(operationInProgress = true)
        return true
    }

    private fun finishWrite() {
        _uiState.value = state().copy(operationInProgress = false)
    }

    private fun postOperation(
        success: Boolean,
        message: String? = null,
        type: AuctionRelationshipOperationType = AuctionRelationshipOperationType.GENERAL
    ) {
        _operationResult.value = AuctionRelationshipEvent(
            AuctionRelationshipOperationResult(
                success = success,
                message = message,
                type = type
            )
        )
    }

    /**
     * Falls back to a fresh default state if the LiveData holds no value.
     */
    private fun state(): AuctionRelationshipUiState {
        return _uiState.value ?: AuctionRelationshipUiState(isSelf = isSelf)
    }

    /**
     * Defaults create new repositories for each factory unless some are passed in.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val targetUserId: Long,
        private val isSelf: Boolean,
        private val requiredPairUserId: Long? = null,
        private val writeRepository: AuctionRelationshipRepository = AuctionRelationshipRepository(),
        private val relationshipRepository: RelationshipRepository = RelationshipRepository()
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AuctionRelationshipViewModel::class.java)) {
                return AuctionRelationshipViewModel(
                    targetUserId = targetUserId,
                    isSelf = isSelf,
                    requiredPairUserId = requiredPairUserId,
                    writeRepository = writeRepository,
                    relationshipRepository = relationshipRepository
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    private companion object {
        /**
         * Field in a write response whose non-blank value marks the write as failed.
         */
        const val ERROR_MESSAGE_KEY = "err_msg"
    }
}
