/*
 * Fills one wish-gift list row and turns its delete and send taps into EventBus events. bindData
 * stores the entry and position, and the listeners set once in init read them, so a tap acts on
 * whatever was bound last. GiftWishSheetHelper's edit-mode and isSelf flags decide which of the
 * delete, complete, send and expiry views show. The send button is disabled and the row dimmed
 * when status is 0 or the expiry time has passed.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.gift.WishGiftJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.wish.event.WishGiftDeleteEvent
import com.cyvarel.live.roomsdk.room.biz.gift.wish.event.WishGiftSendClickEvent
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyWishGiftItemViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus

class WishGiftViewHolder(val binding: XlvsHyWishGiftItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup) =
            WishGiftViewHolder(XlvsHyWishGiftItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Null until the first bindData call, so taps before binding post nothing.
     */
    private var wishGiftJson: WishGiftJson? = null
    private var pos = 0

    init {
        binding.ivDelete.setOnClickListener {
            // Delete posts only when a gift id exists, and carries the position from the last
            // bind.
            wishGiftJson?.gift_info?.gift_id?.let {
                EventBus.getDefault().post(WishGiftDeleteEvent(it, pos))
            }
        }
        binding.tvSendGift.setOnClickListener {
            // Taps that FastClickUtils rejects as too quick post no send event.
            if (FastClickUtils.isNotFastClick()) {
                wishGiftJson?.gift_info?.let {
                    EventBus.getDefault().post(WishGiftSendClickEvent(it))
                }
            }
        }
    }


    fun bindData(viewData: WishGiftViewData, position: Int) {
        wishGiftJson = viewData.giftJson
        pos = position
        binding.run {
            wishGiftJson?.gift_info?.let {
                WfGlide.load(ivGift, url = it.gift_icon)
                tvGiftName.text = it.gift_name
                tvGiftPrice.text = itemView.context.getString(R.string.xlvs_hy_price_coins, it.coin_costs.toString())
            }

            wishGiftJson?.let {
                // Missing counts become 0, so recv 0 and total 0 still shows the complete icon
                // because 0 >= 0.
                val recv = it.received ?: 0
                val total = it.total ?: 0

                setRecvTotalText(recv, total)

                pbRecv.max = total
                pbRecv.progress = recv
                // For example, 3 of 5 hides the icon and 5 of 5 shows it.
                ivComplete.isVisible = recv >= total
            }

            // This must run after the progress block, because edit mode overrides the complete
            // icon set there.
            if (GiftWishSheetHelper.isEditMode) {
                ivDelete.isVisible = true
                ivComplete.isVisible = false
                tvSendGift.isVisible = false
            } else {
                ivDelete.isGone = true
                if (GiftWishSheetHelper.isSelf()) {
                    tvSendGift.isGone = true
                } else {
                    tvSendGift.isVisible = true
                }
            }


            // et is scaled by 1000 so it can be compared with currentTimeMillis and formatted as a
            // Date. A missing et becomes 0, which isExpired treats as never expiring.
            val et = (wishGiftJson?.gift_info?.et ?: 0L) * 1000
            //只有自己能看见过期
            if (GiftWishSheetHelper.isSelf()) {
                tvExpireInfo.isVisible = true
                // Status 0 or a past et shows the expired text. Otherwise the date shows only for
                // status 1 with a positive et.
                if (wishGiftJson?.gift_info?.status != 0 && !isExpired(et)) { //未过期显示未过期时间
                    if (wishGiftJson?.gift_info?.status == 1 && et > 0) {
                        tvExpireInfo.text = getContext().getString(R.string.xlvs_hy_gift_wish_expire_info, getTimeFormat(et))
                    } else {
                        tvExpireInfo.isGone = true
                    }
                } else {
                    tvExpireInfo.setText(R.string.xlvs_hy_gift_wish_expired)
                }
            } else {
                tvExpireInfo.isGone = true
            }

            // This runs for every viewer and changes only the send button's text and enabled
            // state, not its visibility set above.
            if (wishGiftJson?.gift_info?.status == 0 || isExpired(et)) {
                tvSendGift.setText(R.string.xlvs_hy_gift_wish_expired)
                tvSendGift.isEnabled = false
                itemView.alpha = 0.5f
            } else {
                tvSendGift.setText(R.string.xlvs_hy_Send)
                tvSendGift.isEnabled = true
                itemView.alpha = 1f
            }
        }
    }

    private fun XlvsHyWishGiftItemViewBinding.setRecvTotalText(recv: Int, total: Int) {
        tvRecvAndTotal.setTextColor(Color.parseColor("#7A53FF"))
        val text = "$recv/$total"
        val spannableString =
            SpannableString(text)
        // The span colours the "/total" part. For "3/12", begin is 1 and end is 4, so "/12" gets
        // the span colour while "3" keeps the colour set above.
        val begin = recv.toString().length
        val end = text.length
        val technologyColorSpan = ForegroundColorSpan(Color.parseColor("#26292D"))
        spannableString.setSpan(technologyColorSpan, begin, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        tvRecvAndTotal.text = spannableString
    }

    private fun isExpired(et: Long?): Boolean {
        // A null or non-positive time means no expiry.
        return if (et == null || et <= 0) {
            false
        } else et < System.currentTimeMillis()
    }

    private fun getTimeFormat(mills: Long): String {
        // SimpleDateFormat built from a pattern alone uses the device's default locale and time
        // zone.
        return SimpleDateFormat("yyyy/MM/dd").format(Date(mills))
    }
}
