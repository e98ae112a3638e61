/*
 * Holds the state of one pair's close-friend space and runs its loads and writes. load starts
 * separate coroutines for the core relation and rule, the owner-only tasks, and the two halves of
 * the wall. Each one merges its result into the single LiveData by copying the latest value, so
 * they may finish in any order. Wall halves wait in private fields until publishWall combines
 * them. Step, upgrade and dissolve each refuse to start while the writing flag is set, and
 * successful steps and upgrades reload data.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyRule
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase.LoadPairCloseFriendSpaceUseCase
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase.PairCloseFriendCoreLoad
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase.PairCloseFriendUpgradePreparation
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase.PairCloseFriendUpgradeQuote
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.usecase.PairCloseFriendUpgradeUseCase

import kotlinx.coroutines.launch

/**
 * When the defaults are used, both use cases share the one gateway instance.
 */
class PairCloseFriendViewModel(
    private val mid: Long,
    private val targetMid: Long,
    private val currentUserId: Long,
    private val gateway: PairCloseFriendGateway = IntimacyPairCloseFriendGateway(),
    private val loadSpaceUseCase: LoadPairCloseFriendSpaceUseCase = LoadPairCloseFriendSpaceUseCase(gateway),
    private val upgradeUseCase: PairCloseFriendUpgradeUseCase = PairCloseFriendUpgradeUseCase(gateway),
) : ViewModel() {

    private val _state = MutableLiveData(PairCloseFriendState())

    val state: LiveData<PairCloseFriendState>
        get() = _state

    /**
     * Never returns null; falls back to a fresh default state.
     */
    fun currentState(): PairCloseFriendState {
        return _state.value ?: PairCloseFriendState()
    }

    /**
     * An invalid pair replaces the whole state with an error state and starts no loads.
     */
    fun load(isOwner: Boolean) {
        if (
            !loadSpaceUseCase.isValidPair(
                mid = mid,
                targetMid = targetMid,
            )
        ) {
            _state.value = PairCloseFriendState(loading = false, contentError = true)
            return
        }

        val current = _state.value ?: PairCloseFriendState()
        _state.value = current.copy(
            loading = true,
            relationEmpty = false,
        )
        // Clearing both flags first stops a failure from an earlier load marking wallError while
        // only one half of the new wall load has finished.
        wallRuleFailed = false
        wallUnlockFailed = false

        loadCore()
        if (isOwner) {
            loadTasks()
        }
        loadWall()
    }

    fun retry(isOwner: Boolean) {
        load(isOwner)
    }

    /**
     * Drops the cached wall and all state, so nothing from the dissolved relation shows while the
     * new load runs.
     */
    fun reloadAfterDissolve(isOwner: Boolean) {
        wallRule = emptyList()
        wallUnlocks = emptyList()
        _state.value = PairCloseFriendState()
        load(isOwner)
    }

    /**
     * Reloads only the wall; core, tasks and their errors are left as they are.
     */
    fun retryWall() {
        wallRuleFailed = false
        wallUnlockFailed = false
        loadWall()
    }

    private fun loadCore() {
        viewModelScope.launch {
            when (val loaded = loadSpaceUseCase.loadCore(mid = mid, targetMid = targetMid)) {
                is PairCloseFriendCoreLoad.Content -> {
                    val keepsakes = buildKeepsakes(loaded.rule.grades.orEmpty(), loaded.relation.grade)
                    // Selects the last keepsake whose startLevel is at or below the grade. With
                    // keepsakes starting at 1, 4 and 7, grade 5 gives index 1. Grade 0 finds none,
                    // so -1 is raised to 0.
                    val index = keepsakes.indexOfLast { loaded.relation.grade >= it.startLevel }.coerceAtLeast(0)
                    val current = _state.value ?: PairCloseFriendState()
                    _state.value = current.copy(
                        loading = false,
                        contentError = false,
                        relationEmpty = false,
                        relation = loaded.relation,
                        rule = loaded.rule,
                        keepsakes = keepsakes,
                        selectedKeepsake = index,
                    )
                }

                // Replaces the whole state rather than copying it, and empties the wall caches so
                // publishWall has nothing left to show.
                PairCloseFriendCoreLoad.Empty -> {
                    wallRule = emptyList()
                    wallUnlocks = emptyList()
                    _state.value = PairCloseFriendState(
                        loading = false,
                        relationEmpty = true,
                    )
                }

                // Flags contentError only when no earlier relation or rule exists, so a failed
                // refresh keeps showing the old content.
                PairCloseFriendCoreLoad.Error -> {
                    val current = _state.value ?: PairCloseFriendState()
                    _state.value = current.copy(
                        loading = false,
                        relationEmpty = false,
                        contentError = current.relation == null || current.rule == null,
                    )
                }
            }
        }
    }

    private fun loadTasks() {
        viewModelScope.launch {
            val tasks = loadSpaceUseCase.loadTasks(mid = mid, targetMid = targetMid)
            val current = _state.value
            // Skips the merge when the core load found no relation, because that state was already
            // reset.
            if (current?.relationEmpty == true) {
                return@launch
            }

            // Any field that comes back null keeps its old value; taskError is set only when both
            // fields are null.
            val previous = _state.value ?: PairCloseFriendState()
            val latest = _state.value ?: PairCloseFriendState()
            _state.value = latest.copy(
                tasks = tasks.tasks ?: previous.tasks,
                steppedToday = tasks.steppedToday ?: previous.steppedToday,
                taskError = tasks.tasks == null && tasks.steppedToday == null,
            )
        }
    }

    private fun loadWall() {
        viewModelScope.launch {
            val load = loadSpaceUseCase.loadWallRule()
            // A null asset list keeps the previous rule, while the failure flag still follows
            // succeeded.
            load.assets?.let { newAssets -> wallRule = newAssets.filterNotNull() }
            wallRuleFailed = !load.succeeded
            publishWall()
        }

        // Both halves load in parallel and each publishes, so the wall can briefly show one
        // updated half next to the other's older data.
        viewModelScope.launch {
            val load = loadSpaceUseCase.loadWallUnlocks(
                mid = mid,
                targetMid = targetMid,
            )
            load.unlocks?.let { newUnlocks -> wallUnlocks = newUnlocks.filterNotNull() }
            wallUnlockFailed = !load.succeeded
            publishWall()
        }
    }

    private fun publishWall() {
        // For an empty relation the caches are dropped and the wall in state is left unchanged.
        if (_state.value?.relationEmpty == true) {
            wallRule = emptyList()
            wallUnlocks = emptyList()
            return
        }

        // If two unlocks share an asset_id, the later one wins the map lookup. Unlocked items sort
        // by their first position in wallUnlocks. Locked items all get Int.MAX_VALUE and keep rule
        // order, because the sort is stable. Rule A, B, C with unlocks C then A gives C, A, B.
        val unlocksByAssetId = wallUnlocks.associateBy { it.asset_id }
        // Unlocked assets first, in the order they were unlocked.
        val items = wallRule
            .map { asset -> PairCloseFriendWallItem(asset, unlocksByAssetId[asset.id]) }
            .sortedWith(
                compareBy<PairCloseFriendWallItem> { it.unlock == null }
                    .thenBy { item -> wallUnlocks.indexOfFirst { it.asset_id == item.asset.id }.takeIf { it >= 0 } ?: Int.MAX_VALUE }
            )

        val current = _state.value ?: PairCloseFriendState()
        _state.value = current.copy(
            wall = items,
            wallError = wallRuleFailed || wallUnlockFailed,
        )
    }

    /**
     * Ignored while another write runs or after today's step is already recorded.
     */
    fun stepSpace() {
        val snapshot = _state.value
        if (snapshot == null || snapshot.writing || snapshot.steppedToday) {
            return
        }

        // Marked as stepped right away; the result of the request decides the final value.
        _state.value = snapshot.copy(steppedToday = true, writing = true)
        viewModelScope.launch {
            val success = gateway.stepSpace(
                mid = mid,
                targetMid = targetMid,
            ) is Result.Success

            // Copies the latest state rather than the snapshot, so loads that finished meanwhile
            // are kept. A failed request resets steppedToday to false.
            val latest = _state.value ?: snapshot
            _state.value = latest.copy(
                writing = false,
                steppedToday = success,
            )
            if (success) {
                loadCore()
                loadTasks()
            }
        }
    }

    /**
     * NotEligible while there is no state or a write is running; otherwise the use case decides
     * from the current relation and rule.
     */
    fun prepareUpgrade(): PairCloseFriendUpgradePreparation {
        val snapshot = _state.value ?: return PairCloseFriendUpgradePreparation.NotEligible
        if (snapshot.writing) {
            return PairCloseFriendUpgradePreparation.NotEligible
        }

        return upgradeUseCase.prepare(
            mid = mid,
            targetMid = targetMid,
            currentUserId = currentUserId,
            relation = snapshot.relation,
            rule = snapshot.rule,
        )
    }

    /**
     * Returns false without a request when the quote no longer equals the one prepared from the
     * current state. true only means the request started; onResult later gets the error, or null
     * on success, after which the core is reloaded.
     */
    fun upgrade(
        quote: PairCloseFriendUpgradeQuote,
        onResult: (Throwable?) -> Unit,
    ): Boolean {
        val snapshot = _state.value ?: return false
        val prepared = prepareUpgrade() as? PairCloseFriendUpgradePreparation.Ready ?: return false
        val current = prepared.quote ?: return false
        if (current != quote) {
            return false
        }

        _state.value = snapshot.copy(writing = true)
        viewModelScope.launch {
            val error = upgradeUseCase.execute(quote)
            _state.value = (_state.value ?: snapshot).copy(writing = false)
            if (error == null) {
                loadCore()
            }
            onResult(error)
        }
        return true
    }

    /**
     * Needs a non-blank relation id and no running write. The current user is sent as mid. Only
     * the writing flag is reset afterwards; the state is not reloaded here.
     */
    fun dissolve(onResult: (Throwable?) -> Unit) {
        val snapshot = _state.value
        val relationId = snapshot?.relation?.id
        if (snapshot == null || snapshot.writing || relationId.isNullOrBlank()) {
            return
        }

        _state.value = snapshot.copy(writing = true)
        viewModelScope.launch {
            val result = gateway.dissolve(
                relationId = relationId,
                mid = currentUserId,
            )
            // Non-null only for a Result.Error; any other result counts as success.
            val error = (result as? Result.Error)?.exception
            _state.value = (_state.value ?: snapshot).copy(writing = false)
            onResult(error)
        }
    }

    /**
     * Grades without an id are dropped. The rest are grouped by gear, or by their own id when gear
     * is null, in order of first appearance. Each group becomes one keepsake spanning its lowest
     * to highest id, with the lowest grade's image. Ids 1–3 in gear A and 4–5 in gear B at level 3
     * give 1–3 unlocked and 4–5 locked.
     */
    private fun buildKeepsakes(
        grades: List<IntimacyRuleData.Grades>,
        level: Int,
    ): List<PairCloseFriendKeepsake> {
        return grades
            .filter { it.id != null }
            .groupBy { it.gear ?: it.id }
            .values
            .map { band ->
                val sorted = band.sortedBy { it.id }
                PairCloseFriendKeepsake(
                    imageUrl = sorted.firstOrNull()?.pledge_url,
                    startLevel = sorted.first().id ?: 0,
                    endLevel = sorted.last().id ?: 0,
                    locked = level < (sorted.first().id ?: 0),
                )
            }
    }

    /**
     * The latest wall data and failure flags, kept outside the LiveData so either half can be
     * combined when the other arrives.
     */
    private var wallRule: List<IntimacySpaceQualifyRule.Asset> = emptyList()
    private var wallUnlocks: List<IntimacySpaceQualifyList.Item> = emptyList()
    private var wallRuleFailed = false
    private var wallUnlockFailed = false

    class Factory(
        private val mid: Long,
        private val targetMid: Long,
        private val currentUserId: Long,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other ViewModel class fails with IllegalArgumentException; the model is built
            // with the default gateway and use cases.
            require(modelClass.isAssignableFrom(PairCloseFriendViewModel::class.java))
            return PairCloseFriendViewModel(
                mid = mid,
                targetMid = targetMid,
                currentUserId = currentUserId,
            ) as T
        }
    }
}
