package com.cyvarel.live.app.biz.me

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.cyvarel.live.app.databinding.WfUserHomepageFragmentBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.SeriesGift
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.MiniProfileCardHelper

class UserHomepageFragment : BaseFragment() {
    private var binding: WfUserHomepageFragmentBinding? = null


    private var targetMemberInfo: MemberJson? = null

    private fun refreshGiftRingBanner() {
        val bannerItems = buildGiftRingBannerItems(buildGiftWallBannerItem())
        // Auto-looping runs only when there is more than one item.
        binding?.wfSubMyHonor?.bannerWfHonorGiftRing?.isAutoLoop(bannerItems.size > 1)?.setDatas(bannerItems)
    }

    private fun renderGiftSeries() {
        binding?.wfSubMyHonor?.clIllustratedBook?.setOnClickListener {
            MiniProfileCardHelper.onClickMyHonorGiftSeries(targetMemberInfo)
        }
        // Missing member info counts as zero received, which picks the dimmed title and number
        // colors below.
        val number = targetMemberInfo?.received_gift_series_total ?: 0
        binding?.wfSubMyHonor?.tvIllustratedBookNum?.text =
            number.toString() + "/" + targetMemberInfo?.gift_series_total.toString()

        binding?.wfSubMyHonor?.ivIllustratedBookIcon?.let { img ->

            img.load(url = targetMemberInfo?.gift_series_card_icon)
            // The image is hidden when the icon url is null or empty, though load is still called
            // with it.
            img.visibility = if (targetMemberInfo?.gift_series_card_icon.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        }

        // When a card icon exists, the count text set above is replaced by the card count, for
        // example "x5" instead of "3/10".
        if (targetMemberInfo?.gift_series_card_icon.isNullOrEmpty().not()) {
            binding?.wfSubMyHonor?.tvIllustratedBookNum?.text =
                "x${targetMemberInfo?.gift_series_card_count.toString()}"

            binding?.wfSubMyHonor?.ivIllustratedBookArrow?.load(url = targetMemberInfo?.gift_series_card_arrow)
        }

        // In RTL layouts the two configured colors swap ends so the gradient still starts on the
        // reading side. A null or empty list uses both defaults, and a single color fills both
        // ends.
        val finalColors: IntArray = if (RtlUtils.isRtl()) {
            intArrayOf(
                ColorUtil.parseColor(targetMemberInfo?.gift_series_bg_color?.lastOrNull() ?: "#12B69CFF"),
                ColorUtil.parseColor(targetMemberInfo?.gift_series_bg_color?.firstOrNull() ?: "#127B4BFF")
            )
        } else {
            intArrayOf(
                ColorUtil.parseColor(targetMemberInfo?.gift_series_bg_color?.firstOrNull() ?: "#12B69CFF"),
                ColorUtil.parseColor(targetMemberInfo?.gift_series_bg_color?.lastOrNull() ?: "#127B4BFF")
            )
        }
        binding?.wfSubMyHonor?.clIllustratedBook?.filletViewModel?.setColors(finalColors)

        // 设置颜色
        val textTitleColor = if (number <= 0) getToLocalColor(com.cyvarel.live.app.R.color.wf_user_fm_749BA2_50) else getTextColor()
        binding?.wfSubMyHonor?.tvIllustratedBookTitle?.text = getToLocalString(com.cyvarel.live.app.R.string.user_homepage_illustrated_book)
        binding?.wfSubMyHonor?.tvIllustratedBookTitle?.setTextColor(textTitleColor)

        val textNumColor = if (number <= 0) getToLocalColor(com.cyvarel.live.app.R.color.wf_user_fm_749BA280) else getTextColor()
        binding?.wfSubMyHonor?.tvIllustratedBookNum?.setTextColor(textNumColor)

        val giftSeries: List<SeriesGift>? = targetMemberInfo?.gift_series
        // Only the first three series gifts are shown; a shorter list leaves the remaining slots
        // hidden.
        val takeList = if (targetMemberInfo == null || giftSeries == null) {
            null
        } else {
            giftSeries.take(3)
        }
        val ivImage1: FilletImageView? = binding?.wfSubMyHonor?.ivIllustratedBookImage1
        val ivImage2: FilletImageView? = binding?.wfSubMyHonor?.ivIllustratedBookImage2
        val ivImage3: FilletImageView? = binding?.wfSubMyHonor?.ivIllustratedBookImage3
        val seriesGift: SeriesGift? = takeList?.getOrNull(0)
        val picGift2: SeriesGift? = takeList?.getOrNull(1)
        val picGift3: SeriesGift? = takeList?.getOrNull(2)
        // Hide every slot first so that a shorter list than the last render leaves no stale image
        // showing.
        ivImage1?.visibility = View.GONE
        ivImage2?.visibility = View.GONE
        ivImage3?.visibility = View.GONE
        // gift1 holds the third entry's url; the slots are filled from third to first.
        val gift1 = picGift3?.url

        if (picGift3 == null || gift1 == null || gift1.isEmpty()) {
            ivImage3?.visibility = View.GONE
        } else {
            ivImage3?.visibility = View.VISIBLE
            ivImage3?.load(url = picGift3.url)
            // Collected gifts get the saturation-1 filter at full opacity, uncollected ones the
            // saturation-0 filter at 70% opacity.
            if (picGift3.is_collected) {
                ivImage3?.colorFilter = ColorUtil.colorFilterSaturation1()
                ivImage3?.alpha = 1.0f
            } else {
                ivImage3?.colorFilter = ColorUtil.colorFilterSaturation0()
                ivImage3?.alpha = 0.7f
            }
        }
        val gift2 = picGift2?.url
        if (picGift2 == null || gift2 == null || gift2.isEmpty()) {
            ivImage2?.visibility = View.GONE
        } else {
            ivImage2?.visibility = View.VISIBLE
            ivImage2?.load(url = picGift2.url)
            if (picGift2.is_collected) {
                ivImage2?.colorFilter = ColorUtil.colorFilterSaturation1()
                ivImage2?.alpha = 1.0f
            } else {
                ivImage2?.colorFilter = ColorUtil.colorFilterSaturation0()
                ivImage2?.alpha = 0.7f
            }
        }

        val gift3 = seriesGift?.url
        if (seriesGift == null || gift3 == null || gift3.isEmpty()) {
            ivImage1?.visibility = View.GONE
        } else {
            ivImage1?.visibility = View.VISIBLE
            ivImage1?.load(url = seriesGift.url)
            if (seriesGift.is_collected) {
                ivImage1?.colorFilter = ColorUtil.colorFilterSaturation1()
                ivImage1?.alpha = 1.0f
            } else {
                ivImage1?.colorFilter = ColorUtil.colorFilterSaturation0()
                ivImage1?.alpha = 0.7f
            }
        }
    }



    private fun getTextColor(): Int {
        // A null or empty value uses the default; a non-empty malformed value makes
        // Color.parseColor throw IllegalArgumentException.
        return if (!TextUtils.isEmpty(targetMemberInfo?.gift_series_text_color)) {
            Color.parseColor(targetMemberInfo?.gift_series_text_color ?: "#161722")
        } else {
            Color.parseColor("#161722")
        }
    }

}
