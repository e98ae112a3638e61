/*
 * Shows game tabs as chips, either in one horizontally scrolling row or, when expanded, in a
 * wrapping grid inside a vertical scroll view. render rebuilds every chip from the tab list, marks
 * the chip whose game_id equals selectedId, and puts the chips in row or flow depending on the
 * expanded flag. Chip taps go out through onSelect and toggle taps through onToggle, so the caller
 * decides when to render again. onMeasure and onLayout both branch on the shared expanded flag:
 * collapsed measurement shows the toggle only when the row overflows, and expanded layout fits the
 * background layers to the first grid line.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.home.GameRoomTabJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfItemGameCategoryBinding

class GameRoomCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Receives the tapped tab; the view does not move the selection itself, so the caller must
     * call render again to show it.
     */
    var onSelect: ((GameRoomTabJson) -> Unit)? = null
    var onToggle: (() -> Unit)? = null
    private val row = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private val flow = FlexboxLayout(context).apply {
        flexWrap = FlexWrap.WRAP
        alignItems = AlignItems.CENTER
        dividerDrawableHorizontal = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setSize(1, dp(12))
        }
        showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE
        dividerDrawableVertical = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setSize(dp(6), 1)
        }
        showDividerVertical = FlexboxLayout.SHOW_DIVIDER_MIDDLE
    }
    private val horizontal = HorizontalFadeScrollView(context).apply {
        isHorizontalScrollBarEnabled = false
        isHorizontalFadingEdgeEnabled = true
        setFadingEdgeLength(dp(24))
        addView(row, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }
    private val vertical = ScrollView(context).apply {
        isVerticalScrollBarEnabled = false
        addView(flow, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }
    private val toggle = ImageView(context).apply {
        setImageResource(RoomResources.drawable.wf_game_category_expand)
        setOnClickListener { onToggle?.invoke() }
    }
    /**
     * Holds the last value passed to render, which sets it before requesting layout, so onMeasure
     * and onLayout see the current mode.
     */
    private var expanded = false

    init {
        setPaddingRelative(dp(16), 0, dp(16), dp(12))
        addView(horizontal, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(vertical, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // Keeps the grid clear of the 28dp toggle pinned at the top end, leaving a 6dp gap (28
            // + 6 = 34).
            marginEnd = dp(34)
        })
        addView(toggle, LayoutParams(dp(28), dp(28), Gravity.TOP or Gravity.END))
        vertical.visibility = GONE
        toggle.visibility = GONE
    }

    fun render(tabs: List<GameRoomTabJson>, selectedId: String, expanded: Boolean = false) {
        this.expanded = expanded
        // A clickable view consumes touches, so taps on the expanded panel's empty area do not
        // reach views behind it.
        isClickable = expanded
        // Both containers are cleared because the previous render may have used either mode.
        clearChips(row)
        clearChips(flow)
        horizontal.visibility = if (expanded) GONE else VISIBLE
        vertical.visibility = if (expanded) VISIBLE else GONE
        toggle.rotation = if (expanded) 180f else 0f
        toggle.contentDescription = context.getString(
            if (expanded) RoomResources.string.btn_collapse else RoomResources.string.expand_more_options
        )
        background = if (expanded) {
            // mutate keeps the inset and height changes made in onLayout from reaching other users
            // of the same drawable.
            context.getDrawable(RoomResources.drawable.wf_game_category_expanded_background)?.mutate()
        } else {
            null
        }
        tabs.forEachIndexed { index, tab ->
            val binding = WfItemGameCategoryBinding.inflate(LayoutInflater.from(context))
            binding.categoryTitle.text = tab.name.orEmpty()
            binding.categoryTitle.maxWidth = dp(240)
            // A tab with a null game_id is compared as an empty string.
            binding.root.isSelected = tab.game_id.orEmpty() == selectedId
            TextViewCompat.setTextAppearance(
                binding.categoryTitle,
                if (binding.root.isSelected) RoomResources.style.WfFontLabel2Bold else RoomResources.style.WfFontLabel2
            )
            binding.categoryIcon.isVisible = !tab.icon.isNullOrBlank()
            // The start padding is 4dp when an icon is shown and 8dp when it is not.
            binding.root.setPaddingRelative(
                dp(if (tab.icon.isNullOrBlank()) 8 else 4), dp(4), dp(8), dp(4)
            )
            if (!tab.icon.isNullOrBlank()) {
                WfGlide.load(binding.categoryIcon, url = tab.icon, scaleType = ImageView.ScaleType.CENTER_CROP)
            }
            binding.root.setOnClickListener { onSelect?.invoke(tab) }
            if (expanded) {
                flow.addView(binding.root, FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // A chip wider than a grid line may shrink rather than overflow; maxWidth
                    // already caps it at 240dp.
                    flexShrink = 1f
                })
            } else {
                row.addView(binding.root, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Puts a 6dp gap between chips and none after the last; with three tabs, only
                    // index 0 and index 1 get the margin.
                    marginEnd = if (index < tabs.lastIndex) dp(6) else 0
                })
            }
        }
        requestLayout()
        if (!expanded) {
            // Scroll the selected chip into view once the row has been laid out.
            post {
                (0 until row.childCount).map { row.getChildAt(it) }
                    .firstOrNull { it.isSelected }
                    ?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (expanded) {
            // Returns early when flow has no lines yet, such as with an empty tab list.
            val height = flow.flexLines.firstOrNull()?.crossSize ?: return
            (background as? LayerDrawable)?.takeIf { it.getLayerHeight(1) != height }?.let {
                it.setLayerInsetTop(0, height)
                it.setLayerHeight(1, height)
                invalidate()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In expanded mode the toggle is always shown so the grid can be collapsed.
        if (expanded) {
            toggle.visibility = VISIBLE
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // An UNSPECIFIED width gives the row's full natural width, not the width the scroll view
        // clips it to.
        row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        // For example, a 360px width with 16px padding per side leaves 328px, so a 400px row
        // overflows and the toggle appears.
        val overflow = row.measuredWidth > availableWidth
        toggle.visibility = if (overflow) VISIBLE else GONE
        (horizontal.layoutParams as LayoutParams).apply {
            marginEnd = if (overflow) dp(34) else 0
            // The margin is set after the params were resolved, so they are resolved again to turn
            // marginEnd into the correct left or right margin.
            resolveLayoutDirection(layoutDirection)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun release() {
        clearChips(row)
        clearChips(flow)
        onSelect = null
        onToggle = null
    }

    private fun clearChips(container: ViewGroup) {
        for (index in 0 until container.childCount) {
            // Clears the Glide request on each chip icon before the chip is removed.
            container.getChildAt(index).findViewById<ImageView>(RoomResources.id.category_icon)
                ?.let { WfGlide.clear(it.context, it) }
        }
        container.removeAllViews()
    }

    /**
     * Rounds to the nearest pixel; 12dp at density 2.75 gives 33 + 0.5, which truncates to 33.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density + 0.5f).toInt()

    // Shows the fading edge only at the end side, respecting layout direction.
    private class HorizontalFadeScrollView(context: Context) : HorizontalScrollView(context) {
        // In left-to-right layouts only the right edge fades; in right-to-left layouts only the
        // left edge fades.
        override fun getLeftFadingEdgeStrength() =
            if (layoutDirection == LAYOUT_DIRECTION_RTL) super.getLeftFadingEdgeStrength() else 0f

        override fun getRightFadingEdgeStrength() =
            if (layoutDirection != LAYOUT_DIRECTION_RTL) super.getRightFadingEdgeStrength() else 0f
    }
}
