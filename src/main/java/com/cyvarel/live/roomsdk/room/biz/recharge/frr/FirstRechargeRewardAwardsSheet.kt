/*
 * Shows reward items in a center sheet as a grid of three-column rows inside a scrolling viewport.
 * The viewport's height is capped at three rows, and any further rows scroll behind faded edges.
 * show binds the items first and then displays the sheet, and performDismiss clears the grid. The
 * viewport height is worked out once right after the rows are added and again in a post after
 * layout, using the first row's measured height with an 88dp floor.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.FirstRechargeRewardAwardsDialogBinding
import kotlin.math.max
import kotlin.math.min

class FirstRechargeRewardAwardsSheet(activity: Activity) :
    BaseCenterViewBindingSheet<FirstRechargeRewardAwardsDialogBinding>(activity) {

    /**
     * Bound lazily from rootView. It is first read during init through enforceRewardViewport, so
     * the layout must be reachable from rootView by then.
     */
    override val binding by lazyFast {
        FirstRechargeRewardAwardsDialogBinding.bind(
            rootView.findViewById<View>(RoomResources.id.first_recharge_reward_awards_root)
        )
    }

    init {
        // With cancel turned off, the confirm button listener set in bind is the close path shown
        // here.
        setCancelable(false)
        setClipChildren(false)
        setClipToPadding(false)
        enforceRewardViewport()
    }

    override fun getLayoutResId(): Int? = RoomResources.layout.first_recharge_reward_awards_dialog

    /**
     * Items are bound before showOption so the grid is filled when the sheet appears. The return
     * value is whatever showOption reports.
     */
    fun show(items: List<FirstRechargeRewardItem>): Boolean {
        bind(items)
        return showOption()
    }

    /**
     * The grid is cleared before the base dismiss runs, so the inflated item views are dropped
     * along with the sheet.
     */
    override fun performDismiss() {
        release()
        super.performDismiss()
    }

    private fun bind(rewardItems: List<FirstRechargeRewardItem>) {
        binding.firstRechargeRewardAwardsConfirm.setOnSingleClickListener {
            dismiss()
        }
        bindRewards(rewardItems)
    }

    private fun release() {
        binding.firstRechargeRewardAwardsGrid.removeAllViews()
    }

    /**
     * The viewport and scroll view clip their children, so rows past the capped height are cut off
     * instead of drawn over the sheet. isFillViewport false lets the grid keep its own height so
     * it can scroll. The 24dp vertical fading edge hints that more rows lie above or below.
     */
    private fun enforceRewardViewport() {
        binding.firstRechargeRewardAwardsViewport.clipChildren = true
        binding.firstRechargeRewardAwardsViewport.clipToPadding = true
        binding.firstRechargeRewardAwardsScroll.clipChildren = true
        binding.firstRechargeRewardAwardsScroll.clipToPadding = true
        binding.firstRechargeRewardAwardsScroll.isFillViewport = false
        binding.firstRechargeRewardAwardsScroll.isHorizontalScrollBarEnabled = false
        binding.firstRechargeRewardAwardsScroll.isVerticalScrollBarEnabled = false
        binding.firstRechargeRewardAwardsScroll.isVerticalFadingEdgeEnabled = true
        binding.firstRechargeRewardAwardsScroll.setFadingEdgeLength(
            UIUtil.dpToPx(REWARD_FADING_EDGE_LENGTH_DP)
        )
        binding.firstRechargeRewardAwardsScroll.overScrollMode =
            View.OVER_SCROLL_NEVER
        binding.firstRechargeRewardAwardsGrid.gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun bindRewards(rewardItems: List<FirstRechargeRewardItem>) {
        // Clearing first means a second bind replaces the rows instead of adding to them.
        binding.firstRechargeRewardAwardsGrid.removeAllViews()
        // chunked(3) turns 7 items into rows of 3, 3 and 1.
        val rows = rewardItems.chunked(REWARD_COLUMN_COUNT)
        rows.forEachIndexed { rowIndex, rowItems ->
            binding.firstRechargeRewardAwardsGrid.addView(createRewardRow(rowIndex, rowItems))
        }
        // On this first pass the rows are often not measured and the viewport may have no width
        // yet, so the height can come from the 88dp fallback.
        updateViewportHeight(rows.size)
        // Measure again once the viewport has been laid out.
        binding.firstRechargeRewardAwardsViewport.post {
            updateViewportHeight(rows.size)
        }
        // Resets the scroll to the top, so a reused sheet does not open partway down.
        binding.firstRechargeRewardAwardsScroll.scrollTo(0, 0)
    }

    /**
     * Height equals itemHeight times visible rows plus one gap between each pair of rows. For
     * example, 5 rows of 88dp with an 8dp gap cap at 3 rows, giving 3*88 + 2*8 = 280dp. With 0
     * rows, coerceAtLeast(1) still reserves one 88dp row.
     */
    private fun updateViewportHeight(rowCount: Int) {
        val visibleRowCount = rowCount.coerceAtLeast(1)
        val rowHeight = resolveRewardRowHeight()
        val rowGap = UIUtil.dpToPx(REWARD_ROW_SPACE_DP)
        // A row measured shorter than 88dp is raised to 88dp, so the viewport never shrinks below
        // that per row.
        val itemHeight = max(rowHeight, UIUtil.dpToPx(REWARD_ITEM_MIN_HEIGHT_DP))
        val maxVisibleRows = min(visibleRowCount, REWARD_VISIBLE_ROW_COUNT)
        val viewport = binding.firstRechargeRewardAwardsViewport
        val layoutParams = viewport.layoutParams
        // maxVisibleRows is at least 1, so the gap term is never negative.
        layoutParams.height = itemHeight * maxVisibleRows + rowGap * (maxVisibleRows - 1)
        viewport.layoutParams = layoutParams
    }

    /**
     * Only the first row is measured, and every row is assumed to share its height. If there is no
     * row, or neither the viewport nor the grid has a width yet, the fallback is 88dp.
     */
    private fun resolveRewardRowHeight(): Int {
        val rowView = binding.firstRechargeRewardAwardsGrid.getChildAt(0) ?: return UIUtil.dpToPx(
            REWARD_ITEM_MIN_HEIGHT_DP
        )
        if (rowView.measuredHeight > 0) {
            return rowView.measuredHeight
        }
        val width = binding.firstRechargeRewardAwardsViewport.width.takeIf { it > 0 }
            ?: binding.firstRechargeRewardAwardsGrid.width.takeIf { it > 0 }
            ?: return UIUtil.dpToPx(
                REWARD_ITEM_MIN_HEIGHT_DP
            )
        // Measures at the known width with no height limit, so the row reports the full height its
        // items need.
        rowView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return rowView.measuredHeight
    }

    /**
     * Builds one horizontal row for the grid. Only rows after the first get the 8dp top margin,
     * which matches the rowGap term in updateViewportHeight.
     */
    private fun createRewardRow(rowIndex: Int, rowItems: List<FirstRechargeRewardItem>): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            // weightSum stays at 3 even for a short last row, so a lone item takes a third of the
            // width and is centered, instead of stretching across the row.
            weightSum = REWARD_COLUMN_COUNT.toFloat()
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                if (rowIndex > 0) {
                    topMargin = UIUtil.dpToPx(REWARD_ROW_SPACE_DP)
                }
            }
            rowItems.forEachIndexed { index, item ->
                addView(createRewardItem(item, index))
            }
        }
    }

    /**
     * Inflates one reward cell. The grid is passed as the parent only to resolve layout
     * attributes, so the view is not attached there.
     */
    private fun createRewardItem(item: FirstRechargeRewardItem, indexInRow: Int): View {
        return LayoutInflater.from(context).inflate(
            RoomResources.layout.first_recharge_reward_awards_item,
            binding.firstRechargeRewardAwardsGrid,
            false
        ).apply {
            // Width 0 with weight 1 shares the row width equally among up to three cells. The 8dp
            // marginStart is added only between cells, not before the first.
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                if (indexInRow > 0) {
                    marginStart = UIUtil.dpToPx(REWARD_COLUMN_SPACE_DP)
                }
            }
            WfGlide.load(
                findViewById<ImageView>(RoomResources.id.first_recharge_reward_awards_item_icon),
                url = item.item_url ?: item.bg_url,
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            )
            findViewById<TextView>(RoomResources.id.first_recharge_reward_awards_item_name).text =
                item.display_name.orEmpty()
            findViewById<TextView>(RoomResources.id.first_recharge_reward_awards_item_count).apply {
                val countText = buildRewardCountText(item)
                text = countText
                // An empty count text hides the view with GONE, so it takes no space in the cell.
                visibility = if (countText.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    // Item type "8" shows its count; other items show their duration in days.
    private fun buildRewardCountText(item: FirstRechargeRewardItem): String {
        // The type is trimmed before the compare, and a null type falls through to the duration
        // branch.
        val itemType = item.item_type?.trim()
        if (itemType == "8") {
            val count = item.count?.trim().orEmpty()
            // A count of " 5 " becomes "x5", while a null or blank count gives an empty string.
            return count.takeIf { it.isNotEmpty() }?.let { "x$it" }.orEmpty()
        }
        // A null, zero or negative duration gives an empty string, which hides the count view.
        val duration = item.duration ?: 0
        return if (duration > 0) RoomResources.string.Days.toLocalString(duration.toString()) else ""
    }

    companion object {
        /**
         * The dp values below are turned into pixels with UIUtil.dpToPx each time they are used.
         */
        private const val REWARD_COLUMN_COUNT = 3
        private const val REWARD_VISIBLE_ROW_COUNT = 3
        private const val REWARD_COLUMN_SPACE_DP = 8f
        private const val REWARD_ROW_SPACE_DP = 8f
        private const val REWARD_ITEM_MIN_HEIGHT_DP = 88f
        private const val REWARD_FADING_EDGE_LENGTH_DP = 24f
    }
}
