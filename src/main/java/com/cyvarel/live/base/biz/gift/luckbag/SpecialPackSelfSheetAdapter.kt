/*
 * Binds each opened special-pack result into a grid cell with its icon, name, coin price and
 * count. For product_type 10, the price becomes a wearable label and a corner badge may appear.
 * The cell layout depends on the whole list: up to two items use the regular cell, and three or
 * more use the smaller one. This matches the point where SpecialPackSelfSheet switches to three
 * columns.
 */
package com.cyvarel.live.base.biz.gift.luckbag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.gift.SendSpecialPackResult

class SpecialPackSelfSheetAdapter(val context: Context?) : HeaderAdapter<SendSpecialPackResult>(context) {

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<SendSpecialPackResult>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        // Two items make both cells type 0, the regular layout, and three make every cell type 1,
        // the smaller layout.
        return if (mDataList.size > 2) {
            1
        } else {
            0
        }
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<SendSpecialPackResult>? {
        val layoutId = if (viewType == 0) {
            R_2.layout.xlvs_hy_item_special_pack_self
        } else {
            R_2.layout.xlvs_hy_item_special_pack_self_smail
        }
        val view = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return SpecialPackSelfSheetViewHolder(view)
    }

    inner class SpecialPackSelfSheetViewHolder(var view: View) : BaseViewHolder<SendSpecialPackResult>(view) {
        private var ivGift: WebImageView? = null
        private var ivRingLevel: ImageView? = null
        private var tvName: TextView? = null
        private var tvMoney: TextView? = null
        private var tvCount: FilletTextView? = null

        init {
            ivGift = view.findViewById(R_2.id.iv_gift)
            ivRingLevel = view.findViewById(R_2.id.ivRingLevel)
            tvName = view.findViewById(R_2.id.tv_name)
            tvMoney = view.findViewById(R_2.id.tv_money)
            tvCount = view.findViewById(R_2.id.tv_count)
        }

        override fun bind(item: SendSpecialPackResult?, position: Int) {
            ivGift?.setImageURI(item?.product_icon)
            tvName?.text = item?.product_name
            tvMoney?.text = context?.getString(R_2.string.xlvs_hy_price_coins, item?.product_cost.toString())
            // The visibility of both the price text and the badge is reset on every bind. Without
            // this, a holder reused from a type-10 item could keep showing the wearable label or
            // the badge.
            tvMoney?.isVisible = true
            tvCount?.text = "x" + item?.product_num.toString()
            ivRingLevel?.isVisible = false
            // Type 10 replaces the price with the wearable text. The badge is shown and loaded
            // through WfGlide only when ring_info has a non-blank product_corner_url.
            if (item != null && item.product_type == 10) {
                tvMoney?.text = context?.getString(R_2.string.can_wear)
                val product_corner_url = item.ring_info?.product_corner_url
                if (!product_corner_url.isNullOrBlank()) {
                    ivRingLevel?.isVisible = true
                    ivRingLevel?.let { WfGlide.load(it, url = product_corner_url) }
                }
            }
        }
    }
}
