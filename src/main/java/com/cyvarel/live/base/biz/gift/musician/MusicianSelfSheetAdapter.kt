/*
 * Binds each gift of a SendMusicianResult into a RecyclerView cell through the HeaderAdapter base,
 * which holds mDataList. A single gift uses the full item layout. Two or more switch every cell to
 * the smaller layout, because the view type depends on the list size, not on the position. Each
 * holder looks up its views once and fills in the icon, name, price and a count prefixed with x.
 */
package com.cyvarel.live.base.biz.gift.musician

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.gift.SendMusicianResult

class MusicianSelfSheetAdapter(val context: Context?): HeaderAdapter<SendMusicianResult.SendMusicianGiftResult>(context) {

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SendMusicianResult.SendMusicianGiftResult> {
        return SpecialPackSelfSheetViewHolder(
            LayoutInflater.from(mContext).inflate(
                if (viewType == 0) R_2.layout.xlvs_hy_item_musician_self else R_2.layout.xlvs_hy_item_musician_self_smail,
                parent, false
            )
        )
    }

    override fun onBindAdapterViewHolder(
        holder: BaseViewHolder<SendMusicianResult.SendMusicianGiftResult>?,
        position: Int
    ) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        // Example: one gift gives type 0, the large layout; two or more give type 1 for every row.
        return if(mDataList.size > 1) 1 else 0
    }

    inner class SpecialPackSelfSheetViewHolder(var view: View) : BaseViewHolder<SendMusicianResult.SendMusicianGiftResult>(view) {

        /**
         * The fields are nullable, so a layout without one of these ids leaves that field null and
         * bind skips it.
         */
        private var ivGift: WebImageView? = view.findViewById(R_2.id.iv_gift)
        private var tvName: TextView? = view.findViewById(R_2.id.tv_name)
        private var tvMoney: TextView? = view.findViewById(R_2.id.tv_money)
        private var tvCount: FilletTextView? = view.findViewById(R_2.id.tv_count)


        override fun bind(item: SendMusicianResult.SendMusicianGiftResult?, position: Int) {

            ivGift?.setImageURI(item?.product_icon)
            tvName?.text = item?.product_name
            // A null cost or count is shown as the text null, because both values go through
            // string templates.
            tvMoney?.text = context?.getString(R_2.string.xlvs_hy_price_coins, "${item?.product_cost}")
            tvCount?.text = "x${item?.product_num}"
        }
    }
}
