/*
 * Header-capable adapter for musician products that draws an icon, a background, a status tag and
 * a count on each row. A single flag set through setShow decides whether hit results are revealed:
 * while it is false, every row gets the normal background and an empty tag. Once it is true,
 * hit-gift rows get the big background, and the tag shows "get" or "win". The count is shown only
 * when it is above one.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.roomsdk.bean.lightup.MusicianProductJson
import com.cyvarel.live.roomsdk.room.R

class MusicianDetailAdapter(context: Context?) : HeaderAdapter<MusicianProductJson.Product>(context) {

    /**
     * Read on each bind and shared by all rows, so it applies to the whole list at once.
     */
    private var bIsShow = false

    /**
     * This only stores the flag. Rows already on screen keep their old look until they are bound
     * again.
     */
    fun setShow(isShow: Boolean) {
        bIsShow = isShow
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<MusicianProductJson.Product>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<MusicianProductJson.Product> {
        val viewHeader = LayoutInflater.from(mContext).inflate(R.layout.xlvs_hy_item_gift_musician, parent, false)
        return GiftHolder(viewHeader)
    }

    inner class GiftHolder(itemView: View) : BaseViewHolder<MusicianProductJson.Product>(itemView) {

        override fun bind(item: MusicianProductJson.Product, position: Int) {
            val ivGiftIcon = itemView.findViewById<WebImageView>(R.id.ivGiftIcon)
            ivGiftIcon.setImageURI(item.product_icon, true)
            val ivGiftbg = itemView.findViewById<ImageView>(R.id.ivGiftBg)
            // The big background needs both is_hit_gift and bIsShow. For example, a hit gift with
            // bIsShow false still gets the normal background.
            if (item.is_hit_gift == true) {
                if (bIsShow) {
                    ivGiftbg.setImageResource(R.drawable.xlvs_hy_gift_musician_item_bg_big)
                } else {
                    ivGiftbg.setImageResource(R.drawable.xlvs_hy_gift_musician_item_bg_normal)
                }
            } else {
                ivGiftbg.setImageResource(R.drawable.xlvs_hy_gift_musician_item_bg_normal)
            }
            val tvSendStatus = itemView.findViewById<TextView>(R.id.tvGiftTag)
            // The tag is chosen in priority order: hidden, then is_hit, then is_hit_gift. An item
            // with both is_hit and is_hit_gift true shows the "get" tag.
            if (!bIsShow) {
                tvSendStatus.text = ""
                // A resource id of 0 removes the tag's background.
                tvSendStatus.setBackgroundResource(0)
            } else if (item.is_hit == true) {
                tvSendStatus.text = mContext.getString(R.string.get)
                tvSendStatus.setTextColor(Color.parseColor("#225C46"))
                tvSendStatus.setBackgroundResource(R.drawable.xlvs_icon_musician_tag_get)
            } else if (item.is_hit_gift == true) {
                tvSendStatus.text = mContext.getString(R.string.win)
                tvSendStatus.setTextColor(Color.parseColor("#792654"))
                tvSendStatus.setBackgroundResource(R.drawable.xlvs_icon_musician_tag_win)
            } else {
                tvSendStatus.text = ""
                tvSendStatus.setBackgroundResource(0)
            }
            val tvSendCount = itemView.findViewById<TextView>(R.id.tvGiftCount)
            // A null product_num counts as 0.
            tvSendCount.text = LanguageHelper.getInstance().getLanguageCount(item.product_num?.toInt() ?: 0)
            // The count is visible only when it is above one. A count of 1 hides it, and a count
            // of 3 shows it.
            tvSendCount.isVisible = (if ((item.product_num?.toInt() ?: 0) > 1) 1 else 0) != 0
        }
    }
}
