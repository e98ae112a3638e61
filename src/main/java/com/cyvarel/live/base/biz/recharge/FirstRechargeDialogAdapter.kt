/*
 * Supplies the product rows for the first-recharge dialog on top of HeaderAdapter, which calls the
 * create and bind hooks here. Each row is inflated from one layout and ProductHolder fills in its
 * icon, price and name.
 */
package com.cyvarel.live.base.biz.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.recharge.FirstChargeDialogProduct

class FirstRechargeDialogAdapter(context: Context) :
    HeaderAdapter<FirstChargeDialogProduct>(context) {

    override fun onBindAdapterViewHolder(
        holder: BaseViewHolder<FirstChargeDialogProduct>,
        position: Int,
    ) {
        holder.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup, viewType: Int,
    ): BaseViewHolder<FirstChargeDialogProduct> {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while leaving the attaching to the list itself.
        val view = LayoutInflater.from(mContext)
            .inflate(R_2.layout.xlvs_hy_item_dialog_first_recharge, parent, false)
        return ProductHolder(view)
    }

    inner class ProductHolder(itemView: View) :
        BaseViewHolder<FirstChargeDialogProduct>(itemView) {

        var mItem: String? = null

        override fun bind(item: FirstChargeDialogProduct, position: Int) {
            itemView.findViewById<WebImageView>(R_2.id.ivProductIcon)
                .setImageURI(item.icon, true)
            // rmb is divided by 100.0 before NumberUtils.formatMax2Decimal formats it into the
            // string resource, so 1999 becomes 19.99 and 600 becomes 6.0. The views are looked up
            // again on every bind.
            itemView.findViewById<TextView>(R_2.id.tvProductDes).text =
                mContext.getString(R_2.string.xlvs_hy_first_charge_dialog_product_money,
                    NumberUtils.formatMax2Decimal((item.rmb / 100.0)))
            itemView.findViewById<TextView>(R_2.id.tvProductName).text = item.name
        }
    }
}
