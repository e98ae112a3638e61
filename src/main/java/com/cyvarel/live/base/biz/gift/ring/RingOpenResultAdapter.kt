/*
 * Binds the gift list from an OpenRingInfo into RecyclerView cells through the HeaderAdapter base
 * and its mDataList. Up to two gifts use the full layout, and three or more switch all cells to
 * the smaller one. Each holder caches its views and fills in the icon, name, a wear message, the
 * count and an optional corner badge loaded with WfGlide. The view fields are non-null, so both
 * layouts must contain every id looked up here or holder creation throws.
 */
package com.cyvarel.live.base.biz.gift.ring

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.ring.OpenRingInfo

class RingOpenResultAdapter(context: Context?) : HeaderAdapter<OpenRingInfo.SendGift>(context) {

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OpenRingInfo.SendGift> {
        return RingOpenResultViewHolder(
            LayoutInflater.from(mContext).inflate(
                if (viewType == 0) R_2.layout.xlvs_hy_item_special_pack_self
                else R_2.layout.xlvs_hy_item_special_pack_self_smail,
                parent, false
            )
        )
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<OpenRingInfo.SendGift>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        // Example: two gifts give type 0 everywhere, and three give type 1 everywhere.
        return if (mDataList.size > 2) 1 else 0
    }

    inner class RingOpenResultViewHolder(view: View) : BaseViewHolder<OpenRingInfo.SendGift>(view) {

        private val ivGift: WebImageView = view.findViewById(R_2.id.iv_gift)
        private val ivRingLevel: ImageView = view.findViewById(R_2.id.ivRingLevel)
        private val tvName: TextView = view.findViewById(R_2.id.tv_name)
        private val tvMoney: TextView = view.findViewById(R_2.id.tv_money)
        private val tvCount: FilletTextView = view.findViewById(R_2.id.tv_count)


        override fun bind(item: OpenRingInfo.SendGift, position: Int) {
            ivGift.setImageURI(item.product_icon)
            tvName.text = item.product_name
            // A null or blank can_wear_msg falls back to the can_wear string resource.
            tvMoney.text = item.can_wear_msg?.ifBlank { null } ?: mContext?.getString(R_2.string.can_wear)
            tvCount.text = "x${item.product_num}"

            val ringCornerIcon = item.ring_info?.product_corner_url
            // The badge is hidden explicitly when there is no URL, because a recycled holder may
            // still show the previous item's badge.
            if (ringCornerIcon.isNullOrBlank()) {
                ivRingLevel.visibility = View.GONE
            } else {
                ivRingLevel.visibility = View.VISIBLE
                WfGlide.load(ivRingLevel, url = ringCornerIcon)
            }
        }

    }
}
