/*
 * Shows one gift in the guide: its icon, name, cost and owned count, with the icon and text dimmed
 * when the count is exactly zero. A tap does nothing until setGiftInfo has run, because that call
 * stores the gift and attaches the click handler. A tap then opens, over the current activity,
 * either the reward request sheet or the gift info sheet, depending on fromChat.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftInfoSheet
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftWallRewardRequestSheet
import com.cyvarel.live.roomsdk.room.databinding.ViewGiftGuideItemBinding

class GiftGuideItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, val fromChat: Boolean = false)
    : ConstraintLayout(context, attrs) {

    private val binding: ViewGiftGuideItemBinding = ViewGiftGuideItemBinding.inflate(LayoutInflater.from(context), this)
    var mGiftInfo: GiftJson? = null


    fun setGiftInfo(giftInfo: GiftJson, hasSkin: Boolean) {
        // A null count is treated like a gift that is owned; only an explicit 0 desaturates the
        // icon.
        if (giftInfo.cnt == null || giftInfo.cnt != 0L) {
            binding.ivGiftIcon.colorFilter = ColorUtil.colorFilterSaturation1()
        } else {
            binding.ivGiftIcon.colorFilter = ColorUtil.colorFilterSaturation0()
        }

        mGiftInfo = giftInfo

        binding.ivGiftIcon.load(url = giftInfo.url)
        binding.tvGiftName.text = giftInfo.name
        binding.tvGiftCost.text = "${giftInfo.cost}"
        binding.tvGiftCount.text = "x${giftInfo.cnt}"
        // The count badge appears only when the count is above 1: a cnt of 3 shows "x3", while 1,
        // 0 or null hide it.
        binding.tvGiftCount.visibility = if (giftInfo.cnt != null && giftInfo.cnt!! > 1) View.VISIBLE else View.GONE

        // hasSkin selects the white palette over the grey one, and within each palette the same
        // zero-count test selects the dimmed colours.
        if (hasSkin) {
            if (giftInfo.cnt == null || giftInfo.cnt != 0L) {
                binding.tvGiftName.setTextColor(context.getColor(R.color.xlvs_font_white_100))
                binding.tvGiftCost.setTextColor(context.getColor(R.color.xlvs_font_white_87))
            } else {
                binding.tvGiftName.setTextColor(context.getColor(R.color.xlvs_font_white_60))
                binding.tvGiftCost.setTextColor(context.getColor(R.color.xlvs_font_white_60))
            }
        } else {
            if (giftInfo.cnt == null || giftInfo.cnt != 0L) {
                binding.tvGiftName.setTextColor(context.getColor(R.color.xlvs_font_grey_100))
                binding.tvGiftCost.setTextColor(context.getColor(R.color.xlvs_font_grey_60))
            } else {
                binding.tvGiftName.setTextColor(context.getColor(R.color.xlvs_font_grey_60))
                binding.tvGiftCost.setTextColor(context.getColor(R.color.xlvs_font_grey_60))
            }
        }

        setOnClickListener {
            clickItem()
        }
    }

    private fun clickItem() {
        val activity = ActivityInstanceUtils.getCurrentActivity()
        // Nothing opens without a current activity, or before setGiftInfo has stored a gift.
        if (activity != null && mGiftInfo != null) {
            // When opened from chat, the reward request sheet is shown; otherwise the gift info
            // sheet is shown.
            if (fromChat) {
                GiftWallRewardRequestSheet(activity, mGiftInfo!!)
                        .showOption()
            } else {
                GiftInfoSheet(activity, mGiftInfo!!)
                        .showOption()
            }
        }
    }

}
