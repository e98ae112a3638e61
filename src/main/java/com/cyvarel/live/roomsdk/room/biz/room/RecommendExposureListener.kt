/*
 * Reports one exposure event for each recommend item visible after the recycler view lays out,
 * then removes itself. RecommendResultHandler attaches it with the generation and room id of the
 * request that filled the list. If the handler no longer accepts those values, the listener
 * detaches without reporting.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.bean.room.RoomExitRecommendItem

class RecommendExposureListener(
    private val handler: RoomOnBackPressedHandler,
    private val sourceGeneration: Long,
    private val sourceRoomId: Long,
    private val recyclerView: RecyclerView,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (!handler.isRoomTargetValid(sourceGeneration, sourceRoomId)) {
            recyclerView.removeOnLayoutChangeListener(this)
            return
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleIndex1 = layoutManager.findFirstVisibleItemPosition()
        val visibleIndex2 = layoutManager.findLastVisibleItemPosition()
        try {
            // A last position below the first means there is no range to walk, so the listener is
            // dropped without reporting.
            if (visibleIndex2 < visibleIndex1) {
                recyclerView.removeOnLayoutChangeListener(this)
                return
            }
            // Position among the visible recommend items only
            var locationId = 0
            for (i in visibleIndex1..visibleIndex2) {
                val recommendItem = handler.recommendAdapter.currentList[i] as RoomExitRecommendItem
                if (recommendItem is RoomExitRecommendItem.RecommendItem) {
                    reportEvent(
                        recyclerView.context,
                        "exposure",
                        "exit_room",
                        hashMapOf(
                            "type" to 2,
                            "location_id" to locationId,
                            "rid" to recommendItem.roomId
                        )
                    )
                    // Only RecommendItem entries advance the counter. With visible items [guess
                    // item, recommend A, recommend B], A reports location_id 0 and B reports 1.
                    locationId++
                }
            }
        } catch (ex: Exception) {
            // Failures while reading items or reporting are printed and swallowed, so execution
            // still reaches the removal below.
            ex.printStackTrace()
        }
        recyclerView.removeOnLayoutChangeListener(this)
    }
}
