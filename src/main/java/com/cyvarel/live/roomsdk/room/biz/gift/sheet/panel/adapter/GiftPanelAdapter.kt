/*
 * Backs a RecyclerView whose items are gift panel pages, one per GiftDataJson tab, each drawn by a
 * GiftPanelItemView. The adapter remembers the chosen game prop per tab id, whether picked in an
 * item view or set through presetGamePropSelection, and passes that choice into every bind. A
 * preset tab is also flagged once so its page reveals the choice. Construction resets the shared
 * GiftCountDownManager from the gifts' subscripts, and release frees the holders the adapter
 * keeps.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.game.GamePropJson
import com.cyvarel.live.roomsdk.bean.gift.GiftDataJson
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.GiftPanelItemView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftCountDownManager

class GiftPanelAdapter(
    var panelList: ArrayList<GiftDataJson>?,
    private val onGamePropSelected: ((tabId: Int, gamePropJson: GamePropJson) -> Unit)? = null,
) : RecyclerView.Adapter<GiftPanelViewHolder>() {
    /**
     * Every holder ever created is kept here so release can reach all of them, including ones not
     * currently attached.
     */
    private val vhList = ArrayList<GiftPanelViewHolder>()
    /**
     * Maps tab id to the selected prop_id. It survives rebinding, so a page that is recycled and
     * bound again gets its earlier pick back.
     */
    private val restoredGamePropSelections = mutableMapOf<Int, Long>()
    /**
     * Tab id whose next bind should reveal the preset selection; that bind clears it, so the
     * reveal happens once.
     */
    private var pendingGamePropPageTabId: Int? = null

    init {
        // Only the list passed to the constructor is scanned; assigning panelList later does not
        // rerun this.
        initGiftDataCountDown(panelList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftPanelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = GiftPanelItemView(
            inflater,
            parent,
            onGamePropSelected = { tabId, gamePropJson ->
                restoredGamePropSelections[tabId] = gamePropJson.prop_id
                onGamePropSelected?.invoke(tabId, gamePropJson)
            }
        )
        val viewHolder = GiftPanelViewHolder(view)
        vhList.add(viewHolder)
        return viewHolder
    }

    private fun initGiftDataCountDown(panelList: ArrayList<GiftDataJson>?) {
        // The shared manager is cleared first, so countdowns from an earlier panel list do not
        // remain.
        GiftCountDownManager.clearCountDown()
        panelList?.forEach {
            it.list?.forEach { giftJson ->
                if ((giftJson.left_up_subscript?.left_time ?: 0L) > 0L) {
                    GiftCountDownManager.addCountDown(
                        giftJson.id,
                        giftJson.left_up_subscript?.left_time ?: 0L
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: GiftPanelViewHolder, position: Int) {
        val giftData = panelList?.getOrNull(position) ?: return
        // e.g. after presetGamePropSelection(3, 42), the first bind of tab 3 gets
        // revealGamePropSelection true and later binds get false.
        val shouldRestorePage = pendingGamePropPageTabId == giftData.tab_id
        if (shouldRestorePage) {
            pendingGamePropPageTabId = null
        }
        holder.bind(
            GiftPanelData(
                giftData = giftData,
                restoreGamePropSelection = restoredGamePropSelections.containsKey(giftData.tab_id),
                selectedGamePropId = restoredGamePropSelections[giftData.tab_id],
                revealGamePropSelection = shouldRestorePage,
            )
        )
    }

    override fun getItemCount(): Int {
        return panelList?.size ?: 0
    }

    /**
     * Only positions whose tab id is in tabIds are rebound; other pages are left as they are.
     */
    fun refreshTabs(tabIds: Set<Int>) {
        panelList?.forEachIndexed { index, giftDataJson ->
            if (tabIds.contains(giftDataJson.tab_id)) {
                notifyItemChanged(index)
            }
        }
    }

    fun presetGamePropSelection(tabId: Int, propId: Long) {
        restoredGamePropSelections[tabId] = propId
        pendingGamePropPageTabId = tabId
    }

    /**
     * With no recorded choice, the tab's first game prop is the default. With a recorded id, the
     * matching prop is returned, or null if the tab no longer has it. The result is also null when
     * no tab matches tabId.
     */
    fun selectedGamePropForTab(tabId: Int): GamePropJson? {
        val gameProps = panelList?.find { it.tab_id == tabId }?.game_props
        return if (!restoredGamePropSelections.containsKey(tabId)) {
            gameProps?.firstOrNull()
        } else {
            val restoredPropId = restoredGamePropSelections[tabId] ?: return null
            gameProps?.find { it.prop_id == restoredPropId }
        }
    }

    fun release() {
        // release is called on each holder before the list is cleared.
        vhList.forEach {
            it.release()
        }
        vhList.clear()
    }
}
