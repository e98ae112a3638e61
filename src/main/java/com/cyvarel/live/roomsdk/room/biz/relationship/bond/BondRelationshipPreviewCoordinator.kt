/*
 * Opens a ring preview bottom sheet for a bond relationship entry. `show` checks the entry's ids,
 * then launches one request in the activity's lifecycle scope. That request calls `findRing`,
 * which pages through the relationship's CP rings for the target ring. `toPreviewItem` then turns
 * the ring into the sheet's selected item, filling missing animation data from the entry.
 * `requestJob` is the only shared state; it stops overlapping requests and is cleared when the
 * coroutine ends.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.ring.RingApi
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.ring.CpRelationshipRingInfo
import com.cyvarel.live.roomsdk.bean.ring.CpRelationshipRingsResponse
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.ring.RingBottomSheet
import com.cyvarel.live.util.android.ActivityUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigInteger

internal class BondRelationshipPreviewCoordinator(
    private val activity: BaseActivity,
    private val ringApi: RingApi = RingApi()
) {
    /**
     * Set by `show` when it launches and reset to null in its `finally` block, so a new request is
     * possible only once the previous one has ended.
     */
    private var requestJob: Job? = null

    fun show(item: BondRelationshipItem, isGuestMode: Boolean) {
        val relationshipId = item.relationshipId
        // A ring id of zero or less counts as missing, the same as null.
        val ringId = item.ringCp.ring_id?.takeIf { it > 0L }
        if (relationshipId == null || relationshipId <= BigInteger.ZERO || ringId == null) {
            ToastUtil.showShort(RoomResources.string.bond_relation_load_fail)
            return
        }
        // A repeated tap while a lookup is running is dropped, not queued.
        if (requestJob?.isActive == true) {
            return
        }
        // The spinner is dismissed only if this call showed it, so a loading dialog opened by
        // another caller is left open.
        val ownsLoading = !Loading.isShowing(activity)
        if (ownsLoading) {
            Loading.showLoading(activity)
        }
        requestJob = activity.lifecycleScope.launch {
            try {
                val ring = findRing(relationshipId, ringId)
                if (ring == null) {
                    ToastUtil.showShort(RoomResources.string.bond_relation_load_fail)
                    return@launch
                }
                // The activity may have finished while the network calls were suspended, so it is
                // checked again before a sheet is attached to it.
                if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
                    return@launch
                }
                RingBottomSheet(
                    activity = activity,
                    scene = RingBottomSheet.Scene.CP,
                    entrySource = RingBottomSheet.EntrySource.RELATIONSHIP_CARD,
                    isGuest = isGuestMode,
                    ringId = ring.ring_id ?: 0L,
                    selectedRingItem = ring.toPreviewItem(item)
                ).showOption()
            } finally {
                // Runs on success, on the early returns, on failure and on cancellation, so the
                // spinner and `requestJob` are always released.
                if (ownsLoading) {
                    Loading.dismiss(activity)
                }
                requestJob = null
            }
        }
    }

    /**
     * Returns the first ring in any page whose id equals `targetRingId`. If no page lists it,
     * returns the worn ring when that ring matched, and returns null on any request error. Either
     * way, the returned ring's id equals `targetRingId`.
     */
    private suspend fun findRing(
        relationshipId: BigInteger,
        targetRingId: Long
    ): CpRelationshipRingInfo? {
        val visitedTokens = HashSet<String>()
        var pageToken: String? = null
        var fallbackRing: CpRelationshipRingInfo? = null
        do {
            val result = ringApi.getCpRelationshipRings(
                relationshipId = relationshipId,
                pageSize = PAGE_SIZE,
                pageToken = pageToken
            ).getResult()
            // An error on a later page also returns null, which discards a worn-ring fallback
            // found on an earlier page.
            if (result is Result.Error) {
                return null
            }
            val data = (result as Result.Success<CpRelationshipRingsResponse>).data
            val rings = data.list.orEmpty()
            rings.firstOrNull { it.ring_id == targetRingId }?.let { return it }
            // The worn ring is only used when no page lists the target ring.
            if (fallbackRing == null && data.wear_ring?.ring_id == targetRingId) {
                fallbackRing = data.wear_ring
            }
            val nextToken = data.page_token
            // Stop on a repeated token so a looping server cannot page forever.
            val continueFetch = data.has_more && !nextToken.isNullOrBlank() && visitedTokens.add(nextToken)
            // For example, with `has_more` true and a token already seen, `add` returns false and
            // the loop ends with the fallback.
            pageToken = if (continueFetch) nextToken else null
        } while (pageToken != null)
        return fallbackRing
    }

    /**
     * Copies the server ring field by field. For the entrance and loop animation URLs, a null or
     * blank value falls back to the entry's `ringCp`. For the duration, only null falls back,
     * converted with `toLong`.
     */
    private fun CpRelationshipRingInfo.toPreviewItem(
        relationshipItem: BondRelationshipItem
    ): RingUserWallItem {
        val sourceRing = relationshipItem.ringCp
        return RingUserWallItem(
            corner_url = corner_url,
            count = count,
            desc = desc,
            is_wear = is_wear,
            level = level,
            meaning = meaning,
            name = name,
            obtain_way = obtain_way,
            right_list = right_list,
            ring_id = ring_id,
            ring_static_url = ring_static_url,
            show_bg = show_bg,
            show_level = show_level,
            use_time = use_time,
            coin_price = coin_price,
            obtain_way_url = obtain_way_url,
            ring_entrance_animation_duration = ring_entrance_animation_duration
                ?: sourceRing.ring_entrance_animation_duration?.toLong(),
            ring_entrance_animation_url = ring_entrance_animation_url
                ?.takeIf(String::isNotBlank)
                ?: sourceRing.ring_entrance_animation_url,
            ring_loop_animation_url = ring_loop_animation_url
                ?.takeIf(String::isNotBlank)
                ?: sourceRing.ring_loop_animation_url,
            hidden_style = hidden_style
        )
    }

    private companion object {
        /**
         * Largest page requested per call, so a relationship with 250 rings needs three requests
         * at most.
         */
        const val PAGE_SIZE = 100
    }
}
