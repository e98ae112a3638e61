/*
 * Feeds lucky-gift report messages into a ViewPager2 banner, where each page shows an
 * HTML-formatted message and an icon. BannerAdapter calls onCreateHolder to build pages and
 * onBindView to fill them. Binding also resizes the ViewPager2 passed in, so the pager's height
 * follows the height of the bound item.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.gift.LuckyGiftReportMsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

class GiftBroadCastBannerAdapter(var viewPager: ViewPager2, bannerList: List<LuckyGiftReportMsgJson?>? = null) :
    BannerAdapter<LuckyGiftReportMsgJson, RecyclerView.ViewHolder?>(bannerList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return GiftBroadCastHolder(
            LayoutInflater.from(parent?.context!!).inflate(
                RoomResources.layout.xlvs_hy_item_gift_broadcast, parent, false
            )
        )
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: LuckyGiftReportMsgJson?,
        position: Int,
        size: Int,
    ) {
        if (holder is GiftBroadCastHolder) {
            holder.bind(data)
            // measuredHeight stays 0 until the item has been measured, so the pager height only
            // changes after a layout pass. Each later bind sets it to that item's last measured
            // height.
            if (holder.itemView.measuredHeight > 0) {
                viewPager.layoutParams.height = holder.itemView.measuredHeight
            }
        }
    }

    inner class GiftBroadCastHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvBroadCastMsg: TextView = view.findViewById(RoomResources.id.tvBroadCastMsg)
        val ivGiftIcon: WebImageView = view.findViewById(RoomResources.id.ivGiftIcon)

        fun bind(data: LuckyGiftReportMsgJson?) {
            // msg is parsed as HTML, so markup in the text becomes styled spans.
            tvBroadCastMsg.text = Html.fromHtml(data?.msg)
            ivGiftIcon.setImageURI(data?.icon, true)
        }
    }
}
