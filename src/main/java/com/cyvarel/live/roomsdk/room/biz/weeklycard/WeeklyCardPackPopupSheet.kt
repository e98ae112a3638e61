/*
 * Shows a centered popup that offers a weekly card pack, and fills all of its views from a
 * WeeklyCardPackPopupJson at construction. The init block runs bindData, which sets each view and
 * sends a show report right away. It then registers a listener that sends a remind report when the
 * sheet is shown. The count, value and expire views are hidden when their value is null or not
 * positive, and the addition message is hidden when it is blank. The buy button and the addition
 * message both lead to openJumpUrl. That method dismisses the sheet and then posts the scheme
 * navigation to the decor view.
 */
package com.cyvarel.live.roomsdk.room.biz.weeklycard

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.weeklycard.WeeklyCardPackPopupJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.WfSheetWeeklyCardPackPopupBinding

class WeeklyCardPackPopupSheet(
    private val activity: Activity,
    private val data: WeeklyCardPackPopupJson,
) : BaseCenterViewBindingSheet<WfSheetWeeklyCardPackPopupBinding>(activity) {

    override fun getSheetLayer(): BaseParentSheet.SheetLayer = BaseParentSheet.SheetLayer.NORMAL

    /**
     * Built on first access, which is bindData during init. It binds to the popup root found
     * inside rootView.
     */
    override val binding: WfSheetWeeklyCardPackPopupBinding by lazyFast {
        WfSheetWeeklyCardPackPopupBinding.bind(rootView.findViewById(R_2.id.weekly_card_pack_popup_root))
    }

    /**
     * bindData runs before the listener is added, so the views are filled before any show can
     * happen.
     */
    init {
        bindData()
        addShowListener(object : BaseParentSheet.OnSheetShowListener {
            override fun onShow() {
                WeeklyCardReportHelper.reportRemindShow(activity, data.game_name)
            }
        })
    }

    override fun getLayoutResId(): Int? =
        R_2.layout.wf_sheet_weekly_card_pack_popup

    private fun bindData() {
        CurrencyWorker.setGoldIcon(binding.ivValueCoin)
        CurrencyWorker.setGoldIcon(binding.ivBuyCoin)
        binding.tvTitle.text = data.title.orEmpty()
        bindOptionalText(binding.tvSubtitle, data.content)
        WfGlide.load(binding.ivCouponIcon, url = data.icon)
        bindCount()
        bindValue()
        bindExpire()
        bindBuyButton()
        bindAdditionMsg()
        bindCloseButton()
        WeeklyCardReportHelper.reportShow(activity, "internal_push")
    }

    private fun bindOptionalText(view: TextView, text: String?) {
        if (text.isNullOrBlank()) {
            view.letGone()
        } else {
            view.letVisible()
            view.text = text
        }
    }

    private fun bindCount() {
        // A null count counts as zero and hides the view. A count of 3 shows "X3".
        val count = data.count ?: 0L
        if (count <= 0L) {
            binding.tvCount.letGone()
            return
        }
        binding.tvCount.letVisible()
        binding.tvCount.text = buildString {
            append("X")
            append(count)
        }
    }

    private fun bindValue() {
        // A null or non-positive value hides the whole value row, including its coin icon.
        val valueCoins = data.value_coins ?: 0L
        if (valueCoins <= 0L) {
            binding.llValue.letGone()
            return
        }
        binding.llValue.letVisible()
        binding.tvValue.text = R_2.string.valueable_coin_.toLocalString(valueCoins.toString())
    }

    private fun bindExpire() {
        val expire = data.expire ?: 0L
        if (expire <= 0L) {
            binding.tvExpire.letGone()
            return
        }
        // Round the remaining seconds up to whole days, showing at least one day
        val days = ((expire + DAY_SECONDS - 1L) / DAY_SECONDS).coerceAtLeast(1L)
        // For example, an expire of 90000 gives (90000 + 86399) / 86400 = 2 days, and an expire of
        // 1 gives 1 day.
        binding.tvExpire.letVisible()
        binding.tvExpire.text = R_2.string.valid_day_period.toLocalString(days.toString())
    }

    private fun bindBuyButton() {
        // Makes every part of the buy button visible whatever the layout sets. A null sale_coins
        // shows "0".
        binding.clBuyButton.letVisible()
        binding.ivBuyButtonBg.letVisible()
        binding.llBuyContent.letVisible()
        binding.tvBuyText.letVisible()
        binding.tvBuyCoins.letVisible()
        binding.ivBuyCoin.letVisible()
        binding.tvBuyCoins.text = (data.sale_coins ?: 0L).toString()
        binding.tvBuyText.text = R_2.string.xlvs_hy_Buy.toLocalString()
        // The cast needs the parent of tvBuyText to be a LinearLayout. The params are assigned
        // back so that the new margin takes effect.
        val buyTextParams = binding.tvBuyText.layoutParams as LinearLayout.LayoutParams
        buyTextParams.marginStart = dp(BUY_TEXT_MARGIN_START_DP)
        binding.tvBuyText.layoutParams = buyTextParams
        binding.clBuyButton.setOnSingleClickListener { openJumpUrl() }
    }

    private fun bindAdditionMsg() {
        val message = data.addition_msg
        // The message stays hidden for users who already bought the card, even if it has text. Its
        // click listener is cleared so the hidden view cannot navigate.
        if (data.has_buy_weekly_card || message.isNullOrBlank()) {
            binding.tvAdditionMsg.letGone()
            binding.tvAdditionMsg.setOnClickListener(null)
        } else {
            binding.tvAdditionMsg.letVisible()
            binding.tvAdditionMsg.text = message
            binding.tvAdditionMsg.setOnSingleClickListener { openJumpUrl() }
        }
    }

    private fun bindCloseButton() {
        binding.closeWeeklyCardPopup.setOnSingleClickListener {
            dismiss()
        }
    }

    /**
     * Shared by the buy button and the addition message. When jump_url is blank it returns at
     * once, so a tap neither reports, dismisses nor navigates.
     */
    private fun openJumpUrl() {
        val jumpUrl = data.jump_url
        if (jumpUrl.isNullOrBlank()) return
        WeeklyCardReportHelper.reportClick(activity, "internal_push")
        dismiss()
        // Open the target after the sheet has been dismissed
        activity.window?.decorView?.post {
            // The remind click is reported inside the posted block, after the dismiss has been
            // requested.
            WeeklyCardReportHelper.reportRemindClick(activity, data.game_name)
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                activity,
                jumpUrl,
                "internal_push",
                SchemeOpenUrlExtras(
                    extMap = hashMapOf(
                        "from" to "internal_push",
                    ),
                ),
            )
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. For example, 9 dp at density 2.75
     * gives 24.75 + 0.5 = 25.25, which becomes 25.
     */
    private fun dp(value: Int): Int = (value * activity.resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        // Number of seconds in one day, used to turn expire into a day count.
        private const val DAY_SECONDS = 86400L
        private const val BUY_TEXT_MARGIN_START_DP = 9
    }
}
