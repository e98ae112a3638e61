/*
 * Binds one gift guide list entry in its skin layout, which adds background and frame images to
 * the avatar, badges, name, progress text and gift row. The required-coins number is colored from
 * the item's coins_color, or a fixed fallback when that is null, and set in a medium font. A
 * non-empty max_level_desc replaces the upgrade prompt and hides the coin count and its coin icon.
 * create inflates the layout without attaching it. bind clears the gift row and resets its scroll
 * on every call, so a recycled holder shows only the current item.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.guide

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.span.CustomTypefaceSpan
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.roomsdk.room.RoomResources as RR
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.databinding.ItemGiftGuideSkinBinding

/**
 * fromChat is handed to each gift view built in bind.
 */
class SkinGiftGuideViewHolder(
    val binding: ItemGiftGuideSkinBinding,
    val fromChat: Boolean
) : BaseViewHolder<GiftGuideListViewData>(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            fromChat: Boolean
        ): SkinGiftGuideViewHolder {
            val binding =
                ItemGiftGuideSkinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SkinGiftGuideViewHolder(
                binding,
                fromChat
            )
        }
    }

    override fun bind(item: GiftGuideListViewData, position: Int) {
        with(binding) {
            ivBg.load(item.data.background_url)
            ivGuideBg.load(item.data.frame_url)
            ivGuideAvatar.load(item.data.url)
            ivGuideActivity.load(item.data.activity_url)
            ivGuideLight.load(item.data.collected_mark)
            ivGuideLight.isVisible = !TextUtils.isEmpty(item.data.collected_mark)
            ivGuideActivity.isVisible = !TextUtils.isEmpty(item.data.activity_url)
            tvGuideName.text = item.data.name
            val needCoinStr =
                getContext().getString(RR.string.required_coins, item.data.to_next_level.toString())
            try {
                val needCoin = item.data.to_next_level.toString()
                val start = needCoinStr.indexOf(needCoin)
                val end = start + needCoin.length
                val needCoinSpan = SpannableString(needCoinStr)
                // start is -1 when the number is missing from the formatted text, and the string
                // is then left unstyled.
                if (start != -1) {
                    needCoinSpan.setSpan(
                        ForegroundColorSpan(
                            item.data.coins_color?.let { Color.parseColor(it) } ?: Color.parseColor(
                                "#161722"
                            )
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ResourcesCompat.getFont(getContext(), RR.font.roboto_500_medium)
                        ?.let {
                            needCoinSpan.setSpan(CustomTypefaceSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                }
                tvGuideNeedCoin.text = needCoinSpan
            } catch (e: Exception) {
                tvGuideNeedCoin.text = needCoinStr
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(item.data.max_level_desc)) {
                tvGuideToUpgrade.text = item.data.max_level_desc
            } else {
                val nextLevelName = item.data.next_level_name
                tvGuideToUpgrade.text = getContext().getString(RR.string.upgrade_to_card, nextLevelName)
            }
            // The coin count and its icon are shown only when max_level_desc is null or empty, the
            // same case in which the next-level prompt is used above.
            tvGuideNeedCoin.isVisible = TextUtils.isEmpty(item.data.max_level_desc)
            ivCoin2.isVisible = TextUtils.isEmpty(item.data.max_level_desc)
            tvGuideSchedule.text =
                "${item.data.show_current_value}/${item.data.show_next_level_value}"
            // Clearing first keeps gift views from a previously bound item out of the row.
            llGiftGuide.removeAllViews()
            item.data.gifts?.forEach { gift ->
                GiftGuideItemView(llGiftGuide.context, fromChat = fromChat).let {
                    // Gift views in this layout get true as setGiftInfo's second argument; the
                    // normal layout passes false.
                    it.setGiftInfo(gift, true)
                    llGiftGuide.addView(it)
                }
            }
            // Scroll resets to the start so a recycled holder does not keep an earlier offset.
            hsvGiftGuide.scrollTo(0, 0)
            hlaGuideToUpgrade.autoStart()
        }
    }
}
