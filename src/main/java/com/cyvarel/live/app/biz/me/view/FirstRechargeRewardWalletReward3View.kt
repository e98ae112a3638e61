/*
 * Renders the third reward packet with the same flow as the second-packet view, with three
 * changes. It reads the tier from new_tiers, it shows an optional discount icon from a URL, and it
 * leaves out the original price when that price is blank. If packet3 or new_tiers is null,
 * rendering returns before touching any view. Otherwise it styles the title, the countdown and the
 * progress bar, binds the discount icon, binds the reward items with or without a leading spacer,
 * aligns the row, formats the pay button and finally binds the pay click targets.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers

internal class FirstRechargeRewardWalletReward3View(
    inflater: LayoutInflater,
    parent: ViewGroup,
    layoutRes: Int = R.layout.common_view_first_recharge_reward_wallet_reward_3,
    private val rewardStartOffsetDp: Float = 0f
) : FirstRechargeRewardWalletBaseRewardView(inflater, parent, layoutRes) {

    private val cardRoot = root.findViewById<View>(R.id.wallet_reward_3_card_root)
    private val rewardScroll = root.findViewById<HorizontalScrollView>(R.id.wallet_reward_3_reward_scroll)
    private val rewardList = root.findViewById<LinearLayout>(R.id.wallet_reward_3_reward_list)
    private val payButton = root.findViewById<TextView>(R.id.wallet_reward_3_btn_pay)
    private val discountIcon = root.findViewById<ImageView>(R.id.wallet_reward_3_discount_icon)

    override fun renderContent(detail: FirstRechargeRewardDetailResult) {
        val packet = detail.packet3 ?: return
        // The tier comes from the packet's new_tiers field, not from a tiers field.
        val tier = packet.new_tiers ?: return
        bindTitleStyle(
            R.string.recharge_reward_dialog_reward_tertiary_title.toLocalString,
            Color.WHITE,
            Color.WHITE
        )
        bindDetailArrowVisible(false)
        bindNormalCountdownStyle(
            digitBackgroundRes = R.drawable.bg_first_recharge_reward_3_countdown_box,
            digitTextColor = Color.WHITE,
            separatorColor = Color.WHITE
        )
        bindUrgentRowHorizontalMargin(28f)
        bindUrgentProgressStyle(
            backgroundRes = R.drawable.bg_first_recharge_reward_3_countdown_track,
            fillRes = R.drawable.bg_first_recharge_reward_3_progress,
            timeLeftColor = R.color.color_FFD2D2.toLocalColor,
            timeRightColor = R.color.color_FFD4AD.toLocalColor
        )
        // The discount icon is bound before the reward row, and bindDiscountIcon resets it on
        // every render whether or not a URL is present.
        bindDiscountIcon(packet.discount_url)

        if (rewardStartOffsetDp > 0f) {
            bindRewardItemsWithLeadingSpacer(
                rewardList,
                tier.reward_items,
                R.layout.common_view_first_recharge_reward_reward_item_3,
                rewardStartOffsetDp
            )
        } else {
            bindRewardItems(
                rewardList,
                tier.reward_items,
                R.layout.common_view_first_recharge_reward_reward_item_3
            )
        }
        alignRewardsIfFitInViewport(rewardScroll, rewardList)
        bindPayButton(tier)
        bindPayClickTargets(tier, cardRoot, rewardScroll, rewardList, payButton)
    }

    private fun bindDiscountIcon(discountUrl: String?) {
        // A null or empty URL hides the icon and also clears it through WfGlide. Clearing it here
        // keeps an image from an earlier render from showing if the icon becomes visible again.
        if (discountUrl.isNullOrEmpty()) {
            discountIcon.visibility = View.GONE
            WfGlide.clear(discountIcon.context, discountIcon)
            return
        }
        discountIcon.visibility = View.VISIBLE
        // The image is scaled with FIT_CENTER, so the whole discount image fits inside the view.
        WfGlide.load(
            discountIcon,
            url = discountUrl,
            scaleType = ImageView.ScaleType.FIT_CENTER
        )
    }

    private fun bindPayButton(tier: FirstRechargeRewardTiers) {
        val displayPrice = "$${tier.display_amount.orEmpty()}"
        // A null or blank original amount becomes an empty string, and then the button shows only
        // the display price. Example: origin "19.99" gives "$9.99  (…$19.99…)", while origin " "
        // gives just "$9.99".
        val originPrice = tier.origin_amount
            ?.takeIf { it.isNotBlank() }
            ?.let { "(${R.string.first_recharge_reward_dialog_price_origin.toLocalString("$$it")})" }
            .orEmpty()
        val fullText = if (originPrice.isNotEmpty()) {
            "$displayPrice  $originPrice"
        } else {
            displayPrice
        }
        payButton.text = SpannableString(fullText).apply {
            // indexOf("") returns 0, so without the isNotEmpty check below an empty original price
            // would style the whole text from its first character.
            val originStart = fullText.indexOf(originPrice)
            if (originPrice.isNotEmpty() && originStart >= 0) {
                setSpan(
                    RelativeSizeSpan(0.75f),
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
