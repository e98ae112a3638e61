/*
 * Inflates one page of the gift panel and fills its paged grid from a GiftPanelData, using a
 * game-prop adapter, a filtered gift adapter, a backpack adapter or an empty view. After binding,
 * it may scroll the grid and its page indicator to the page that holds a preselected gift,
 * backpack item or game prop, reversing page order in RTL layouts. The grid height is kept in a
 * companion field shared by every instance, so an empty page can take the same height as a filled
 * one. Each adapter that bind creates is kept so that release can free it.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.game.GamePropJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.props.BackPackJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter.GiftPanelData
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter.PageBackpackGridAdapter
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter.PageGiftGridAdapter

/**
 * onGamePropSelected receives the tab id and the tapped prop; when it is null, or the tab id is
 * null, game-prop taps report nothing.
 */
class GiftPanelItemView(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    private val onGamePropSelected: ((Int, GamePropJson) -> Unit)? = null
) {
    companion object {
        const val TAG = "GiftPanelItemView"
        const val ELEMENT_NUM_PER_PAGE = 8
        /**
         * Shared by all instances; 0 means not yet recorded. It is set after the first gift-list
         * grid lays out, and resolveEmptyHeight reads it.
         */
        var gridViewHeight = 0
    }

    /**
     * Inflated with attachToRoot false, so the caller must add view to its parent.
     */
    val view: View = layoutInflater.inflate(
        RoomResources.layout.xlvs_hy_gift_panel_sub_item_view,
        container,
        false
    )

    /**
     * Looked up on first access without locking; null if the inflated layout has no view with this
     * id.
     */
    private val gridView: PageGridView? by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById(RoomResources.id.gift_panel_page_grid_view)
    }

    internal val indicator: PageGridIndicator? by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById(RoomResources.id.gift_panel_page_indicator)
    }

    /**
     * Item count of the list passed to chooseGiftPage, used to map pages in RTL layouts.
     */
    private var selectableItemCount = 0

    /**
     * Adapters are kept only so release can free them; every non-empty bind appends one, so
     * binding the same view again grows these lists.
     */
    private val backpackAdapterList = mutableListOf<PageBackpackGridAdapter>()
    private val giftAdapterList = mutableListOf<PageGiftGridAdapter>()

    /**
     * Branches are tried in order: game props win over any gift list, tabs 2222 and 2223 use the
     * backpack list, and the rest need at least one status-1 gift. For example, tab 1000 whose
     * gifts all have another status ends in the empty branch.
     */
    fun bind(panelData: GiftPanelData) {
        val emptyView = view.findViewById<TextView>(RoomResources.id.empty_view)
        if (panelData.giftData?.game_props != null) {
            val gameProps = panelData.giftData?.game_props!!
            val adapter = PageGiftGridAdapter(
                null,
                panelData.giftData?.tab_id,
                gameProps,
                { gameProp ->
                    panelData.giftData?.tab_id?.let { tabId ->
                        onGamePropSelected?.invoke(tabId, gameProp)
                    }
                }
            )
            // An empty game-prop list still gets an adapter, but the grid is hidden and the empty
            // view is shown.
            emptyView?.isVisible = gameProps.isEmpty()
            gridView?.isVisible = gameProps.isNotEmpty()
            gridView?.setAdapter(adapter)
            // Restoring marks the selection inside the adapter; scrolling to its page is a
            // separate step, gated by revealGamePropSelection.
            if (panelData.restoreGamePropSelection) {
                adapter.restoreGamePropSelection(panelData.selectedGamePropId)
            }
            gridView?.setOnItemClickListener(adapter)
            gridView?.setPageIndicator(indicator)
            // isInvisible keeps the indicator's space in the layout, unlike isVisible = false.
            indicator?.isInvisible = gameProps.isEmpty()
            giftAdapterList.add(adapter)
            if (panelData.revealGamePropSelection) {
                chooseGamePropPage(adapter, panelData.selectedGamePropId)
            }
        } else if (
            panelData.giftData?.tab_id != 2222 &&
            panelData.giftData?.tab_id != 2223 &&
            panelData.giftData?.list?.filter { it.status == 1 }?.isNotEmpty() == true
        ) {
            // Uses the same status filter as the branch condition, so this list has at least one
            // item and its indices match the adapter's.
            val giftJsonList = panelData.giftData?.list?.filterTo(ArrayList()) { it.status == 1 }
            val adapter = PageGiftGridAdapter(
                giftJsonList,
                panelData.giftData?.tab_id
            )

            emptyView?.isVisible = false
            gridView?.isVisible = true
            indicator?.isVisible = true

            gridView?.setAdapter(adapter)
            gridView?.setOnItemClickListener(adapter)
            gridView?.setPageIndicator(indicator)
            //送礼礼物选中逻辑
            chooseGiftIfNeed(panelData , giftJsonList)
            giftAdapterList.add(adapter)
            // The height is read in a posted task, after the grid has been laid out; only the
            // first grid to reach this while the shared value is 0 sets it.
            if (gridViewHeight == 0) {
                gridView?.post {
                     gridViewHeight = gridView?.height ?: 0
                }
            }
        } else if ((panelData.giftData?.tab_id == 2222 || panelData.giftData?.tab_id == 2223)
            && panelData.giftData?.backPackList?.list?.isNotEmpty() == true
        ) {
            emptyView?.isVisible = false
            val adapter = PageBackpackGridAdapter(
                panelData.giftData?.backPackList?.list ?: arrayListOf(),
                gridView,
                indicator,
                panelData.giftData!!.tab_id
            )
            gridView?.isVisible = true
            indicator?.isVisible = true
            gridView?.setAdapter(adapter)
            gridView?.setOnItemClickListener(adapter)
            gridView?.setPageIndicator(indicator)
            chooseBackpackGiftIfNeed(panelData.giftData?.backPackList?.list)
            backpackAdapterList.add(adapter)
        } else {
            gridView?.isVisible = false
            indicator?.isInvisible = true
            emptyView?.isVisible = true
            // The empty view takes the recorded grid height if there is one, otherwise this grid's
            // height, otherwise 182dp.
            val layoutParams = emptyView?.layoutParams
            layoutParams?.height = resolveEmptyHeight()
            emptyView?.requestLayout()
        }
    }

    /**
     * Runs only for the four tabs below. The loop does not stop at a match, so when the wanted id
     * appears twice, the later index wins.
     */
    private fun chooseGiftIfNeed(giftPanelData: GiftPanelData , giftList : ArrayList<GiftJson>?) {
        if (isClassicTab(giftPanelData) ||
            isNobleTab(giftPanelData) ||
            isSpecialPackTab(giftPanelData) ||
            isRelationTab(giftPanelData)
        ) {
            var selectIndex = -1
            giftList?.let {
                val activityDatas = it.filter { gift -> gift.status == 1 }

                for (i in activityDatas.indices) {
                    val givingGiftItem = activityDatas[i]
                    if (givingGiftItem.id == GiftBizHelper.wantSelectGiftId.toLong()) {
                        selectIndex = i
                    }
                }
            }
            selectableItemCount = giftList?.size ?: 0
            chooseGiftPage(selectIndex)
        }
    }

    /**
     * Finds the first prop with the given id. With 19 items and index 10, pageIndex is 1 and
     * pagerSize is ceil(19/8) = 3; in RTL a selection at index 2 (page 0) maps to 3 - 1 - 0 = 2.
     */
    private fun chooseGamePropPage(adapter: PageGiftGridAdapter, propId: Long?) {
        if (propId == null) return
        val data = adapter.data
        val selectIndex = data.indexOfFirst { (it as? GamePropJson)?.prop_id == propId }
        if (selectIndex < 0) return

        val pageSize = ELEMENT_NUM_PER_PAGE
        val pageIndex = selectIndex / pageSize
        val pagerSize = (data.size + (pageSize - 1)) / pageSize

        // The scroll waits for a posted task and then a pre-draw, so the grid has a width to
        // multiply by.
        gridView?.post {
            val grid = gridView ?: return@post
            grid.doOnPreDraw {
                // Skips the scroll if another adapter was set on the grid before this pre-draw
                // ran.
                if (grid.adapter !== adapter) return@doOnPreDraw
                // Pages are laid out in reverse order for RTL layouts.
                val mappedIndex = if (RtlUtils.isRtl()) {
                    pagerSize - 1 - pageIndex
                } else {
                    pageIndex
                }
                // currentPage is 1-based, so from currentPage 1 with mappedIndex 2 the grid
                // scrolls by two widths.
                val scrollX = mappedIndex - grid.currentPage + 1
                grid.scrollBy(scrollX * grid.width, 0)
                // The indicator uses the logical page, not the RTL-mapped one.
                indicator?.onPageUnSelected(grid.lastPage)
                indicator?.onPageSelected(pageIndex)
                grid.currentPage = mappedIndex + 1
                grid.lastPage = pageIndex
            }
            // Requests a redraw, which brings on the pre-draw pass that runs the scroll above.
            grid.invalidate()
        }
    }

    /**
     * Each tab test needs both the fixed tab id and GiftBizHelper's matching check.
     */
    private fun isNobleTab(giftPanelData: GiftPanelData) =
        giftPanelData.giftData?.tab_id == 1004 &&
                GiftBizHelper.checkIsNobleTab()

    private fun isClassicTab(giftPanelData: GiftPanelData) =
        giftPanelData.giftData?.tab_id == 1000 &&
                GiftBizHelper.checkIsClassicTab()

    private fun isSpecialPackTab(giftPanelData: GiftPanelData) =
        giftPanelData.giftData?.tab_id == 88 &&
                GiftBizHelper.checkIsSpecialPackTab()

    private fun isRelationTab(giftPanelData: GiftPanelData) =
        giftPanelData.giftData?.tab_id == 1003 &&
                GiftBizHelper.checkIsRelationTab()

    /**
     * Matches on the nested gift id; the last match wins. selectableItemCount is set even when
     * neither backpack check passes, and chooseGiftPage then returns early at -1.
     */
    private fun chooseBackpackGiftIfNeed(backpackList: ArrayList<BackPackJson>?) {
        var selectIndex = -1
        if ((GiftBizHelper.checkIsBackpackTab() || GiftBizHelper.checkIsBackpackPropsTab()) &&
            backpackList != null
        ) {
            for (i in backpackList.indices) {
                val backPackJson = backpackList[i]
                if (backPackJson.gift?.id == GiftBizHelper.wantSelectGiftId.toLong()) {
                    selectIndex = i
                }
            }
        }
        selectableItemCount = backpackList?.size ?: 0
        chooseGiftPage(selectIndex)
    }

    /**
     * With selectableItemCount 20 and selectIndex 17, page is 2 and pagerSize is 3; in RTL the
     * grid scrolls to position 0 while the indicator still shows page 2.
     */
    private fun chooseGiftPage(selectIndex: Int) {
        if (selectIndex < 0) return
        val page = selectIndex / ELEMENT_NUM_PER_PAGE
        val pagerSize = (selectableItemCount + (ELEMENT_NUM_PER_PAGE - 1)) / ELEMENT_NUM_PER_PAGE
        // Pages are laid out in reverse order for RTL layouts.
        val mappedIndex = if (RtlUtils.isRtl()) pagerSize - 1 - page else page
        gridView?.post {
            // Always clears indicator page 0 rather than the grid's lastPage.
            indicator?.onPageUnSelected(0)
            indicator?.onPageSelected(page)
            val grid = gridView ?: return@post
            // The scroll is relative to the grid's current, 1-based page.
            grid.smoothScrollBy(grid.width * (mappedIndex - grid.currentPage + 1), 0)
            grid.currentPage = mappedIndex + 1
            grid.lastPage = page
        }
    }

    private fun resolveEmptyHeight(): Int {
        if (gridViewHeight > 0) return gridViewHeight
        val measuredHeight = gridView?.height ?: 0
        if (measuredHeight > 0) return measuredHeight
        return UIUtil.dpToPx(182f)
    }

    /**
     * Call when the page is discarded; the adapter lists are not cleared here.
     */
    fun release() {
        backpackAdapterList.forEach { it.release() }
        giftAdapterList.forEach { it.release() }
    }
}
