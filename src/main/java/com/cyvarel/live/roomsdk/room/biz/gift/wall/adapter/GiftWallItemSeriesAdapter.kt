/*
 * Shows a list of gift series in which each row has a title, a "received/total" count and a nested
 * four-column grid of that series' gifts. A series whose received_total equals its total is drawn
 * "lit up", with a decoration and a light-up icon. Any other series shows a progress bar instead.
 * Each bind builds the nested grid again, with a new GridLayoutManager and a new
 * GiftWallItemSeriesSubAdapter. Every nested grid reuses one decoration object owned by the
 * adapter. Tapping a gift in a nested grid goes through clickItem, which opens one of two sheets
 * depending on from.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.adapter

import android.app.Activity
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.SeriesGift
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftInfoSheet
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftWallRewardRequestSheet

/**
 * from decides which sheet a tapped gift opens. The sheets are built from mContext cast to
 * Activity, so that cast throws ClassCastException when mContext is not an Activity.
 */
class GiftWallItemSeriesAdapter(
    val context: Context,
    val isReceived: Boolean,
    val tabId: Int = 0,
    val from: String,
) : HeaderAdapter<SeriesGift>(context) {

    /**
     * Every GiftHolder built by this adapter overwrites both fields in its init block, setting the
     * shared matrix to saturation 0 (grayscale).
     */
    var colorFilter: ColorMatrixColorFilter? = null
    val colorMatrix: ColorMatrix = ColorMatrix()

    /**
     * One instance is shared by every nested grid. It is built from 10 dp converted to pixels and
     * from 4, the same column count that renderSubRecyclerView uses.
     */
    private val giftWallNormalGridDecoration = GiftWallNormalGridDecoration(UIUtil.dpToPx(10f), 4)

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SeriesGift> {
        val context = parent.context
        val itemView =
            LayoutInflater.from(context).inflate(RoomResources.layout.xlvs_hy_gift_wall_item_series, parent, false)
        return GiftHolder(itemView)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<SeriesGift>, position: Int) {
        // position indexes mDataList directly, so it must be within that list's bounds.
        holder.bind(mDataList[position], position)
    }

    /**
     * The nested grid gets a fresh layout manager and adapter on each bind, so a recycled row
     * keeps nothing from the series it showed before.
     */
    private fun renderSubRecyclerView(holder: GiftHolder, item: SeriesGift) {
        val layoutManager = GridLayoutManager(context, 4)
        val rvSub = holder.itemView.findViewById<RecyclerView>(RoomResources.id.rv_gift_wall_series_sub)
        rvSub.layoutManager = layoutManager
        val adapter = GiftWallItemSeriesSubAdapter()
        // The shared decoration is removed before it is added, so rebinding a recycled row does
        // not stack a second copy of the same spacing.
        rvSub.removeItemDecoration(giftWallNormalGridDecoration)
        rvSub.addItemDecoration(giftWallNormalGridDecoration)
        adapter.setList(item.gifts)
        // The as? cast gives null for an item that is not a GiftJson, and clickItem ignores null.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            clickItem(clickedAdapter.data[position] as? GiftJson)
        }
        rvSub.adapter = adapter
    }

    /**
     * A null gift does nothing. The exact string "FROM_CHAT" opens the reward request sheet, and
     * any other value of from opens the gift info sheet.
     */
    private fun clickItem(giftJson: GiftJson?) {
        if (giftJson != null) {
            if (from == "FROM_CHAT") {
                val rewardSheet = GiftWallRewardRequestSheet(mContext as Activity, giftJson)
                rewardSheet.showOption()
            } else {
                GiftInfoSheet(mContext as Activity, giftJson).showOption()
            }
        }
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class GiftHolder(itemView: View) : BaseViewHolder<SeriesGift>(itemView), View.OnClickListener {

        /**
         * This block runs once for each holder created, not once per bind.
         */
        init {
            colorMatrix.setSaturation(0F)
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }

        override fun bind(item: SeriesGift?, position: Int) {
            if (item == null) {
                return
            }
            val itemIvBg = itemView.findViewById(RoomResources.id.iv_bg) as ShapeableImageView
            val itemWivDecorate = itemView.findViewById(RoomResources.id.iv_decorate) as WfImageView
            val itemWivLightUp = itemView.findViewById(RoomResources.id.iv_light_up) as ImageView
            // The cast is to a nullable type so that a layout without the bar still binds, and
            // every later use goes through ?.
            val itemPb = itemView.findViewById(RoomResources.id.pb_gift_wall_series) as ProgressBar?
            val isLightUp = item.total == item.received_total
            if (isLightUp) {
                itemIvBg.setBackgroundResource(RoomResources.drawable.xlvs_hy_gift_wall_series_bg_gradient_item_light_up)

                itemWivDecorate.visibility = View.VISIBLE
                itemWivLightUp.visibility = View.VISIBLE
                itemPb?.visibility = View.GONE

            } else {
                itemIvBg.setBackgroundResource(RoomResources.drawable.xlvs_hy_gift_wall_series_bg_gradient_item_normal)

                itemWivDecorate.visibility = View.GONE
                itemWivLightUp.visibility = View.GONE
                itemPb?.visibility = View.VISIBLE
                // max is set before progress because ProgressBar clamps progress to the current
                // max, which may still come from an earlier bind.
                itemPb?.max = item.total
                itemPb?.progress = item.received_total
            }
            val title = itemView.findViewById(RoomResources.id.tv_gift_wall_series_title) as TextView
            title.text = item.name
            val collectDesc = itemView.findViewById(RoomResources.id.tv_collect_desc) as TextView
            val text = "${item.received_total}/${item.total}"
            collectDesc.text = text

            renderSubRecyclerView(this, item)
        }

        override fun onClick(v: View?) {
        }
    }
}
