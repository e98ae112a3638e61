/*
 * Shows a room service order message as a grid of tappable service cells. bind parses an order
 * from the message, keeps its visible items and hides the row when none remain. bindServices then
 * rebuilds the grid from scratch, two cells per row, each cell holding a title plus a gift icon
 * with count. Cell clicks go through a provider read at click time, and create inflates the
 * container layout.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServiceOrderPayloadParser
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

/**
 * 房间服务下单消息。
 */
class RoomServiceOrderBulletHolder(
    view: View,
    private val onServiceClickProvider: () -> ((RoomServiceItem) -> Unit)? = { null }
) : BasePublicScreenViewHolder(view) {
    private val llServiceGrid: LinearLayout = view.findViewById(RoomResources.id.ll_service_order_grid)

    override fun bind(msgJson: MsgJson) {
        // Tries ext before msg, passing the message type to the parser both times; a null order or
        // one with no visible items leads to the collapsed row below.
        val order = RoomServiceOrderPayloadParser.parse(msgJson.ext, msgJson.type)
            ?: RoomServiceOrderPayloadParser.parse(msgJson.msg, msgJson.type)
        val services = order?.visibleItems() ?: emptyList()
        if (services.isEmpty()) {
            itemView.letGone()
            return
        }
        // A row hidden by an earlier bind of this holder must be shown again.
        itemView.letVisible()
        bindServices(services)
    }

    private fun bindServices(services: List<RoomServiceItem>) {
        // Clears rows from any previous bind so items are not appended to an old grid.
        llServiceGrid.removeAllViews()
        // Splits items into rows of COLUMN_COUNT; for example, 5 items give rows of 2, 2 and 1,
        // and the lone last cell stretches across the row because its weight is the only one.
        services.chunked(COLUMN_COUNT).forEach { rowItems ->
            llServiceGrid.addView(createRow(rowItems))
        }
    }

    private fun createRow(rowItems: List<RoomServiceItem>) = LinearLayout(itemView.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // childCount is read before this row is added, so the first row gets no top gap and
            // each later row gets 8dp.
            topMargin = if (llServiceGrid.childCount == 0) 0 else UIUtil.dpToPx(8f)
        }

        rowItems.forEachIndexed { index, item ->
            addView(createServiceView(item, index))
        }
    }

    private fun createServiceView(item: RoomServiceItem, index: Int) = LinearLayout(itemView.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = UIUtil.dpToPx(28f)
        setPadding(UIUtil.dpToPx(8f), UIUtil.dpToPx(4f), UIUtil.dpToPx(8f), UIUtil.dpToPx(4f))
        setBackgroundResource(RoomResources.drawable.wf_service_order_bullet_item_bg)
        layoutParams = createServiceParams(index)
        setOnClickListener {
            // The handler is fetched when tapped, not when bound; a null handler ignores the tap.
            onServiceClickProvider.invoke()?.invoke(item)
        }

        // The title takes all width left after the gift info, which keeps its natural size.
        addView(
            createServiceTitleView(item.title),
            LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
        )
        addView(
            createGiftInfoView(item),
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = UIUtil.dpToPx(4f)
            }
        )
    }

    private fun createServiceTitleView(title: String) = TextView(itemView.context).apply {
        text = title
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        setTextColor(Color.WHITE)
        textSize = 12f
        includeFontPadding = false
    }

    private fun createGiftInfoView(item: RoomServiceItem) = LinearLayout(itemView.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val iconView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The placeholder icon stays unless giftIcon holds a non-blank URL for Glide to load
            // over it.
            setImageResource(RoomResources.drawable.xlvs_ic_live_gift_musician_round)
            if (item.giftIcon.isNotBlank()) {
                WfGlide.load(this, url = item.giftIcon)
            }
        }
        addView(iconView, LinearLayout.LayoutParams(UIUtil.dpToPx(28f), UIUtil.dpToPx(28f)))

        addView(
            TextView(context).apply {
                // Counts of zero or below display as "x1"; a count of 3 displays as "x3".
                text = "x${item.giftCount.coerceAtLeast(1)}"
                // White with alpha 0x99, so the count reads dimmer than the title.
                setTextColor(0x99FFFFFF.toInt())
                textSize = 10f
                includeFontPadding = false
            },
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = UIUtil.dpToPx(2f)
            }
        )
    }

    // Zero width with weight 1 splits the row evenly between its cells, and matching the parent
    // height keeps cells in one row the same height.
    private fun createServiceParams(index: Int) = LinearLayout.LayoutParams(
        0,
        ViewGroup.LayoutParams.MATCH_PARENT,
        1f
    ).apply {
        // Only cells after the first in a row get an 8dp gap at their start.
        if (index > 0) {
            marginStart = UIUtil.dpToPx(8f)
        }
    }

    companion object {
        private const val COLUMN_COUNT = 2

        fun create(
            parent: ViewGroup,
            onServiceClickProvider: () -> ((RoomServiceItem) -> Unit)? = { null }
        ): RoomServiceOrderBulletHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                RoomResources.layout.wf_view_live_bullet_item_room_service_order,
                parent,
                false,
            )
            return RoomServiceOrderBulletHolder(view, onServiceClickProvider)
        }
    }
}
