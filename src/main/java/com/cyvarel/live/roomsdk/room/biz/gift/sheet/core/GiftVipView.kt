/*
 * Shows a rounded VIP card in the gift panel with the user's level progress and an estimate of how
 * much the selected gift would add to it. initData fetches the VIP info in the background and, on
 * success, stores it and sets initStat to 1. selectGift works out willAdd from the chosen gift and
 * its receivers. Both paths end in updateProgress, which draws nothing until initStat is 1 and
 * data is set, so a selection made before the fetch returns is drawn once it does. The region
 * check hides the card on both paths, and tapping the card opens the VIP center URL from config.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.vip.VipApi
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.vip.GiftVipInfo
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewGiftVipBinding
import kotlinx.coroutines.launch

class GiftVipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FilletConstraintLayout(context, attrs) {

    var binding: XlvsViewGiftVipBinding? = null

    init {
        binding = XlvsViewGiftVipBinding.inflate(LayoutInflater.from(context), this, true)
        // In right-to-left layouts the arrow icon is flipped so it points in the reading
        // direction.
        if (RtlUtils.isRtl() && binding?.ivGo != null) {
            binding?.ivGo?.rotationY = 180f
        }
        setOnClickListener {
            VipManager.clickVipEvent(context, 0, "gift_panel")
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                ConfigManager.webUrlConfigContentJson?.vip_center,
                "gift_panel"
            )
        }
    }

    var data: GiftVipInfo? = null
    /**
     * 1 means the VIP data loaded and the region allows the card; any other value makes
     * updateProgress return without drawing.
     */
    var initStat = 0
    /**
     * Estimated growth for the current gift selection, recomputed on every selectGift call.
     */
    var willAdd: Long = 0

    fun initData() {
        // With no lifecycle scope nothing is launched, so the card stays in its current state.
        getLifecycleCoroutineScope()?.launch {
            VipApi().getLightVipInfo()
                .getResult()
                .onSuccess {
                    // A region refusal hides the card but leaves initStat unchanged.
                    if (!ContentRegionHelper.shouldShowVipCard()) {
                        visibility = GONE
                        return@onSuccess
                    }
                    VipManager.showVipEvent(context, 0, "gift_panel")
                    initStat = 1
                    data = it
                    updateProgress()
                }.onError {
                    visibility = GONE
                    initStat = 0
                }
        }
    }

    fun selectGift(amount: Long, num: Int, userSize: Int, giftType: Int, tabId: Int) {
        if (!ContentRegionHelper.shouldShowVipCard()) {
            visibility = GONE
            return
        }
        // The card only becomes visible here once the data has loaded.
        if (initStat == 1 && data != null) visibility = VISIBLE
        // Some tabs override the number of receivers counted for the growth estimate
        val added = when (tabId) {
            // On tab 2222 only gift types 666 and 888 count as one receiver, and the rest count as
            // none; tab 2223 never counts any.
            2222 -> if (giftType == 666 || giftType == 888) 1 else 0
            2223 -> 0
            else -> userSize
        }
        // For example, amount 10, num 3 and userSize 2 on another tab give 60.
        willAdd = amount * num * added
        // Gift type 930 never shows an estimate, whatever the tab.
        if (giftType == 930) {
            willAdd = 0L
        }
        updateProgress()
    }

    /**
     * Locks on this view, because both the fetch callback and selectGift call this method.
     */
    @Synchronized
    private fun updateProgress() {
        if (initStat != 1 || data == null) {
            return
        }
        visibility = VISIBLE
        binding?.let {
            it.scroll.autoStart()
            it.ivLevel.setImagePath(data?.icon)
            it.tvContent.text = data?.tips

            if (willAdd > 0) {
                it.tvHint.visibility = VISIBLE
                it.tvHint.text = context.getString(RoomResources.string.giftbag_tip1_uplevel, willAdd.toString())
            } else {
                it.tvHint.visibility = GONE
            }

            it.tvLevel.text = data?.next_level_name
            it.progress.max = data!!.next_month_level_score.toInt()
            it.progress.progress = data!!.score.toInt()

            val remain = (it.progress.max - it.progress.progress).toLong()
            // With max 1000 and score 900, willAdd 60 gives 960, and willAdd 150 reaches the
            // remaining 100, so the value is capped at 1000.
            it.progress.secondaryProgress = if (willAdd >= remain) {
                it.progress.max
            } else {
                (it.progress.progress + willAdd).toInt()
            }

            requestLayout()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the scroll animation that updateProgress started.
        binding?.scroll?.autoStop()
    }

}
