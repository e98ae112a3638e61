/*
 * Shows a three-stage treasure chest progress tip in the gift panel, filling three progress bars,
 * three chest images and a title from the gift pack charge data. Data arrives two ways: tryShow
 * reads the cached value from GiftPackManager, and an EventBus subscription pushes fresh data on
 * the main thread; both paths go through setDataToView. The view registers with EventBus on attach
 * and unregisters on detach, where it also stops the auto-scrolling title, so pushed updates reach
 * it only while it is attached.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.ui.StringSpanParams
import com.cyvarel.live.base.infra.util.ui.StringSpanUtils
import com.cyvarel.live.roomsdk.bean.recharge.ExhaustedChargeJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.chat.R as CR
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.event.GiftPackExhaustedChargeEvent
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyTipsClassicViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TipsClassicView @JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as its parent and binds to the result, so the child views
     * exist before init sets the click.
     */
    private val binding = XlvsHyTipsClassicViewBinding.bind(
        inflate(context, R.layout.xlvs_hy_tips_classic_view, this)
    )

    init {
        // Tapping the look button opens the recharge page, whose scheme URL comes from the remote
        // web URL config.
        binding.tvLook.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                ConfigManager.webUrlConfigContentJson?.re_recharge
            )
        }
    }

    /**
     * Reads the charge data cached by GiftPackManager; the gift passed in is not read.
     */
    fun tryShow(giftJson: GiftJson) {
        val data = GiftPackManager.exhaustedChargeData
        setDataToView(data)
    }

    /**
     * When data is null, or the threshold list does not hold exactly three entries, nothing
     * changes and the view keeps what it showed before.
     */
    private fun setDataToView(data: ExhaustedChargeJson?) {
        if (data == null) return
        val binding = binding
        try {
            val nums = data.thresholds
            if (nums?.size == 3) {
                var title = context.getString(R.string.xlvs_primary_chest)
                // All three chests start out opened; the branch chosen below swaps the chests not
                // yet reached back to their closed images.
                binding.ivEtc.setImageResource(R.drawable.xlvs_ic_elementary_treasure_chest_open)
                binding.ivItc.setImageResource(R.drawable.xlvs_ic_intermediate_treasure_chest_open)
                binding.ivAtc.setImageResource(R.drawable.xlvs_ic_advanced_treasure_chest_open)
                val num1 = data.thresholds?.get(0)?.threshold
                val num2 = data.thresholds?.get(1)?.threshold
                val num3 = data.thresholds?.get(2)?.threshold
                // Each bar covers the gap between two thresholds, so thresholds 100, 300 and 600
                // give maxima of 100, 200 and 300. A missing threshold throws here and ends in the
                // catch below.
                val progressMax1 = num1!!
                val progressMax2 = num2!! - num1
                val progressMax3 = num3!! - num2
                binding.progressbar1.max = progressMax1
                binding.progressbar2.max = progressMax2
                binding.progressbar3.max = progressMax3
                val progressValue = data.progress
                // Stays at the first threshold when the progress fits no range
                var lastWish: Int? = num1
                // With those thresholds, progress 250 falls in the second range. Bar one is full
                // at 100, bar two shows 150, bar three shows 0, and 50 remains to the intermediate
                // chest.
                when (progressValue) {
                    in 0 until progressMax1 -> {
                        binding.progressbar1.progress = progressValue!!
                        binding.progressbar2.progress = 0
                        binding.progressbar3.progress = 0
                        title = context.getString(R.string.xlvs_primary_chest)
                        lastWish = binding.progressbar1.max - binding.progressbar1.progress
                        binding.ivItc.setImageResource(R.drawable.xlvs_ic_intermediate_treasure_chest)
                        binding.ivAtc.setImageResource(R.drawable.xlvs_ic_advanced_treasure_chest)
                    }
                    in progressMax1 until num2 -> {
                        binding.progressbar1.progress = progressMax1
                        binding.progressbar2.progress = progressValue!! - progressMax1
                        binding.progressbar3.progress = 0
                        title = context.getString(R.string.xlvs_intermediate_chest)
                        lastWish = binding.progressbar2.max - binding.progressbar2.progress
                        binding.ivAtc.setImageResource(R.drawable.xlvs_ic_advanced_treasure_chest)
                    }
                    in num2 until num3 -> {
                        binding.progressbar1.progress = progressMax1
                        binding.progressbar2.progress = progressMax2
                        // Taking away both earlier gaps is the same as progress minus the second
                        // threshold, so progress 450 puts 150 on bar three and leaves 150.
                        binding.progressbar3.progress = progressValue!! - progressMax1 - progressMax2
                        title = context.getString(R.string.xlvs_advanced_chest)
                        lastWish = binding.progressbar3.max - binding.progressbar3.progress
                    }
                    in num3 until Int.MAX_VALUE -> {
                        binding.progressbar1.progress = progressMax1
                        binding.progressbar2.progress = progressMax2
                        binding.progressbar3.progress = progressMax3
                        title = "恭喜你已領取所有獎勵"
                        lastWish = -1
                    }
                    else -> {
                        // Progress below zero lands here and empties all bars, while the title
                        // keeps the primary chest text.
                        binding.progressbar1.progress = 0
                        binding.progressbar2.progress = 0
                        binding.progressbar3.progress = 0
                    }
                }
                // A value of -1 shows the plain congratulation title. Any other amount goes into
                // the unlock string, with the amount colored in the main color and the chest name
                // after it.
                if (lastWish == -1) {
                    binding.tvTitle.text = title
                } else {

                    binding.tvTitle.text = StringSpanUtils.setStringStyle(
                        context,
                        R.string.xlvs_unlock_with_n_dollar,
                        StringSpanParams(
                            lastWish.toString(),
                            ForegroundColorSpan(resources.getColor(CR.color.xlvs_main_normal))
                        ),
                        StringSpanParams(title.orEmpty())
                    )
                }
                // Restarts the title's auto scroll after each refresh; onDetachedFromWindow stops
                // it.
                binding.autoScroll.autoStart()
            }
        } catch (e: Exception) {
            // Any failure while filling the views is only logged, and updates already made in this
            // call stay on screen.
            e.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // attach from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding.autoScroll.autoStop()
    }

    /**
     * 接收礼包充值进度事件并刷新提示内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGiftPackExhaustedChargeEvent(event: GiftPackExhaustedChargeEvent) {
        // The handler runs on the main thread, so the pushed data can update the views directly.
        val data = event.data
        setDataToView(data)
    }
}
