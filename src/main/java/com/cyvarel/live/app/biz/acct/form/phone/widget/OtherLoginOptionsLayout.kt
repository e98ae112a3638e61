/*
 * Shows login option icons in a horizontal RecyclerView and pads the list so the row sits centred
 * in whatever width it gets. setOptions caps the list at five entries, turning any overflow into a
 * single "more" entry, hands a copy to the adapter and recomputes padding. A layout-change
 * listener recomputes padding from the same displayOptions whenever the list's bounds change.
 * Padding is the layout's own minimum padding plus half of the width left over after the icons and
 * gaps. Adapter clicks go to onMoreClickListener for the "more" entry and to onOptionClickListener
 * for every other entry.
 */
package com.cyvarel.live.app.biz.acct.form.phone.widget

import com.cyvarel.live.app.R
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.getToLocalString

/**
 * 负责展示其他登录方式的图标列表，居中对齐并根据展示区域宽度调整两侧留白。
 */
class OtherLoginOptionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * With more than five options, the first four are shown and the fifth slot becomes the
         * "more" entry.
         */
        private const val MAX_DISPLAY_COUNT = 5
        /**
         * calculateContentWidth assumes each item is exactly this wide; it never measures the
         * children.
         */
        private val OPTION_SIZE_DP = 40
        /**
         * Used both by SpacingItemDecoration and by calculateContentWidth, so the real gaps and
         * the computed width stay in step.
         */
        private val OPTION_HORIZONTAL_SPACE_DP = 24
    }

    var onOptionClickListener: ((OtherLoginOption) -> Unit)? = null
    var onMoreClickListener: (() -> Unit)? = null

    private val recyclerView: RecyclerView
    private val optionsAdapter = OtherLoginOptionAdapter()
    /**
     * The layout-change listener reads this list too, so padding can be recomputed from its size
     * alone.
     */
    private val displayOptions: MutableList<OtherLoginOption> = mutableListOf()

    /**
     * Taken from the inflated layout before any centring is added; each update starts again from
     * these values, so repeated updates never add up.
     */
    private val minHorizontalPaddingStart: Int
    private val minHorizontalPaddingEnd: Int

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.xlvs_view_other_login_options, this, true)
        recyclerView = root.findViewById(R.id.rvOtherLogin)

        minHorizontalPaddingStart = recyclerView.paddingStart
        minHorizontalPaddingEnd = recyclerView.paddingEnd

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = optionsAdapter
        recyclerView.addItemDecoration(SpacingItemDecoration(OPTION_HORIZONTAL_SPACE_DP.dp))
        recyclerView.itemAnimator = null
        // The width is only known after layout and can change later, so centring is redone on
        // every layout change.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateHorizontalPadding(displayOptions.size)
        }

        optionsAdapter.onOptionClickListener = { option ->
            if (option.isMoreEntry) {
                onMoreClickListener?.invoke()
            } else {
                onOptionClickListener?.invoke(option)
            }
        }
    }

    fun setOptions(options: List<OtherLoginOption>) {
        displayOptions.clear()
        if (options.size <= MAX_DISPLAY_COUNT) {
            displayOptions.addAll(options)
        } else {
            // maxOf keeps the count from going negative; with a limit of 5 it is 4, so 7 options
            // show options 0 to 3 plus "more", five items in all.
            val visibleCount = maxOf(0, MAX_DISPLAY_COUNT - 1)
            displayOptions.addAll(options.take(visibleCount))
            // type is empty here; click routing checks isMoreEntry, not type.
            displayOptions.add(
                OtherLoginOption(
                    label = getToLocalString(R.string.common_moreL),
                    iconRes = R.drawable.xc_login_ic_login_other_more,
                    isMoreEntry = true,
                    type = ""
                )
            )
        }

        val itemCount = displayOptions.size
        // A copy is passed, so clearing displayOptions on the next setOptions call cannot change
        // the list already handed to the adapter.
        optionsAdapter.submitList(displayOptions.toList())
        updateHorizontalPadding(itemCount)
        // An empty list hides the whole view; updateHorizontalPadding has already restored the
        // minimum padding for that case.
        visibility = if (displayOptions.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun updateHorizontalPadding(itemCount: Int) {
        // Without items there is nothing to centre, so the minimum padding is restored at once,
        // with no need to wait for a width.
        if (itemCount <= 0) {
            ViewCompat.setPaddingRelative(
                recyclerView,
                minHorizontalPaddingStart,
                recyclerView.paddingTop,
                minHorizontalPaddingEnd,
                recyclerView.paddingBottom
            )
            return
        }
        // Posted so it runs after pending layout has given the list a width; if the width is still
        // zero it gives up, and the layout-change listener calls again later.
        recyclerView.post {
            val availableWidth = recyclerView.width
            if (availableWidth <= 0) return@post
            val contentWidth = calculateContentWidth(itemCount)
            // If 40.dp is 80 px and 24.dp is 48 px, four items need 320 + 144 = 464 px; at width
            // 600 with a minimum of 16 on each side, extra is (600 - 32 - 464) / 2 = 52, so each
            // side gets 68. If the content is wider than the space, extra is 0, and integer
            // division drops any odd pixel.
            val extraPadding = ((availableWidth - minHorizontalPaddingStart - minHorizontalPaddingEnd - contentWidth)
                .coerceAtLeast(0)) / 2
            val start = minHorizontalPaddingStart + extraPadding
            val end = minHorizontalPaddingEnd + extraPadding
            ViewCompat.setPaddingRelative(
                recyclerView,
                start,
                recyclerView.paddingTop,
                end,
                recyclerView.paddingBottom
            )
        }
    }

    /**
     * n icons plus n - 1 gaps, matching the decoration, which puts no gap before position 0.
     */
    private fun calculateContentWidth(itemCount: Int): Int {
        if (itemCount <= 0) return 0
        val totalItemsWidth = OPTION_SIZE_DP.dp * itemCount
        val totalGaps = OPTION_HORIZONTAL_SPACE_DP.dp * maxOf(0, itemCount - 1)
        return totalItemsWidth + totalGaps
    }

    /**
     * Puts a gap on the leading side of every item except the first, so n items get exactly n - 1
     * gaps.
     */
    private class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Views that have no adapter position get no offset.
            if (position == RecyclerView.NO_POSITION) return

            // In RTL the first item is on the right, so the gap goes on the right side of each
            // later item.
            val isRtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
            if (isRtl) {
                outRect.right = if (position == 0) 0 else spacing
                outRect.left = 0
            } else {
                outRect.left = if (position == 0) 0 else spacing
                outRect.right = 0
            }
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
