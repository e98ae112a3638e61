/*
 * Renders the second reward packet's single tier as a card with a white title, a hidden detail
 * arrow and countdown and progress styling set through base-class helpers. It also shows a
 * horizontal row of reward items and a pay button that shows the price. If packet2 or its tier is
 * null, rendering stops before any view is changed, so whatever was bound earlier stays on screen.
 * Constructor parameters let a caller swap in another layout and add a leading offset before the
 * reward items. Binding order matters: the items are bound first, then the row alignment and the
 * pay button, then the pay click targets.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers

internal class FirstRechargeRewardWalletReward2View(
    inflater: LayoutInflater,
    parent: ViewGroup,
    layoutRes: Int = R.layout.common_view_first_recharge_reward_wallet_reward_2,
    private val rewardStartOffsetDp: Float = 0f
) : FirstRechargeRewardWalletBaseRewardView(inflater, parent, layoutRes) {

    private val cardRoot = root.findViewById<View>(R.id.wallet_reward_2_card_root)
    private val rewardScroll = root.findViewById<HorizontalScrollView>(R.id.wallet_reward_2_reward_scroll)
    private val rewardList = root.findViewById<LinearLayout>(R.id.wallet_reward_2_reward_list)
    private val payButton = root.findViewById<TextView>(R.id.wallet_reward_2_btn_pay)

    override fun renderContent(detail: FirstRechargeRewardDetailResult) {
        // Either early return leaves the title, the countdown and the rewards exactly as a
        // previous render left them.
        val packet = detail.packet2 ?: return
        val tier = packet.tiers ?: return
        bindTitleStyle(
            R.string.recharge_reward_dialog_reward_secondary_title.toLocalString,
            Color.WHITE,
            Color.WHITE
        )
        bindDetailArrowVisible(false)
        bindNormalCountdownStyle(
            digitBackgroundRes = R.drawable.bg_first_recharge_reward_2_countdown_box,
            digitTextColor = R.color.color_FFE189.toLocalColor,
            separatorColor = Color.WHITE
        )
        bindNormalCountdownSecondWidth(31f)
        bindUrgentRowHorizontalMargin(16f)
        bindUrgentProgressStyle(
            backgroundRes = R.drawable.bg_first_recharge_reward_countdown_track,
            fillRes = R.drawable.bg_first_recharge_reward_2_progress,
            timeLeftColor = R.color.color_FFD4AD.toLocalColor,
            timeRightColor = R.color.color_FFE9A4.toLocalColor
        )

        if (rewardStartOffsetDp > 0f) {
            bindRewardItemsWithLeadingSpacer(
                rewardList,
                tier.reward_items,
                R.layout.common_view_first_recharge_reward_reward_item_2,
                rewardStartOffsetDp
            )
        } else {
            bindRewardItems(
                rewardList,
                tier.reward_items,
                R.layout.common_view_first_recharge_reward_reward_item_2
            )
        }
        // This runs after the items are bound, so it works on the list as it is now filled.
        alignRewardsIfFitInViewport(rewardScroll, rewardList)
        bindPayButton(tier)
        // The card root, the scroll view, the reward list and the pay button are all passed
        // together with the same tier, so each of them is bound to that tier.
        bindPayClickTargets(tier, cardRoot, rewardScroll, rewardList, payButton)
    }

    private fun bindPayButton(tier: FirstRechargeRewardTiers) {
        // The display price and the original price are joined with two spaces. Example: display
        // "9.99" and origin "19.99" give "$9.99  (" + the localized origin-price text containing
        // "$19.99" + ")".
        val displayPrice = "$${tier.display_amount.orEmpty()}"
        val originPrice = "(${R.string.first_recharge_reward_dialog_price_origin.toLocalString("$${tier.origin_amount.orEmpty()}")})"
        val fullText = "$displayPrice  $originPrice"
        payButton.text = SpannableString(fullText).apply {
            // indexOf gives the position of the first match of the bracketed original price. If no
            // match is found, the text is left unstyled rather than getting spans at an invalid
            // index.
            val originStart = fullText.indexOf(originPrice)
            if (originStart >= 0) {
                setSpan(
                    RelativeSizeSpan(0.6f),
                    originStart,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.argb(204, 255, 255, 255)),
                    originStart,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.NORMAL),
                    originStart,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
