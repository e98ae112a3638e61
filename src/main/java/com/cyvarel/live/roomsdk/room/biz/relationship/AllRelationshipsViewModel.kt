/*
 * Holds the state for a screen that shows one user's relationships in bond, limited, close-friend
 * and auction sections. One overview request fills every section, and per-section calls then page
 * in more rows. loadOverview increments requestGeneration, resets each section to loading and
 * splits the single repository result across the LiveData fields. Every later coroutine captures
 * the generation when it starts and drops its result if a newer overview has begun. The limited
 * and close-friend sections record cumulative page end counts, so expanding first reveals rows
 * already loaded before asking for the next page, and collapsing shrinks back to the default
 * count.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPage

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * targetMid is the user whose relationships are requested. The three refresh methods return at
 * once when it is zero or negative.
 */
class AllRelationshipsViewModel(
    private val targetMid: Long,
    private val repository: RelationshipRepository,
) : ViewModel() {
    /**
     * Written at most once by a successful overview. Before that, an error can write the default
     * order.
     */
    private val _initialSectionLayout = MutableLiveData<RelationshipInitialSectionLayout>()
    val initialSectionLayout: LiveData<RelationshipInitialSectionLayout> = _initialSectionLayout
    /**
     * Bond and auction start as Loading, so observers see a loading state before loadOverview has
     * run.
     */
    private val _bondInitial =
        MutableLiveData<RelationshipLoadState<BondRelationshipPage>>(RelationshipLoadState.Loading)
    val bondInitial: LiveData<RelationshipLoadState<BondRelationshipPage>> = _bondInitial
    private val _auctionInitial =
        MutableLiveData<RelationshipLoadState<RelationshipAuctionPage>>(RelationshipLoadState.Loading)
    val auctionInitial: LiveData<RelationshipLoadState<RelationshipAuctionPage>> = _auctionInitial
    /**
     * Bond pages are not merged here. Each result goes to the view as a one-off event, tagged with
     * the token that requested it.
     */
    private val _bondMore = MutableLiveData<RelationshipEvent<RelationshipBondMoreResult>>()
    val bondMore: LiveData<RelationshipEvent<RelationshipBondMoreResult>> = _bondMore
    private val _limitedState = MutableLiveData(AllRelationshipsLimitedState(initialLoading = true))
    val limitedState: LiveData<AllRelationshipsLimitedState> = _limitedState
    private val _closeFriendState = MutableLiveData(AllRelationshipsCloseFriendState(initialLoading = true))
    val closeFriendState: LiveData<AllRelationshipsCloseFriendState> = _closeFriendState
    /**
     * Each job slot stops a second request of the same kind while the first is still active.
     */
    private var overviewJob: Job? = null
    private var bondMoreJob: Job? = null
    private var limitedMoreJob: Job? = null
    private var closeFriendMoreJob: Job? = null
    private var closeFriendRefreshJob: Job? = null
    private var bondRefreshJob: Job? = null
    private var auctionRefreshJob: Job? = null
    /**
     * Cumulative relation counts at page boundaries. A first page of 10 rows followed by one of 8
     * gives [10, 18]. Expanding picks the first entry greater than visibleCount.
     */
    private val limitedPageEndCounts = mutableListOf<Int>()
    private val closeFriendPageEndCounts = mutableListOf<Int>()
    /**
     * Never reset, so a later forced reload keeps the layout built from the first successful
     * overview.
     */
    private var initialOverviewSucceeded = false
    /**
     * Only loadOverview increments this. Every other coroutine compares the value it captured with
     * the current one and discards its result when they differ.
     */
    private var requestGeneration = 0

    /**
     * Without force, the call is skipped while an overview job runs or while all four sections
     * already hold content. The retry paths pass force to reload after an initial error.
     */
    fun loadOverview(force: Boolean = false) {
        if (!force && overviewJob?.isActive == true) return
        if (!force && currentOverviewLoaded()) return
        // Increment before launching, so in-flight paging and refresh coroutines from the previous
        // generation drop their results.
        val generation = ++requestGeneration
        // Bond-refresh and close-friend-refresh jobs are not cancelled here. Their generation
        // check discards what they return.
        cancelPagingJobs()
        setInitialLoading()
        limitedPageEndCounts.clear()
        closeFriendPageEndCounts.clear()
        overviewJob?.cancel()
        overviewJob = viewModelScope.launch {
            when (val result = repository.loadUserOverview(targetMid)) {
                is Result.Success -> if (generation == requestGeneration) {
                    // The layout must be set before the CLOSE_FRIEND check below reads it.
                    submitInitialSectionLayout(result.data)
                    _bondInitial.value = RelationshipLoadState.Content(result.data.bond)
                    submitLimitedInitialPage(result.data.limited)
                    // When the close-friend section is part of the layout, its rows wait for the
                    // intimacy config. Otherwise they are submitted directly.
                    if ((
                            _initialSectionLayout.value?.orderedSections
                                ?: emptyList()
                            ).contains(RelationshipSectionKey.CLOSE_FRIEND)
                    ) {
                        submitCloseFriendInitialPageWhenRuleReady(result.data.closeFriend, generation)
                    } else {
                        submitCloseFriendInitialPage(result.data.closeFriend)
                    }
                    _auctionInitial.value = RelationshipLoadState.Content(result.data.auction)
                }

                is Result.Error -> if (generation == requestGeneration) {
                    // Uses the default order only if no layout exists yet. Each section then
                    // enters its error state, which the retry methods detect through initialError.
                    submitInitialSectionLayout(
                        RelationshipInitialSectionLayout(
                            orderedSections = DEFAULT_SECTION_ORDER,
                        )
                    )
                    _bondInitial.value = RelationshipLoadState.Error
                    submitLimitedInitialFailure()
                    submitCloseFriendInitialFailure()
                    _auctionInitial.value = RelationshipLoadState.Error
                }
            }
        }
    }

    /**
     * Builds the layout from the first successful overview only. If visibleTabs is non-null, the
     * filtered default order is kept unchanged. Otherwise sections with data move to the front,
     * keeping their relative order. Example: filterVisible returns the default order and only bond
     * is empty. The result is [LIMITED, CLOSE_FRIEND, AUCTION, BOND], with LIMITED as the
     * automatic initial section.
     */
    private fun submitInitialSectionLayout(overview: RelationshipUserOverview) {
        if (initialOverviewSucceeded) return
        initialOverviewSucceeded = true
        val availableSections = buildSet {
            // Bond counts as having data only if at least one group contains bonds. Empty groups
            // alone do not count.
            if (overview.bond.groups.any { it.bonds.isNotEmpty() }) add(RelationshipSectionKey.BOND)
            if (overview.limited.relations.isNotEmpty()) add(RelationshipSectionKey.LIMITED)
            if (overview.closeFriend.relations.isNotEmpty()) add(RelationshipSectionKey.CLOSE_FRIEND)
            if (overview.auction.items.isNotEmpty()) add(RelationshipSectionKey.AUCTION)
        }
        val orderedSections = RelationshipSectionKey.filterVisible(
            sections = DEFAULT_SECTION_ORDER,
            visibleTabs = overview.visibleTabs,
        ).let { visibleSections ->
            if (overview.visibleTabs != null) {
                visibleSections
            } else {
                // partition keeps the original order inside each half, so the default order
                // survives within the supported and unsupported groups.
                visibleSections.partition { section -> section in availableSections }
                    .let { (supportedSections, unsupportedSections) ->
                        supportedSections + unsupportedSections
                    }
            }
        }
        // automaticInitialSection is the first ordered section with data. It is null when every
        // section is empty.
        _initialSectionLayout.value =
            RelationshipInitialSectionLayout(
                orderedSections = orderedSections,
                automaticInitialSection = orderedSections.firstOrNull { section -> section in availableSections },
            )
    }

    private fun submitInitialSectionLayout(layout: RelationshipInitialSectionLayout) {
        // The error path writes the default layout only when none is set; the first successful
        // overview replaces it and then fixes it for the lifetime of this view model.
        if (_initialSectionLayout.value == null) {
            _initialSectionLayout.value = layout
        }
    }

    /**
     * Fetches the whole overview but writes only the auction section. On error the current auction
     * state is kept. The captured generation is not incremented, so an overview started afterwards
     * wins.
     */
    fun refreshAuction() {
        if (auctionRefreshJob?.isActive == true || targetMid <= 0L) return
        val generation = requestGeneration
        auctionRefreshJob = viewModelScope.launch {
            when (val result = repository.loadUserOverview(targetMid)) {
                is Result.Success -> if (generation == requestGeneration) {
                    _auctionInitial.value = RelationshipLoadState.Content(result.data.auction)
                }

                is Result.Error -> Unit
            }
        }
    }

    /**
     * Follows the same pattern as refreshAuction for the bond section, leaving the bond state as
     * it is on error.
     */
    fun refreshBond() {
        if (bondRefreshJob?.isActive == true || targetMid <= 0L) return
        val generation = requestGeneration
        bondRefreshJob = viewModelScope.launch {
            when (val result = repository.loadUserOverview(targetMid)) {
                is Result.Success -> if (generation == requestGeneration) {
                    _bondInitial.value = RelationshipLoadState.Content(result.data.bond)
                }

                is Result.Error -> Unit
            }
        }
    }

    /**
     * Cancels close-friend paging first and clears the loading and error flags, so the footer does
     * not stay in a loading or error state for a request that will never finish. On success the
     * initial page is submitted again, which resets the page end counts and the visible count.
     */
    fun refreshCloseFriend() {
        if (closeFriendRefreshJob?.isActive == true || targetMid <= 0L) return
        val generation = requestGeneration
        closeFriendMoreJob?.cancel()
        closeFriendMoreJob = null
        // Falls back to a default state object only when the LiveData holds no value.
        _closeFriendState.value = (_closeFriendState.value ?: AllRelationshipsCloseFriendState())
            .copy(
                loadingMore = false,
                loadMoreError = false,
                activePageToken = null,
            )
        closeFriendRefreshJob = viewModelScope.launch {
            when (val result = repository.loadUserOverview(targetMid)) {
                is Result.Success -> if (generation == requestGeneration) {
                    submitCloseFriendInitialPageWhenRuleReady(result.data.closeFriend, generation)
                }

                is Result.Error -> Unit
            }
        }
    }

    /**
     * Blank tokens are ignored. While one bond page request runs, further calls are dropped, even
     * with a different token. A failure or a page of the wrong type emits a result with a null
     * page, so the view can end loading for that token.
     */
    fun loadMoreBond(requestToken: String) {
        if (bondMoreJob?.isActive == true || requestToken.isBlank()) return
        val generation = requestGeneration
        bondMoreJob = viewModelScope.launch {
            val result = repository.loadUserMore(
                targetMid = targetMid,
                category = RelationshipCategory.CP,
                pageToken = requestToken,
            )
            // A stale result is dropped without emitting anything. The job finishes, so isActive
            // no longer blocks later calls.
            if (generation != requestGeneration) return@launch
            val page = when (result) {
                is Result.Success -> result.data as? RelationshipSectionPage.Bond
                is Result.Error -> null
            }
            bondMoreJob = null
            _bondMore.value = RelationshipEvent(
                RelationshipBondMoreResult(
                    requestToken = requestToken,
                    page = page?.value,
                )
            )
        }
    }

    /**
     * beginLimitedExpand either reveals cached rows locally and returns null, or marks the section
     * as loading and returns the token to fetch.
     */
    fun expandLimitedRelations() {
        beginLimitedExpand()?.let(::loadMoreLimited)
    }

    /**
     * After an initial failure there is no page token to retry, so the whole overview is forced to
     * reload. Otherwise only the failed page is requested again.
     */
    fun retryLimitedRelations() {
        if (limitedState.value?.initialError == true) {
            loadOverview(force = true)
            return
        }
        retryLimitedExpand()?.let(::loadMoreLimited)
    }

    /**
     * Acts only when more rows are loaded than the default. Loaded relations and page end counts
     * are kept, so the next expand reveals them again without a network call.
     */
    fun collapseLimitedRelations() {
        val state = limitedState.value ?: return
        if (!state.initialLoaded || state.relations.size <= state.defaultVisibleCount) return
        _limitedState.value = state.copy(
            visibleCount = state.defaultVisibleCount,
            loadMoreError = false,
            loadMoreErrorMessage = null,
        )
    }

    /**
     * Same flow as expandLimitedRelations, for close friends.
     */
    fun expandCloseFriends() {
        beginCloseFriendExpand()?.let(::loadMoreCloseFriend)
    }

    /**
     * Same retry rule as the limited section: an initial error forces an overview reload, and
     * otherwise the failed page is retried.
     */
    fun retryCloseFriends() {
        if (closeFriendState.value?.initialError == true) {
            loadOverview(force = true)
            return
        }
        retryCloseFriendExpand()?.let(::loadMoreCloseFriend)
    }

    /**
     * Same collapse rule as the limited section, returning to defaultVisibleCount.
     */
    fun collapseCloseFriends() {
        val state = closeFriendState.value ?: return
        if (!state.initialLoaded || state.relations.size <= state.defaultVisibleCount) return
        _closeFriendState.value = state.copy(
            visibleCount = state.defaultVisibleCount,
            loadMoreError = false,
        )
    }

    /**
     * Callers go through beginLimitedExpand or retryLimitedExpand, which set activePageToken. The
     * append and failure handlers drop any result whose token does not match it. A page of the
     * wrong type is treated as a failure.
     */
    internal fun loadMoreLimited(requestToken: String) {
        if (limitedMoreJob?.isActive == true) return
        val generation = requestGeneration
        limitedMoreJob = viewModelScope.launch {
            when (
                val result = repository.loadUserMore(
                    targetMid = targetMid,
                    category = RelationshipCategory.QUALIFY,
                    pageToken = requestToken,
                )
            ) {
                is Result.Success -> if (generation == requestGeneration) {
                    val page = (result.data as? RelationshipSectionPage.Limited)?.value
                    if (page == null) {
                        submitLimitedExpandFailure(requestToken)
                    } else {
                        appendLimitedPage(requestToken, page)
                    }
                }

                is Result.Error -> if (generation == requestGeneration) submitLimitedExpandFailure(requestToken)
            }
            // Reached only when the coroutine is not cancelled. A cancelled job is instead no
            // longer active.
            limitedMoreJob = null
        }
    }

    /**
     * Mirrors loadMoreLimited for the close-friend category and page type.
     */
    internal fun loadMoreCloseFriend(requestToken: String) {
        if (closeFriendMoreJob?.isActive == true) return
        val generation = requestGeneration
        closeFriendMoreJob = viewModelScope.launch {
            when (
                val result = repository.loadUserMore(
                    targetMid = targetMid,
                    category = RelationshipCategory.INTIMATE,
                    pageToken = requestToken,
                )
            ) {
                is Result.Success -> if (generation == requestGeneration) {
                    val page = (result.data as? RelationshipSectionPage.CloseFriend)?.value
                    if (page == null) {
                        submitCloseFriendExpandFailure(requestToken)
                    } else {
                        appendCloseFriendPage(requestToken, page)
                    }
                }

                is Result.Error -> if (generation == requestGeneration) submitCloseFriendExpandFailure(requestToken)
            }
            closeFriendMoreJob = null
        }
    }

    /**
     * The whole first page is visible, and its size becomes the collapse target. Example: 10
     * relations with hasMore true gives visibleCount 10, page end counts [10] and the footer
     * enabled. The token is kept only when hasMore is true.
     */
    private fun submitLimitedInitialPage(page: RelationshipLimitedPage) {
        val visibleCount = page.relations.size
        limitedPageEndCounts.clear()
        limitedPageEndCounts += visibleCount
        _limitedState.value = AllRelationshipsLimitedState(
            relations = page.relations,
            totalRelationCount = page.totalRelationCount,
            visibleCount = visibleCount,
            nextPageToken = page.pageToken.takeIf { page.hasMore },
            initialLoaded = true,
            defaultVisibleCount = visibleCount,
            footerEnabled = page.hasMore,
            hasMore = page.hasMore,
        )
    }

    /**
     * Shows at most CLOSE_FRIEND_DEFAULT_COUNT rows but records the full page size as the first
     * boundary. Example: 8 relations with hasMore false gives visibleCount 3 and page end counts
     * [8]. The footer is enabled because 8 > 3, and the first expand reveals all 8 locally.
     * hasMore needs both the flag and a non-null token.
     */
    private fun submitCloseFriendInitialPage(page: RelationshipCloseFriendPage) {
        val hasMore = page.hasMore && page.pageToken != null
        val visibleCount = page.relations.size.coerceAtMost(CLOSE_FRIEND_DEFAULT_COUNT)
        closeFriendPageEndCounts.clear()
        closeFriendPageEndCounts += page.relations.size
        _closeFriendState.value = AllRelationshipsCloseFriendState(
            relations = page.relations,
            visibleCount = visibleCount,
            nextPageToken = page.pageToken.takeIf { hasMore },
            initialLoaded = true,
            defaultVisibleCount = CLOSE_FRIEND_DEFAULT_COUNT,
            footerEnabled = page.relations.size > visibleCount || hasMore,
            hasMore = hasMore,
        )
    }

    /**
     * Submits at once if IntimacyManager already holds a config. Otherwise it calls requestConfig
     * and submits in the callback when the code is 0 and the config is present. Any other outcome
     * puts the section into initial error, so a retry forces a reload. A newer generation makes
     * the callback do nothing.
     */
    private fun submitCloseFriendInitialPageWhenRuleReady(
        page: RelationshipCloseFriendPage,
        generation: Int,
    ) {
        if (IntimacyManager.intimacyConfig != null) {
            submitCloseFriendInitialPage(page)
            return
        }
        IntimacyManager.requestConfig(viewModelScope) { code, _ ->
            if (generation != requestGeneration) return@requestConfig
            if (code == 0 && IntimacyManager.intimacyConfig != null) {
                submitCloseFriendInitialPage(page)
            } else {
                submitCloseFriendInitialFailure()
            }
        }
    }

    /**
     * Returns a token only when a network page is needed. Example: page end counts [10, 18] with
     * visibleCount 10 after a collapse sets visibleCount to 18 and returns null. With visibleCount
     * 18, hasMore true and a token present, it marks loadingMore, records activePageToken and
     * returns that token.
     */
    private fun beginLimitedExpand(): String? {
        val state = limitedState.value ?: return null
        if (!state.initialLoaded || state.loadingMore || !state.footerEnabled) return null
        // Reveal an already loaded page before requesting a new one.
        val localVisibleCount = limitedPageEndCounts.firstOrNull {
            it > state.visibleCount
        }
        if (localVisibleCount != null) {
            _limitedState.value = state.copy(
                visibleCount = localVisibleCount,
                loadingMore = false,
                loadMoreError = false,
                activePageToken = null,
                loadMoreErrorMessage = null,
            )
            return null
        }
        // Everything loaded is already visible and no further page is reported, so nothing
        // happens.
        if (!state.hasMore) return null
        val nextPageToken = state.nextPageToken ?: return null
        _limitedState.value = state.copy(
            loadingMore = true,
            loadMoreError = false,
            activePageToken = nextPageToken,
            loadMoreErrorMessage = null,
        )
        return nextPageToken
    }

    /**
     * Retries only after a failed page with a token still stored and no load in progress. The same
     * token is reused because a failure leaves nextPageToken unchanged.
     */
    private fun retryLimitedExpand(): String? {
        val state = limitedState.value ?: return null
        val nextPageToken = state.nextPageToken ?: return null
        if (state.loadingMore || !state.loadMoreError) return null
        _limitedState.value = state.copy(
            loadingMore = true,
            loadMoreError = false,
            activePageToken = nextPageToken,
            loadMoreErrorMessage = null,
        )
        return nextPageToken
    }

    /**
     * Drops results whose token is not the active one. The next token is accepted only if more
     * pages exist and it differs from the token just used, so a repeated token cannot loop.
     * Example: 10 current rows plus a page of 8 gives 18 rows, page end counts [10, 18] and
     * visibleCount 18.
     */
    private fun appendLimitedPage(requestToken: String, page: RelationshipLimitedPage) {
        val current = limitedState.value ?: return
        if (current.activePageToken != requestToken) return

        val nextPageToken = page.pageToken.takeIf {
            page.hasMore && it != null && it != requestToken
        }
        val relations = (current.relations + page.relations)
        val previousVisibleCount = limitedPageEndCounts.lastOrNull()
        // An empty page leaves the size unchanged, so no duplicate boundary is added.
        if (previousVisibleCount == null || previousVisibleCount != relations.size) {
            limitedPageEndCounts += relations.size
        }

        _limitedState.value = current.copy(
            relations = relations,
            visibleCount = relations.size,
            nextPageToken = nextPageToken,
            loadingMore = false,
            loadMoreError = false,
            activePageToken = null,
            loadMoreErrorMessage = null,
            hasMore = page.hasMore,
        )
    }

    /**
     * Ignores stale tokens. nextPageToken is left as it is, so retryLimitedExpand can reuse it.
     */
    private fun submitLimitedExpandFailure(requestToken: String) {
        val current = limitedState.value ?: return
        if (current.activePageToken != requestToken) return
        _limitedState.value = current.copy(
            loadingMore = false,
            loadMoreError = true,
            activePageToken = null,
        )
    }

    /**
     * Same reveal-before-fetch logic as beginLimitedExpand, working on the close-friend state and
     * page end counts.
     */
    private fun beginCloseFriendExpand(): String? {
        val state = closeFriendState.value ?: return null
        if (!state.initialLoaded || state.loadingMore || !state.footerEnabled) return null
        // Reveal an already loaded page before requesting a new one.
        val localVisibleCount = closeFriendPageEndCounts.firstOrNull {
            it > state.visibleCount
        }
        if (localVisibleCount != null) {
            _closeFriendState.value = state.copy(
                visibleCount = localVisibleCount,
                loadingMore = false,
                loadMoreError = false,
                activePageToken = null,
            )
            return null
        }
        if (!state.hasMore) return null
        val nextPageToken = state.nextPageToken ?: return null
        _closeFriendState.value = state.copy(
            loadingMore = true,
            loadMoreError = false,
            activePageToken = nextPageToken,
        )
        return nextPageToken
    }

    private fun retryCloseFriendExpand(): String? {
        val state = closeFriendState.value ?: return null
        val nextPageToken = state.nextPageToken ?: return null
        if (state.loadingMore || !state.loadMoreError) return null
        _closeFriendState.value = state.copy(
            loadingMore = true,
            loadMoreError = false,
            activePageToken = nextPageToken,
        )
        return nextPageToken
    }

    /**
     * Same merge as appendLimitedPage, except hasMore comes from whether a next token was
     * accepted.
     */
    private fun appendCloseFriendPage(requestToken: String, page: RelationshipCloseFriendPage) {
        val current = closeFriendState.value ?: return
        if (current.activePageToken != requestToken) return

        val nextPageToken = page.pageToken.takeIf {
            page.hasMore && it != null && it != requestToken
        }
        val relations = (current.relations + page.relations)
        val previousVisibleCount = closeFriendPageEndCounts.lastOrNull()
        if (previousVisibleCount == null || previousVisibleCount != relations.size) {
            closeFriendPageEndCounts += relations.size
        }

        _closeFriendState.value = current.copy(
            relations = relations,
            visibleCount = relations.size,
            nextPageToken = nextPageToken,
            loadingMore = false,
            loadMoreError = false,
            activePageToken = null,
            hasMore = nextPageToken != null,
        )
    }

    /**
     * Same stale-token guard as submitLimitedExpandFailure. nextPageToken is kept for
     * retryCloseFriendExpand.
     */
    private fun submitCloseFriendExpandFailure(requestToken: String) {
        val current = closeFriendState.value ?: return
        if (current.activePageToken != requestToken) return
        _closeFriendState.value = current.copy(
            loadingMore = false,
            loadMoreError = true,
            activePageToken = null,
        )
    }

    /**
     * True only when all four sections hold content. Any loading or error state lets a non-forced
     * loadOverview run again.
     */
    private fun currentOverviewLoaded(): Boolean {
        return _bondInitial.value is RelationshipLoadState.Content &&
            _auctionInitial.value is RelationshipLoadState.Content &&
            _limitedState.value?.initialLoaded == true &&
            _closeFriendState.value?.initialLoaded == true
    }

    /**
     * Replaces each section's state wholesale, discarding loaded rows, visible counts, tokens and
     * error flags.
     */
    private fun setInitialLoading() {
        _bondInitial.value = RelationshipLoadState.Loading
        _auctionInitial.value = RelationshipLoadState.Loading
        _limitedState.value = AllRelationshipsLimitedState(initialLoading = true)
        _closeFriendState.value = AllRelationshipsCloseFriendState(initialLoading = true)
    }

    /**
     * The retry methods check initialError on this state to decide on a full overview reload.
     */
    private fun submitLimitedInitialFailure() {
        _limitedState.value = AllRelationshipsLimitedState(initialError = true)
    }

    private fun submitCloseFriendInitialFailure() {
        _closeFriendState.value = AllRelationshipsCloseFriendState(initialError = true)
    }

    /**
     * Cancelled jobs leave their fields set, but isActive becomes false, so the guards at the
     * start of each request let new calls through.
     */
    private fun cancelPagingJobs() {
        bondMoreJob?.cancel()
        limitedMoreJob?.cancel()
        closeFriendMoreJob?.cancel()
        auctionRefreshJob?.cancel()
    }

    companion object {
        /**
         * Used here as both the close-friend preview size and the collapse target, which is 3
         * rows.
         */
        @Deprecated("Close-friend preview count is resolved from the current intimacy config.")
        const val CLOSE_FRIEND_DEFAULT_COUNT = 3

        /**
         * The base order for the section layout, and the fallback layout when the first overview
         * fails.
         */
        private val DEFAULT_SECTION_ORDER = listOf(
            RelationshipSectionKey.BOND,
            RelationshipSectionKey.LIMITED,
            RelationshipSectionKey.CLOSE_FRIEND,
            RelationshipSectionKey.AUCTION,
        )
    }

    /**
     * The repository default is built once per factory instance and shared by the view models it
     * creates.
     */
    class Factory(
        private val targetMid: Long,
        private val repository: RelationshipRepository = RelationshipRepository(),
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Passes when modelClass is this view model or one of its supertypes. Any other class
            // throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(AllRelationshipsViewModel::class.java)) {
                return AllRelationshipsViewModel(targetMid, repository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
