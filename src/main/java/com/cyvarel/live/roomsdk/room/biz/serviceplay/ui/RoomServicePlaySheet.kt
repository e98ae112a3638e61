/*
 * A center sheet that shows a host's play description, a two-column grid of service items, an
 * empty state and an optional edit button, all built from one RoomServicePlayInfo. Construction
 * wires the close and edit clicks, then bindPlayInfo decides which sections are visible and builds
 * the grid rows in code. Two posted tasks run after layout. One caps the description at a fixed
 * number of lines and updates its fade edges. The other limits the service list's height to what
 * fits in sheetHeight. The close button, the edit button and each service item all dismiss the
 * sheet, and edit and service clicks then call their optional callbacks.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.ui

import android.app.Activity
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.maxHeight.MaxHeightScrollView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServicePlayInfo
import com.cyvarel.live.util.android.AndroidPlatformUtil
import kotlin.math.min

/**
 * sheetHeight is a pixel height used only to work out the service list's maximum height.
 */
class RoomServicePlaySheet(
    activity: Activity,
    private val sheetHeight: Int,
    private val playInfo: RoomServicePlayInfo,
    private val onEditClick: (() -> Unit)? = null,
    private val onServiceClick: ((RoomServiceItem) -> Unit)? = null,
) : BaseCenterSheet(activity), View.OnClickListener {

    private val descContainer: FrameLayout by lazy { rootView.findViewById<FrameLayout>(RoomResources.id.layout_service_play_desc_container) }
    private val tvPlayDesc: TextView by lazy { rootView.findViewById<TextView>(RoomResources.id.tv_service_play_desc) }
    private val topDescFade: View by lazy { rootView.findViewById<View>(RoomResources.id.view_service_play_desc_top_fade) }
    private val bottomDescFade: View by lazy { rootView.findViewById<View>(RoomResources.id.view_service_play_desc_bottom_fade) }
    private val servicePlayEmptyView: LinearLayout by lazy { rootView.findViewById<LinearLayout>(RoomResources.id.layout_service_play_empty) }
    private val svServiceList: MaxHeightScrollView by lazy { rootView.findViewById<MaxHeightScrollView>(RoomResources.id.sv_service_order_list) }
    private val llServiceList: LinearLayout by lazy { rootView.findViewById<LinearLayout>(RoomResources.id.ll_service_order_list) }
    private val tvEdit: TextView by lazy { rootView.findViewById<TextView>(RoomResources.id.tv_service_play_edit) }
    private val sheetLayer: BaseParentSheet.SheetLayer = BaseParentSheet.SheetLayer.NORMAL

    /**
     * The click listeners are set before bindPlayInfo, which may hide tvEdit; the lazy lookups
     * need rootView from the base sheet.
     */
    init {
        rootView.findViewById<View>(RoomResources.id.iv_service_play_close).setOnClickListener(this)
        tvEdit.setOnClickListener(this)
        bindPlayInfo()
    }

    override fun getSheetLayer(): BaseParentSheet.SheetLayer {
        return sheetLayer
    }

    override fun getLayoutResId(): Int {
        return RoomResources.layout.wf_sheet_room_service_play
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            RoomResources.id.iv_service_play_close -> {
                dismiss()
                // Also hides the soft keyboard in case an input in the activity still holds focus.
                AndroidPlatformUtil.hideSoftInput(mActivity)
            }
            RoomResources.id.tv_service_play_edit -> {
                dismiss()
                onEditClick?.invoke()
            }
        }
    }

    /**
     * Visibility rules: the description shows only when present, and the empty view only when
     * there is neither a description nor any visible service.
     */
    private fun bindPlayInfo() {
        val hasPlayDesc = playInfo.hasPlayDesc()
        val services = playInfo.visibleServices()
        if (hasPlayDesc) {
            descContainer.letVisible()
            tvPlayDesc.text = playInfo.playDesc
            bindPlayDescScroll()
        } else {
            descContainer.letGone()
        }

        val showEmpty = !hasPlayDesc && services.isEmpty()
        if (showEmpty) {
            servicePlayEmptyView.letVisible()
        } else {
            servicePlayEmptyView.letGone()
        }

        // Edit needs both permission and a callback. Its label reads "go edit form" in the empty
        // state and "edit try now" otherwise.
        if (playInfo.canEdit && onEditClick != null) {
            tvEdit.letVisible()
            tvEdit.text = mActivity.getString(
                if (showEmpty) {
                    RoomResources.string.go_edit_form
                } else {
                    RoomResources.string.edit_try_now
                }
            )
        } else {
            tvEdit.letGone()
        }

        // With no services the list stays hidden and no max-height pass is scheduled.
        if (services.isEmpty()) {
            svServiceList.letGone()
            return
        }

        svServiceList.letVisible()
        bindServices(services)
        updateServiceListMaxHeight()
    }

    private fun bindServices(services: List<RoomServiceItem>) {
        llServiceList.removeAllViews()
        // Items are grouped into rows of two. For 5 services the rows are [0,1], [2,3], [4];
        // lastIndex 4 / 2 = 2, so only row 2 is treated as last.
        services.chunked(SERVICE_COLUMN_COUNT).forEachIndexed { rowIndex, rowItems ->
            llServiceList.addView(
                createServiceRow(
                    items = rowItems,
                    isLastRow = rowIndex == services.lastIndex / SERVICE_COLUMN_COUNT,
                )
            )
        }
    }

    private fun createServiceRow(items: List<RoomServiceItem>, isLastRow: Boolean): LinearLayout {
        val row = LinearLayout(mActivity).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        items.forEachIndexed { columnIndex, item ->
            row.addView(
                createServiceView(item),
                createServiceItemLayoutParams(columnIndex == 0),
            )
        }
        // Every row except the last gets an 8dp bottom gap, so there is no trailing space under
        // the grid.
        row.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            if (!isLastRow) {
                bottomMargin = UIUtil.dpToPx(8f)
            }
        }
        return row
    }

    /**
     * Zero width with weight 1 splits the row evenly, and a lone item in the last row fills the
     * whole width. Only the second column gets the 8dp start gap.
     */
    private fun createServiceItemLayoutParams(isFirstColumn: Boolean): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1f,
        ).apply {
            if (!isFirstColumn) {
                marginStart = UIUtil.dpToPx(8f)
            }
        }
    }

    private fun createServiceView(item: RoomServiceItem): LinearLayout {
        return LinearLayout(mActivity).apply {
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            minimumHeight = UIUtil.dpToPx(28f)
            setPadding(
                UIUtil.dpToPx(8f),
                UIUtil.dpToPx(4f),
                UIUtil.dpToPx(8f),
                UIUtil.dpToPx(4f),
            )
            setBackgroundResource(RoomResources.drawable.wf_bg_room_service_play_order_item)
            // Items are clickable only when onServiceClick is provided. Each click closes the
            // sheet and then passes that item.
            onServiceClick?.let { click ->
                setOnClickListener {
                    dismiss()
                    click(item)
                }
            }
            // The weighted title takes the leftover width, so the gift icon and count stay at the
            // end of the row.
            addView(
                createServiceTitleView(item),
                LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f,
                ),
            )
            addView(createGiftIconView(item))
            addView(createGiftCountView(item))
        }
    }

    private fun createServiceTitleView(item: RoomServiceItem): TextView {
        return TextView(mActivity).apply {
            text = item.title
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextColor(Color.WHITE)
            setTextAppearance(RoomResources.style.WfFontLabel2)
            includeFontPadding = false
        }
    }

    private fun createGiftIconView(item: RoomServiceItem): ImageView {
        return ImageView(mActivity).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The placeholder stays in place when giftIcon is blank, and is replaced only once
            // Glide loads the URL.
            setImageResource(RoomResources.drawable.xlvs_ic_live_gift_placeholder)
            if (item.giftIcon.isNotBlank()) {
                WfGlide.load(this, url = item.giftIcon)
            }
            layoutParams = LinearLayout.LayoutParams(
                UIUtil.dpToPx(28f),
                UIUtil.dpToPx(28f),
            ).apply {
                marginStart = UIUtil.dpToPx(4f)
            }
        }
    }

    private fun createGiftCountView(item: RoomServiceItem): TextView {
        return TextView(mActivity).apply {
            // Counts of zero or below are shown as "x1".
            text = "x${item.giftCount.coerceAtLeast(1)}"
            // White with a partly transparent alpha.
            setTextColor(0xCCFFFFFF.toInt())
            textSize = 10f
            includeFontPadding = false
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                marginStart = UIUtil.dpToPx(2f)
            }
        }
    }

    /**
     * Posted so that descContainer has a measured height. Worked example with 1dp = 1px:
     * sheetHeight 500, edit visible (60), description 100 + 12 gives 84 + 60 + 112 = 256
     * unavailable, so 244 is available and min(464, 244) = 244. With sheetHeight 200, available is
     * -56, which is raised to the 120 floor.
     */
    private fun updateServiceListMaxHeight() {
        svServiceList.post {
            val bodyMaxHeight = UIUtil.dpToPx(if (playInfo.canEdit) 464f else 400f)
            val actionHeight = if (tvEdit.visibility == View.VISIBLE) UIUtil.dpToPx(60f) else 0
            val descHeight = if (descContainer.visibility == View.VISIBLE) {
                descContainer.measuredHeight + UIUtil.dpToPx(12f)
            } else {
                0
            }
            val baseUnavailableHeight = UIUtil.dpToPx(84f) + actionHeight + descHeight
            val availableHeight = sheetHeight - baseUnavailableHeight
            val adaptiveMaxHeight = min(bodyMaxHeight, availableHeight.coerceAtLeast(UIUtil.dpToPx(120f)))
            svServiceList.maxHeight = adaptiveMaxHeight
            svServiceList.requestLayout()
        }
    }

    /**
     * Lets the TextView scroll its own text. The touch handling keeps parents from taking the
     * gesture while the text can still move.
     */
    private fun bindPlayDescScroll() {
        tvPlayDesc.movementMethod = ScrollingMovementMethod.getInstance()
        tvPlayDesc.isVerticalScrollBarEnabled = false
        tvPlayDesc.maxLines = PLAY_DESC_MAX_LINES
        tvPlayDesc.scrollTo(0, 0)
        // Each scroll refreshes the top and bottom fades.
        tvPlayDesc.setOnScrollChangeListener { _, _, _, _, _ ->
            updatePlayDescFade()
        }
        // On down or move, parents are told not to intercept only while the text can scroll. This
        // is released on up or cancel. Returning false leaves the TextView's own scrolling in
        // effect.
        tvPlayDesc.setOnTouchListener { v, event ->
            val canScroll = v.canScrollVertically(1) || v.canScrollVertically(-1)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> {
                    v.parent?.requestDisallowInterceptTouchEvent(canScroll)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        // The layout is null until the view has been laid out, hence the post. For 12 lines,
        // maxHeight becomes the bottom of line index 8, so exactly 9 lines show.
        tvPlayDesc.post {
            val descLayout = tvPlayDesc.layout
            if (descLayout != null && descLayout.lineCount > PLAY_DESC_MAX_LINES) {
                tvPlayDesc.maxHeight = descLayout.getLineBottom(PLAY_DESC_MAX_LINES - 1)
            }
            updatePlayDescFade()
        }
    }

    /**
     * A fade is shown at each edge that still has hidden text beyond it, and both are hidden when
     * there is no description.
     */
    private fun updatePlayDescFade() {
        if (descContainer.visibility != View.VISIBLE) {
            topDescFade.letGone()
            bottomDescFade.letGone()
            return
        }
        if (tvPlayDesc.canScrollVertically(-1)) topDescFade.letVisible() else topDescFade.letGone()
        if (tvPlayDesc.canScrollVertically(1)) bottomDescFade.letVisible() else bottomDescFade.letGone()
    }

    companion object {
        private const val SERVICE_COLUMN_COUNT = 2
        private const val PLAY_DESC_MAX_LINES = 9
    }
}
