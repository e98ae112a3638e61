/*
 * Loads and publishes the relationship sections shared by the pair `mid` and `targetMid`: one
 * repository overview call fills the bond, limited and auction sections, and further calls page
 * through the bond and limited lists or dissolve a bond through the gateway. Results reach the UI
 * only through LiveData, and one-shot outcomes are wrapped in `RelationshipEvent`. The
 * `requestGeneration` counter is shared by all coroutines. Only `loadOverview` and `dissolveBond`
 * raise it, and every other job remembers the value it started with and drops its result if the
 * counter has moved on. The limited section keeps a cache of page boundaries, so collapsing and
 * re-expanding can show pages already loaded without a network call.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipUiState
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondDissolveGateway
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondDissolveResult
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPage
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.RingBondDissolveGateway
import java.math.BigInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Most loaders return early unless both `mid` and `targetMid` are positive, as checked by
 * `matchesPair`.
 */
class PairRelationshipsViewModel(
    val mid: Long,
    val targetMid: Long,
    private val bondDissolveGateway: BondDissolveGateway,
    private val repository: RelationshipRepository,
) : ViewModel() {
    /**
     * Set with the default order on a failed first load, then replaced once by the first
     * successful overview. After that success it never changes, so the tab layout stays put on
     * later reloads.
     */
    private val _initialSectionOrder = MutableLiveData<List<RelationshipSectionKey>>()
    val initialSectionOrder: LiveData<List<RelationshipSectionKey>> = _initialSectionOrder

    private val _bondInitial =
        MutableLiveData<RelationshipLoadState<BondRelationshipPage>>(RelationshipLoadState.Loading)
    val bondInitial: LiveData<RelationshipLoadState<BondRelationshipPage>> = _bondInitial

    private val _auctionInitial =
        MutableLiveData<RelationshipLoadState<RelationshipAuctionPage>>(RelationshipLoadState.Loading)
    val auctionInitial: LiveData<RelationshipLoadState<RelationshipAuctionPage>> =
        _auctionInitial

    private val _bondMore = MutableLiveData<RelationshipEvent<RelationshipBondMoreResult>>()
    val bondMore: LiveData<RelationshipEvent<RelationshipBondMoreResult>> = _bondMore

    private val _limitedState =
        MutableLiveData(AllRelationshipsLimitedState(initialLoading = true))
    val limitedState: LiveData<AllRelationshipsLimitedState> = _limitedState
    private val _bondDissolveResult = MutableLiveData<RelationshipEvent<BondDissolveResult>>()
    val bondDissolveResult: LiveData<RelationshipEvent<BondDissolveResult>> =
        _bondDissolveResult

    /**
     * Raised by `loadOverview` and `dissolveBond` only. Jobs compare their captured copy with it
     * before writing, so results from a superseded request are discarded.
     */
    private var requestGeneration = 0
    private var overviewJob: Job? = null
    private var bondMoreJob: Job? = null
    private var limitedMoreJob: Job? = null
    private var auctionRefreshJob: Job? = null
    private var bondDissolveJob: Job? = null
    private var initialOverviewSucceeded = false
    /**
     * Cumulative relation counts at which each loaded limited page ended, in ascending order. For
     * example, an initial page of 10 followed by two pages of 10 gives [10, 20, 30]. After a
     * collapse to 10, expanding shows 20 from this list instead of fetching again.
     */
    private val limitedPageEndCounts = mutableListOf<Int>()

    fun loadOverview(force: Boolean = false) {
        if (!matchesPair(mid, targetMid)) return
        // Without `force`, a call is ignored while a load is running or once all three sections
        // already hold content.
        if (!force && (overviewJob?.isActive == true || currentOverviewLoaded())) return

        // The counter is raised before the other jobs are cancelled, so a job that has already
        // resumed also sees a stale generation and writes nothing. A running dissolve job is
        // deliberately left running.
        val generation = ++requestGeneration
        bondMoreJob?.cancel()
        limitedMoreJob?.cancel()
        auctionRefreshJob?.cancel()
        overviewJob?.cancel()
        _bondInitial.value = RelationshipLoadState.Loading
        _auctionInitial.value = RelationshipLoadState.Loading
        _limitedState.value = AllRelationshipsLimitedState(initialLoading = true)
        // Pages appended under an older overview must not be revealed from the cache after the
        // reset.
        limitedPageEndCounts.clear()
        overviewJob = viewModelScope.launch {
            when (val result = repository.loadPairOverview(mid, targetMid)) {
                is Result.Success -> {
                    // A forced reload started meanwhile makes this result stale.
                    if (generation == requestGeneration) {
                        submitInitialSectionOrder(result.data)
                        _bondInitial.value = RelationshipLoadState.Content(result.data.bond)
                        submitLimitedInitialPage(result.data.limited)
                        _auctionInitial.value = RelationshipLoadState.Content(result.data.auction)
                    }
                }

                is Result.Error -> {
                    if (generation == requestGeneration) {
                        // This overload only fills the order if nothing was published, so an
                        // earlier successful layout is kept.
                        submitInitialSectionOrder(DEFAULT_SECTION_ORDER)
                        _bondInitial.value = RelationshipLoadState.Error
                        _limitedState.value = AllRelationshipsLimitedState(initialError = true)
                        _auctionInitial.value = RelationshipLoadState.Error
                    }
                }
            }
        }
    }

    /**
     * When the server sends `visibleTabs`, the filtered default order is used with CLOSE_FRIEND
     * moved last. Otherwise tabs that have data come first, then empty tabs, then CLOSE_FRIEND.
     * For example, with no bonds but with limited and auction items, the order becomes LIMITED,
     * AUCTION, BOND, CLOSE_FRIEND, if `filterVisible` keeps all four.
     */
    private fun submitInitialSectionOrder(overview: RelationshipPairOverview) {
        if (initialOverviewSucceeded) return
        initialOverviewSucceeded = true
        if (overview.visibleTabs != null) {
            val visibleOrder = RelationshipSectionKey.filterVisible(
                DEFAULT_SECTION_ORDER,
                overview.visibleTabs,
            )
            _initialSectionOrder.value = visibleOrder.filterNot {
                it == RelationshipSectionKey.CLOSE_FRIEND
            } + visibleOrder.filter {
                it == RelationshipSectionKey.CLOSE_FRIEND
            }
            return
        }
        val pageDerivedTypes = buildSet {
            // A bond group with no bonds does not count as data.
            if (overview.bond.groups.any { it.bonds.isNotEmpty() }) {
                add(RelationshipSectionKey.BOND)
            }
            if (overview.limited.relations.isNotEmpty()) {
                add(RelationshipSectionKey.LIMITED)
            }
            if (overview.auction.items.isNotEmpty()) {
                add(RelationshipSectionKey.AUCTION)
            }
        }
        val visibleOrder = RelationshipSectionKey.filterVisible(
            DEFAULT_SECTION_ORDER,
            overview.visibleTabs,
        )
        val tabOrder = visibleOrder.filterNot { it == RelationshipSectionKey.CLOSE_FRIEND }
        val closeFriendOrder = visibleOrder.filter { it == RelationshipSectionKey.CLOSE_FRIEND }
        _initialSectionOrder.value =
            tabOrder.filter { it in pageDerivedTypes } + tabOrder.filter { it !in pageDerivedTypes } + closeFriendOrder
    }

    private fun submitInitialSectionOrder(sectionOrder: List<RelationshipSectionKey>) {
        if (_initialSectionOrder.value == null) {
            _initialSectionOrder.value = sectionOrder
        }
    }

    /**
     * Fetches the whole overview but updates only the auction section. It does not raise the
     * generation, so a newer overview or dissolve makes its result stale. On error, the previous
     * auction state is kept.
     */
    fun refreshAuction() {
        if (auctionRefreshJob?.isActive == true) return
        if (!matchesPair(mid, targetMid)) return
        val generation = requestGeneration
        auctionRefreshJob = viewModelScope.launch {
            when (val result = repository.loadPairOverview(mid, targetMid)) {
                is Result.Success -> if (generation == requestGeneration) {
                    _auctionInitial.value = RelationshipLoadState.Content(result.data.auction)
                }

                is Result.Error -> Unit
            }
        }
    }

    /**
     * Only one request runs at a time, and calls made meanwhile are dropped. Success or failure is
     * sent as an event that carries the request token, with `page` set to null when the call
     * failed or returned some other section type.
     */
    fun loadMoreBond(requestToken: String) {
        if (bondMoreJob?.isActive == true) return
        if (requestToken.isBlank()) return
        val generation = requestGeneration
        bondMoreJob = viewModelScope.launch {
            val result = when (val result =
                repository.loadPairMore(
                    mid,
                    targetMid,
                    RelationshipCategory.CP,
                    requestToken
                )) {
                is Result.Success -> result.data as? RelationshipSectionPage.Bond
                is Result.Error -> null
            }
            // A stale result sends no event, and the cancelled or finished job no longer counts as
            // active.
            if (generation != requestGeneration) return@launch
            bondMoreJob = null
            _bondMore.value = RelationshipEvent(
                RelationshipBondMoreResult(
                    requestToken = requestToken,
                    page = result?.value,
                ),
            )
        }
    }

    /**
     * Either reveals a cached page, in which case nothing is fetched, or starts a network fetch
     * for the next page.
     */
    fun expandLimitedRelations() {
        val requestToken = beginLimitedExpand() ?: return
        loadMoreLimited(requestToken)
    }

    fun retryLimitedRelations() {
        val current = _limitedState.value
        // If the first page itself failed, there is no page token to retry, so the whole overview
        // is reloaded.
        if (current?.initialError == true) {
            loadOverview(force = true)
            return
        }
        val requestToken = retryLimitedExpand() ?: return
        loadMoreLimited(requestToken)
    }

    fun collapseLimitedRelations() {
        val current = _limitedState.value ?: return
        // Collapses only when more than the first page is loaded. Loaded relations are kept so the
        // cache can serve them again.
        if (!current.initialLoaded || current.relations.size <= current.defaultVisibleCount) return
        _limitedState.value = current.copy(
            visibleCount = current.defaultVisibleCount,
            loadMoreError = false,
            loadMoreErrorMessage = null,
        )
    }

    /**
     * A result from an older generation is treated as a failure. That failure is then ignored
     * because the overview reset cleared `activePageToken`.
     */
    internal fun loadMoreLimited(requestToken: String) {
        if (limitedMoreJob?.isActive == true) return
        val generation = requestGeneration
        limitedMoreJob = viewModelScope.launch {
            when (val result =
                repository.loadPairMore(
                    mid,
                    targetMid,
                    RelationshipCategory.QUALIFY,
                    requestToken
                )) {
                is Result.Success -> if (generation == requestGeneration) {
                    val limited = result.data as? RelationshipSectionPage.Limited
                    val page = limited?.value
                    if (page == null) {
                        submitLimitedExpandFailure(requestToken)
                    } else {
                        appendLimitedPage(requestToken, page)
                    }
                } else {
                    submitLimitedExpandFailure(requestToken)
                }

                is Result.Error -> submitLimitedExpandFailure(requestToken)
            }
            // Clears the job reference so that `limitedMoreJob?.isActive` reads as idle.
            limitedMoreJob = null
        }
    }

    /**
     * The first page's size becomes both the collapse target and the first cached boundary. The
     * next token is stored only when `hasMore` is set, and the footer is enabled only in that
     * case.
     */
    private fun submitLimitedInitialPage(page: RelationshipLimitedPage) {
        val initialVisibleCount = page.relations.size
        val hasMore = page.hasMore
        limitedPageEndCounts.clear()
        limitedPageEndCounts += initialVisibleCount
        _limitedState.value = AllRelationshipsLimitedState(
            relations = page.relations,
            totalRelationCount = page.totalRelationCount,
            defaultVisibleCount = initialVisibleCount,
            nextPageToken = if (hasMore) page.pageToken else null,
            initialLoaded = true,
            visibleCount = initialVisibleCount,
            footerEnabled = hasMore,
            hasMore = page.hasMore,
        )
    }

    /**
     * Returns a token only when a network fetch must start, and returns null when nothing is done
     * or a cached page was revealed. The cache is checked before `hasMore`, so pages hidden by a
     * collapse reappear even after the last page was reached.
     */
    private fun beginLimitedExpand(): String? {
        val current = _limitedState.value ?: return null
        if (!current.initialLoaded || current.loadingMore || !current.footerEnabled) return null
        val nextCachedCount =
            limitedPageEndCounts.firstOrNull { it > current.visibleCount }
        if (nextCachedCount != null) {
            _limitedState.value = current.copy(
                visibleCount = nextCachedCount,
                loadingMore = false,
                loadMoreError = false,
                activePageToken = null,
                loadMoreErrorMessage = null,
            )
            return null
        }
        if (!current.hasMore) return null
        val requestToken = current.nextPageToken ?: return null
        _limitedState.value = current.copy(
            loadingMore = true,
            loadMoreError = false,
            activePageToken = requestToken,
            loadMoreErrorMessage = null,
        )
        return requestToken
    }

    /**
     * Allowed only after a failed expand that still has a next token. It marks the state as
     * loading before the fetch, mirroring `beginLimitedExpand`.
     */
    private fun retryLimitedExpand(): String? {
        val current = _limitedState.value ?: return null
        val requestToken = current.nextPageToken ?: return null
        if (current.loadingMore || !current.loadMoreError) return null
        _limitedState.value = current.copy(
            loadingMore = true,
            loadMoreError = false,
            activePageToken = requestToken,
            loadMoreErrorMessage = null,
        )
        return requestToken
    }

    private fun appendLimitedPage(
        requestToken: String,
        page: RelationshipLimitedPage,
    ) {
        val current = _limitedState.value ?: return
        // Drops responses that no longer match the pending request, for example after an overview
        // reset.
        if (current.activePageToken != requestToken) return
        // The token is kept only if more pages exist and it differs from the one just used, so the
        // same page is never requested again. A null result stops further expansion.
        val nextToken =
            page.pageToken.takeIf { page.hasMore && it != null && it != requestToken }
        val mergedRelations = current.relations + page.relations
        // An empty page leaves the size unchanged, so no duplicate boundary is added. For example,
        // 20 loaded plus a page of 10 records 30.
        if (limitedPageEndCounts.lastOrNull() != mergedRelations.size) {
            limitedPageEndCounts += mergedRelations.size
        }
        _limitedState.value = current.copy(
            relations = mergedRelations,
            visibleCount = mergedRelations.size,
            nextPageToken = nextToken,
            loadingMore = false,
            loadMoreError = false,
            activePageToken = null,
            loadMoreErrorMessage = null,
            hasMore = page.hasMore,
        )
    }

    /**
     * Relations, the visible count and `nextPageToken` stay unchanged, so a retry can request the
     * same page again.
     */
    private fun submitLimitedExpandFailure(requestToken: String) {
        val current = _limitedState.value ?: return
        if (current.activePageToken != requestToken) return
        _limitedState.value = current.copy(
            loadingMore = false,
            loadMoreError = true,
            activePageToken = null,
        )
    }

    /**
     * Built from the first bond of the first group, with totals taken from that group. Returns
     * null when there is no group or the first group has no bonds.
     */
    fun bondSummary(page: BondRelationshipPage): PairRelationshipSummaryHeader? {
        val group = page.groups.firstOrNull() ?: return null
        val bond = group.bonds.firstOrNull() ?: return null
        return PairRelationshipSummaryHeader(
            leftAvatar = bond.ringCp.left_avatar,
            rightAvatar = bond.ringCp.right_avatar,
            primaryValue = group.totalCoinPrice,
            countText = R.string.cp_relation_num.toLocalString(group.totalBondCount),
            relationshipId = bond.relationshipId,
        )
    }

    /**
     * Returns false when the id is not positive, the pair is invalid or a dissolve is already
     * running, and returns true once the request has started. Raising the generation makes any
     * running overview, auction refresh or limited page result stale.
     */
    fun dissolveBond(relationshipId: BigInteger): Boolean {
        if (relationshipId <= BigInteger.ZERO || !matchesPair(mid, targetMid)) {
            return false
        }
        if (bondDissolveJob?.isActive == true) return false
        val generation = ++requestGeneration
        // Read before launching: a running overview will now be discarded, so it must be reloaded
        // in full afterwards.
        val overviewPending = overviewJob?.isActive == true
        bondMoreJob?.cancel()
        bondDissolveJob = viewModelScope.launch {
            when (val result =
                bondDissolveGateway.forceDissolve(relationshipId)) {
                is Result.Success -> {
                    _bondDissolveResult.value =
                        RelationshipEvent(BondDissolveResult.Success(relationshipId))
                    // Only the bond section is reloaded, unless the overview was still loading,
                    // and only while no newer overview or dissolve started.
                    if (!overviewPending) refreshBondAfterDissolve(generation)
                }

                is Result.Error -> {
                    // Falls back to a fixed message when the exception has no message or a blank
                    // one.
                    _bondDissolveResult.value = RelationshipEvent(
                        BondDissolveResult.Failure(
                            result.exception.message?.takeIf { it.isNotBlank() }
                                ?: "Couldn't end the Bond relationship. Try again later.",
                        ),
                    )
                }
            }
            // Runs after both success and failure, and is skipped if a newer overview or dissolve
            // has already started.
            if (overviewPending && generation == requestGeneration) loadOverview(force = true)
        }
        return true
    }

    fun isBondDissolving(): Boolean = bondDissolveJob?.isActive == true

    /**
     * Finds the other user's name in the first bond's ring data. For example, if `loginUserId ==
     * mid` and `ringCp.left_mid == targetMid`, it returns `left_name`. It returns "Ta" when the
     * login id belongs to neither user, no bond is loaded, neither side matches or the name is
     * blank.
     */
    fun otherUserName(loginUserId: Long): String {
        val ringCp = (bondInitial.value as? RelationshipLoadState.Content)
            ?.data
            ?.groups
            ?.firstOrNull()
            ?.bonds
            ?.firstOrNull()
            ?.ringCp
        val otherMid = when (loginUserId) {
            mid -> targetMid
            targetMid -> mid
            else -> return "Ta"
        }
        return when {
            ringCp != null && ringCp.left_mid == otherMid -> ringCp.left_name
            ringCp != null && ringCp.right_mid == otherMid -> ringCp.right_name
            else -> null
        }?.takeIf { it.isNotBlank() } ?: "Ta"
    }

    /**
     * Updates only the bond section, and only if no newer overview or dissolve started while the
     * fetch ran.
     */
    private suspend fun refreshBondAfterDissolve(generation: Int) {
        when (val result = repository.loadPairOverview(mid, targetMid)) {
            is Result.Success -> if (generation == requestGeneration) {
                _bondInitial.value = RelationshipLoadState.Content(result.data.bond)
            }

            // A successful force-dissolve remains successful if this follow-up cannot refresh.
            is Result.Error -> Unit
        }
    }

    /**
     * The count is the number of items in the given state, not a server total.
     */
    fun auctionSummary(state: AuctionRelationshipUiState): PairRelationshipSummaryHeader? =
        state.items.firstOrNull()?.let { pair ->
            PairRelationshipSummaryHeader(
                leftAvatar = pair.user?.avatar,
                rightAvatar = pair.another_user?.avatar,
                countText = R.string.pat_relation_num.toLocalString(state.items.size),
            )
        }

    /**
     * The count uses the server's `totalRelationCount`, not the number of relations loaded.
     */
    fun limitedSummary(state: AllRelationshipsLimitedState): PairRelationshipSummaryHeader? =
        state.relations.firstOrNull()?.qualify_infos?.firstOrNull()?.let { info ->
            PairRelationshipSummaryHeader(
                leftAvatar = info.user.avatar_url,
                rightAvatar = info.target_user.avatar_url,
                countText = R.string.exclusive_relation_num.toLocalString(state.totalRelationCount),
            )
        }

    /**
     * Accepts the pair in either order. Callers in this class pass `mid` and `targetMid`
     * themselves, so there it only checks that both are positive.
     */
    fun matchesPair(
        leftMid: Long?,
        rightMid: Long?,
    ): Boolean = mid > 0
        && targetMid > 0
        && leftMid != null
        && rightMid != null
        && (leftMid == mid && rightMid == targetMid || leftMid == targetMid && rightMid == mid)

    /**
     * True only when the bond, auction and limited sections have all loaded, and used to skip a
     * repeated `loadOverview`.
     */
    private fun currentOverviewLoaded(): Boolean =
        bondInitial.value is RelationshipLoadState.Content<*>
            && auctionInitial.value is RelationshipLoadState.Content<*>
            && limitedState.value?.initialLoaded == true

    /**
     * Each factory makes its own default gateway and repository unless others are passed in.
     */
    class Factory(
        private val mid: Long,
        private val targetMid: Long,
        private val bondDissolveGateway: BondDissolveGateway =
            RingBondDissolveGateway(),
        private val repository: RelationshipRepository = RelationshipRepository(),
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that this ViewModel can be assigned to gets a new instance, and
            // any other class throws.
            if (modelClass.isAssignableFrom(PairRelationshipsViewModel::class.java)) {
                return PairRelationshipsViewModel(
                    mid,
                    targetMid,
                    bondDissolveGateway,
                    repository,
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel: $modelClass")
        }
    }

    private companion object {
        /**
         * Also used as the fallback order when the first overview fails.
         */
        val DEFAULT_SECTION_ORDER = listOf(
            RelationshipSectionKey.BOND,
            RelationshipSectionKey.LIMITED,
            RelationshipSectionKey.AUCTION,
            RelationshipSectionKey.CLOSE_FRIEND,
        )
    }
}
