/*
 * Shows the gifts just sent for a light-up in a list, where each row shows an icon, a name, a
 * price or a validity period, and a count. The base HeaderAdapter holds the items in mDataList.
 * onCreateAdapterViewHolder inflates a row layout chosen by getViewType, and
 * onBindAdapterViewHolder passes the item at that position to the holder's bind.
 */
package com.cyvarel.live.base.biz.gift.lightup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.time.TimeFactory
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult.SendGifts

class LightUpSelfSheetAdapter(val context: Context?) : HeaderAdapter<SendGifts>(context) {

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<SendGifts>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        // The type depends on the size of the whole list, not on the position, so all rows share
        // one layout: one item gives type 0, the regular layout, and two or more items give type
        // 1, the smaller layout, for every row.
        return if (mDataList.size > 1) {
            1
        } else {
            0
        }
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<SendGifts>? {
        val layoutId = if (viewType == 0) {
            R_2.layout.xlvs_hy_item_light_up_self
        } else {
            R_2.layout.xlvs_hy_item_light_up_self_smail
        }
        val view = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return SpecialPackSelfSheetViewHolder(view)
    }

    inner class SpecialPackSelfSheetViewHolder(var view: View) : BaseViewHolder<SendGifts>(view) {
        private var ivGift: WebImageView? = null
        private var tvName: TextView? = null
        private var tvMoney: TextView? = null
        private var tvCount: FilletTextView? = null

        init {
            ivGift = view.findViewById(R_2.id.iv_gift)
            tvName = view.findViewById(R_2.id.tv_name)
            tvMoney = view.findViewById(R_2.id.tv_money)
            tvCount = view.findViewById(R_2.id.tv_count)
        }

        override fun bind(item: SendGifts?, position: Int) {
            ivGift?.setImageURI(item?.product_icon)
            tvName?.text = item?.product_name
            // A null item or a null or zero product_expire falls into this branch, so the coin
            // price is shown for product_type 1 and for any gift without an expiry.
            if (item?.product_type == 1 || (item?.product_expire ?: 0L) == 0L) {
                tvMoney?.text = context?.getString(R_2.string.xlvs_hy_price_coins, item?.product_cost.toString())
            } else {
                tvMoney?.run {
                    val validTxt = this@LightUpSelfSheetAdapter.context?.getString(R_2.string.xlvs_validity_period)
                    // The else branch is reached only when item is non-null and product_expire is
                    // non-null and non-zero, so the assertion on product_expire holds here;
                    // TimeFactory turns that value into the text that follows the validity label.
                    text = "(${validTxt + TimeFactory.getTimeDesBySecond(this@LightUpSelfSheetAdapter.context!!, item?.product_expire!!, 14)})"
                }
            }
            tvCount?.text = "x" + item?.product_num
        }
    }
}
