/*
 * Holds the state for a screen that lists one relationship's rings and lets the user pick which
 * ring is worn. load resets the state and fills it through requestFirstPage, which fetches the
 * first ring page and the ring detail. loadMore appends later pages with duplicate rings removed.
 * submit calls wearCpRing, and on success refreshAfterSave fetches again. The screen state goes
 * out through one LiveData, while load and save outcomes go out as one-shot event wrappers.
 * saveVersion orders the async work: load and each submit bump it, and a successful save's state
 * write and its refresh are skipped once the counter has moved on.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvarel.live.base.biz.ring.RingApi
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.bean.ring.CpRelationshipRingInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigInteger

class BondRelationshipDisplayViewModel(
    private val ringApi: RingApi = RingApi(),
) : ViewModel() {

    /**
     * Builds the view model with a fresh RingApi whatever modelClass is passed; the unchecked cast
     * only holds when this view model is the class requested.
     */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BondRelationshipDisplayViewModel(RingApi()) as T
    }

    private var loadJob: Job? = null
    private var loadMoreJob: Job? = null
    private var refreshJob: Job? = null
    private var saveJob: Job? = null
    /**
     * Bumped by load and by each submit. Save and refresh coroutines capture the value and skip
     * their state writes once it no longer matches.
     */
    private var saveVersion = 0L

    private val _state = MutableLiveData(BondRelationshipDisplayState())
    val state: LiveData<BondRelationshipDisplayState> = _state

    private val _loadResult = MutableLiveData<BondDisplayEvent<BondDisplayLoadResult>>()
    val loadResult: LiveData<BondDisplayEvent<BondDisplayLoadResult>> = _loadResult

    private val _saveResult = MutableLiveData<BondDisplayEvent<BondDisplaySaveResult>>()
    val saveResult: LiveData<BondDisplayEvent<BondDisplaySaveResult>> = _saveResult

    /**
     * Returns false and does nothing for ids of zero or less, or while a load is still running.
     * Otherwise it resets the state to loading and returns true once the fetch is launched. On
     * failure the state keeps only the id and initialError, so any earlier rings are gone.
     */
    fun load(relationshipId: BigInteger): Boolean {
        if (relationshipId <= BigInteger.ZERO) return false
        val active = loadJob
        if (active != null && active.isActive) return false

        // A pending page or refresh from the previous state must not write into the fresh one; a
        // running save still completes, but the new version keeps it out of the fresh state.
        loadMoreJob?.cancel()
        refreshJob?.cancel()
        saveVersion += 1L
        _state.value = BondRelationshipDisplayState(
            relationshipId = relationshipId,
            loading = true,
        )

        loadJob = viewModelScope.launch {
            when (val result = requestFirstPage(relationshipId)) {
                is Result.Success -> {
                    _state.value = result.data
                    _loadResult.value = BondDisplayEvent(
                        BondDisplayLoadResult.Success(result.data)
                    )
                }

                is Result.Error -> {
                    _state.value = BondRelationshipDisplayState(
                        relationshipId = relationshipId,
                        initialError = true,
                    )
                    _loadResult.value = BondDisplayEvent(
                        BondDisplayLoadResult.Error(result.exception.message)
                    )
                }
            }
            loadJob = null
        }
        return true
    }

    /**
     * Does nothing unless these all hold: there is an id, a non-blank page token and more pages,
     * and no first load or page request is in flight. The token captured here is the one
     * requested, even if the state changes meanwhile.
     */
    fun loadMore() {
        val current = _state.value ?: return
        val relationshipId = current.relationshipId ?: return
        val pageToken = current.pageToken?.takeIf(String::isNotBlank) ?: return
        if (!current.hasMore || current.loading || current.loadingMore) return
        val active = loadMoreJob
        if (active != null && active.isActive) return

        _state.value = current.copy(
            loadingMore = true,
            loadMoreError = false,
        )
        loadMoreJob = viewModelScope.launch {
            when (val pageResult = ringApi.getCpRelationshipRings(
                relationshipId = relationshipId,
                pageSize = PAGE_SIZE,
                pageToken = pageToken,
            ).getResult()) {
                is Result.Success -> {
                    // Reads the newest state rather than the captured snapshot, so changes made
                    // while the page was in flight, such as saving or wornRingId, survive the
                    // append.
                    val latest = _state.value ?: current
                    _state.value = latest.copy(
                        rings = latest.rings.mergeByRingId(pageResult.data.list.orEmpty()),
                        pageToken = pageResult.data.page_token?.takeIf {
                            pageResult.data.has_more && it.isNotBlank()
                        },
                        hasMore = pageResult.data.has_more &&
                                !pageResult.data.page_token.isNullOrBlank(),
                        loadingMore = false,
                        loadMoreError = false,
                    )
                }

                is Result.Error -> {
                    val latest = _state.value ?: current
                    _state.value = latest.copy(
                        loadingMore = false,
                        loadMoreError = true,
                    )
                }
            }
            loadMoreJob = null
        }
    }

    /**
     * Wears the default ring when useDefault is true, where the selected id may be null. Otherwise
     * it wears selectedRingId, which must be positive, since zero or less counts as no selection.
     * Returns false when nothing is loaded, a save is running, or no valid ring was chosen.
     */
    fun submit(useDefault: Boolean, selectedRingId: Long?): Boolean {
        val current = _state.value ?: return false
        val relationshipId = current.relationshipId ?: return false
        val selectedId = selectedRingId?.takeIf { it > 0L }
        if (current.saving || saveJob?.isActive == true) return false
        if (!useDefault && selectedId == null) return false

        // Taking a new version makes any earlier refresh stale, and cancelling refreshJob also
        // stops it outright.
        val operationVersion = saveVersion + 1L
        saveVersion = operationVersion
        refreshJob?.cancel()
        _state.value = current.copy(saving = true)

        saveJob = viewModelScope.launch {
            when (val saveResult = ringApi.wearCpRing(
                relationshipId,
                selectedId,
                !useDefault,
            ).getResult()) {
                is Result.Success -> {
                    val latest = _state.value ?: current
                    // If a load or newer save moved the version, the optimistic worn id is not
                    // written. The success event still fires and the refresh is still launched,
                    // but the refresh then returns without writing.
                    if (operationVersion == saveVersion) _state.value = latest.copy(
                        saving = false,
                        wornRingId = if (useDefault) null else selectedId,
                    )
                    _saveResult.value = BondDisplayEvent(BondDisplaySaveResult.Success)
                    refreshJob = viewModelScope.launch {
                        refreshAfterSave(
                            relationshipId = relationshipId,
                            useDefault = useDefault,
                            selectedRingId = selectedId,
                            operationVersion = operationVersion,
                        )
                    }
                }

                is Result.Error -> {
                    val latest = _state.value ?: current
                    // Unlike the success path, the error path clears saving without checking the
                    // version.
                    _state.value = latest.copy(saving = false)
                    _saveResult.value = BondDisplayEvent(
                        BondDisplaySaveResult.Error(saveResult.exception.message)
                    )
                }
            }
            saveJob = null
        }
        return true
    }

    /**
     * Fetches the first ring page and then the detail, one after the other; either failure is
     * returned unchanged. The worn id prefers the page's wear_ring and falls back to the detail's
     * ring only when is_wear is set. For example, a wear_ring id of 0 with detail ring 7 marked
     * worn gives 7.
     */
    private suspend fun requestFirstPage(
        relationshipId: BigInteger,
    ): Result<BondRelationshipDisplayState> {
        val rings = when (val result = ringApi.getCpRelationshipRings(
            relationshipId = relationshipId,
            pageSize = PAGE_SIZE,
            pageToken = null,
        ).getResult()) {
            is Result.Error -> return result
            is Result.Success -> result.data
        }
        val detail = when (val result = ringApi.getRingCpDetailByRelationship(relationshipId).getResult()) {
            is Result.Error -> return result
            is Result.Success -> result.data
        }

        val displayRings = mergeFirstPage(
            wearRing = rings.wear_ring,
            list = rings.list.orEmpty(),
        )
        val wornRingId = rings.wear_ring?.ring_id?.takeIf { it > 0L }
            ?: detail?.takeIf { it.is_wear }?.ring_id?.takeIf { it > 0L }

        return Result.Success(
            BondRelationshipDisplayState(
                relationshipId = relationshipId,
                rings = displayRings,
                displayRing = detail,
                defaultRing = rings.default_ring,
                wornRingId = wornRingId,
                pageToken = rings.page_token?.takeIf { rings.has_more && it.isNotBlank() },
                hasMore = rings.has_more && !rings.page_token.isNullOrBlank(),
            )
        )
    }

    /**
     * Rebuilds the state from a fresh first page and asks the server separately which ring is
     * worn. If that call fails, the first page's worn id is used. If the first page also fails,
     * the current state stays and only the worn id the save chose is applied.
     */
    internal suspend fun refreshAfterSave(
        relationshipId: BigInteger,
        useDefault: Boolean,
        selectedRingId: Long?,
        operationVersion: Long,
    ) {
        val firstPage = requestFirstPage(relationshipId) as? Result.Success
        val wornFromServer = when (val result = ringApi.getWearCpRing(relationshipId).getResult()) {
            is Result.Success -> result.data.wear_ring?.ring_id?.takeIf { it > 0L }
            is Result.Error -> firstPage?.data?.wornRingId
        }
        // A newer save has started; drop this stale refresh.
        if (operationVersion != saveVersion) return

        _state.value = if (firstPage != null) {
            firstPage.data.copy(
                wornRingId = wornFromServer,
                saving = false,
            )
        } else {
            val latest = _state.value ?: BondRelationshipDisplayState()
            latest.copy(
                wornRingId = if (useDefault) null else selectedRingId,
                saving = false,
            )
        }
    }

    /**
     * Joins the receiver and other, keeping the first item for each positive ring_id and dropping
     * items whose id is null or not positive. For example, [1,2] merged with [2,3] gives [1,2,3],
     * with ring 2 taken from the receiver.
     */
    private fun List<CpRelationshipRingInfo>.mergeByRingId(
        other: List<CpRelationshipRingInfo>,
    ): List<CpRelationshipRingInfo> {
        val seen = HashSet<Long>()
        val result = mutableListOf<CpRelationshipRingInfo>()
        for (item in this + other) {
            val ringId = item.ring_id?.takeIf { it > 0L } ?: continue
            if (seen.add(ringId)) result += item
        }
        return result
    }

    /**
     * Puts the worn ring at the top only when the page list does not already hold it; otherwise
     * the list order stands. Either way, duplicates and invalid ids are removed.
     */
    private fun mergeFirstPage(
        wearRing: CpRelationshipRingInfo?,
        list: List<CpRelationshipRingInfo>,
    ): List<CpRelationshipRingInfo> {
        val topRingId = wearRing?.ring_id?.takeIf { it > 0L }
        return if (topRingId != null) {
            if (list.any { it.ring_id == topRingId }) {
                list.mergeByRingId(emptyList())
            } else {
                listOfNotNull(wearRing).mergeByRingId(list)
            }
        } else {
            list.mergeByRingId(emptyList())
        }
    }

    private companion object {
        /**
         * Used both for the first page and for every later page.
         */
        const val PAGE_SIZE = 100
    }
}
