/*
 * A bottom sheet that lays login options out in a centred, wrapping Flexbox grid of at most four
 * columns. initView creates the adapter and layout manager and must run before show. show picks
 * the column count from the option count, pushes column count and row spacing into the adapter,
 * submits the list and then sizes the cells. Cell width is the recycler's padded content width
 * split evenly across the columns, and it is recomputed after every layout change. Choosing an
 * option or tapping the dim area dismisses the sheet.
 */
package com.cyvarel.live.app.biz.acct.form.phone.widget

import com.cyvarel.live.app.R
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import kotlin.math.roundToInt

internal class OtherLoginOptionsBottomSheet( activity: Activity) : BaseBottomSheet( activity) {

    companion object {
        private const val DEFAULT_MAX_COLUMN_COUNT = 4
        private const val ROW_VERTICAL_SPACING_DP = 24
        private const val CONTAINER_HORIZONTAL_PADDING_DP = 16
    }

    var onOptionClickListener: ( (option: OtherLoginOption) -> Unit)? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: OtherLoginOptionSheetAdapter
    private lateinit var dimView: View

    private var columnCount = DEFAULT_MAX_COLUMN_COUNT
    private var itemWidthPx = 0

    override fun getLayoutResId(): Int? = R.layout.layout_other_login_options_sheet

    override fun initView( rootView: View) {
        adapter = OtherLoginOptionSheetAdapter()
        recyclerView = rootView.findViewById(R.id.otherLoginOptionsRecyclerView)
        dimView = rootView.findViewById(R.id.other_login_options_dim)

        val layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
            isAutoMeasureEnabled = true
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter

        val containerPadding = dpToPx(CONTAINER_HORIZONTAL_PADDING_DP)
        recyclerView.setPadding(containerPadding, recyclerView.paddingTop, containerPadding, recyclerView.paddingBottom)
        // Any layout change, including the first measured pass, reruns the width calculation,
        // since the width can still be zero when show runs.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateItemWidth() }

        // The caller's listener runs before dismiss, so the choice is handled while the sheet is
        // still open.
        adapter.onOptionClickListener = {
            onOptionClickListener?.invoke(it)
            dismiss()
        }

        dimView.setOnClickListener { dismiss() }
    }

    fun show( options: List<OtherLoginOption>) {
        updateColumnCount(options.size)
        adapter.updateLayoutConfig(columnCount, dpToPx(ROW_VERTICAL_SPACING_DP))
        // toList copies the input, so later changes to the caller's list do not alter what
        // ListAdapter diffs against.
        adapter.submitList(options.toList())
        // Replaces the FLEX_START set in initView with CENTER, so a short last row sits centred.
        updateFlexboxJustifyContent()
        updateItemWidth()
        showOption()
    }

    private fun updateColumnCount(itemCount: Int) {
        columnCount = when {
            // One column per option up to three; four or more options use four columns and wrap.
            itemCount <= 1 -> 1
            itemCount == 2 -> 2
            itemCount == 3 -> 3
            else -> DEFAULT_MAX_COLUMN_COUNT
        }
    }

    private fun updateFlexboxJustifyContent() {
        val layoutManager = recyclerView.layoutManager as? FlexboxLayoutManager ?: return
        layoutManager.justifyContent = JustifyContent.CENTER
    }

    private fun updateItemWidth() {
        if (!::recyclerView.isInitialized || columnCount <= 0) return
        // Posted so the width is read after the pending layout; a zero content width leaves cells
        // at wrap-content.
        recyclerView.post {
            val contentWidth = recyclerView.width - recyclerView.paddingStart - recyclerView.paddingEnd
            if (contentWidth <= 0) return@post
            // Example: a 1080px recycler with 16dp padding at density 3 (48px per side) leaves
            // 984px, and four columns give 246px per cell.
            val targetItemWidth = (contentWidth.toFloat() / columnCount).roundToInt()
            if (targetItemWidth <= 0 || targetItemWidth == itemWidthPx) return@post
            itemWidthPx = targetItemWidth
            adapter.updateItemWidth(itemWidthPx)
            recyclerView.invalidateItemDecorations()
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 16dp at density 1.33 is 21.28,
     * plus 0.5 is 21.78, which truncates to 21px.
     */
    private fun dpToPx(dp: Int) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
