/*
 * Binds the prize entries of a first-recharge gift pack into list rows. The adapter inflates one
 * row layout per holder and, on binding, passes the entry at that position in mDataList to the
 * holder. The holder looks up its views once and then fills them from each entry it receives. Rows
 * show an optional duration, a cover image, a name, a coin value and a gold icon.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.time.TimeFactory
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeGiftPackJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.getContext

class FirstRechargeAdapter constructor(context: Context) : HeaderAdapter<FirstRechargeGiftPackJson.RechargePack.Prizes>(context) {

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<FirstRechargeGiftPackJson.RechargePack.Prizes>?, position: Int) {
        // A null holder is skipped, so nothing is bound.
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FirstRechargeGiftPackJson.RechargePack.Prizes> {
        // attachToRoot is false so the row takes its layout params from parent while the list
        // attaches it itself.
        val view = LayoutInflater.from(mContext).inflate(RoomResources.layout.xlvs_hy_item_gift_pack_first_recharge, parent, false)
        return FirstRechargeHolder(view)
    }

    inner class FirstRechargeHolder(var view: View): BaseViewHolder<FirstRechargeGiftPackJson.RechargePack.Prizes>(view) {

        /**
         * Views are looked up once per holder as nullable, so a layout lacking an id leaves that
         * field null and each use below is guarded.
         */
        var tvDay = view.findViewById<TextView?>(RoomResources.id.tv_day)
        var ivIcon = view.findViewById<WebImageView?>(RoomResources.id.iv_icon)
        var tvName = view.findViewById<TextView?>(RoomResources.id.tv_name)
        var tvMoney = view.findViewById<TextView?>(RoomResources.id.tv_money)
        var ivGoldIcon = view.findViewById<ImageView?>(RoomResources.id.ivGoldIcon)

        override fun bind(item: FirstRechargeGiftPackJson.RechargePack.Prizes?, position: Int) {
            // Holders are recycled, so the day label is hidden first; an entry without
            // effective_time would otherwise keep the previous row's text.
            tvDay?.visibility = View.GONE
            item?.apply {
                effective_time?.also {
                    // The value is treated as seconds.
                    val second = it.toLong()
                    tvDay?.visibility = View.VISIBLE
                    // less than one day, in seconds
                    if (second < 86400L) {
                        tvDay?.text = TimeFactory.getTimeDesBySecond(getContext(), second, 4)
                    } else {
                        tvDay?.text = TimeFactory.getTimeDesBySecond(getContext(), second, 8)
                    }
                }
            }
            ivIcon?.setImagePath(item?.cover)
            tvName?.text = item?.name
            // The coin value is turned into text and placed into the xlvs_value_n string resource.
            tvMoney?.text = getContext().getString(RoomResources.string.xlvs_value_n, item?.coin_value.toString())

            ivGoldIcon?.apply {
                // The gold icon is set again on every bind, even when item is null.
                CurrencyWorker.setGoldIcon(this)
            }
        }
    }
}
