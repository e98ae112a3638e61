/*
 * Shows the first reward packet as up to three tier cards inside the layout that the base class
 * inflates, and stretches no tier across more than one card. The renderContent override sets the
 * title and the detail arrow, then binds each tier to the card at the same position. Each card
 * shows a value, a display price, a struck-through original price, a gold icon and a packet image,
 * and a tap on the card reports its tier to onPayClick. The init block adjusts the top margin of
 * the normal countdown view once, when the view is built.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers

internal class FirstRechargeRewardWalletReward1View(
    inflater: LayoutInflater,
    parent: ViewGroup
) : FirstRechargeRewardWalletBaseRewardView(inflater, parent, R.layout.common_view_first_recharge_reward_wallet_reward_1) {

    /**
     * Card views in fixed order: tier 0 goes into the first card, tier 1 into the second and tier
     * 2 into the third.
     */
    private val tierRoots = listOf(
        root.findViewById<View>(R.id.wallet_reward_1_tier_1),
        root.findViewById<View>(R.id.wallet_reward_1_tier_2),
        root.findViewById<View>(R.id.wallet_reward_1_tier_3)
    )

    init {
        // The 8dp value is converted to pixels once, at construction, so later renders don't touch
        // the margin again.
        setNormalCountdownTopMargin(UIUtil.dpToPx(8f))
    }

    override fun renderContent(detail: FirstRechargeRewardDetailResult) {
        bindTitleStyle(
            R.string.first_recharge_reward_dialog_reward_1_title.toLocalString,
            R.color.color_FFE98D.toLocalColor,
            R.color.color_FF6A66.toLocalColor
        )
        bindDetailArrow(R.drawable.first_recharge_reward_arrow, null)

        // A null packet1 or a null tier list becomes an empty list, which hides all three cards.
        // take(3) drops any tiers past the third, because there are only three cards to show them.
        // Example: with two tiers, cards one and two are shown and card three is set to GONE.
        val tiers = detail.packet1?.tiers.orEmpty().take(3)
        // Tier cards without a matching tier are hidden
        tierRoots.forEachIndexed { index, tierRoot ->
            val tier = tiers.getOrNull(index)
            tierRoot.visibility = if (tier != null) View.VISIBLE else View.GONE
            if (tier != null) {
                bindTierCard(tierRoot, tier)
            }
        }
    }

    private fun bindTierCard(tierRoot: View, tier: FirstRechargeRewardTiers) {
        tierRoot.findViewById<TextView>(R.id.reward_1_tier_value).text =
            R.string.first_recharge_reward_dialog_reward_1_value.toLocalString((tier.value ?: 0).toString())
        tierRoot.findViewById<TextView>(R.id.reward_1_tier_display_price).text =
            "$${tier.display_amount.orEmpty()}"
        tierRoot.findViewById<TextView>(R.id.reward_1_tier_origin_price).apply {
            text = R.string.first_recharge_reward_dialog_price_origin.toLocalString("$${tier.origin_amount.orEmpty()}")
            // OR-ing the flag keeps the TextView's existing paint flags and adds strike-through,
            // so binding the card again leaves the flags unchanged.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        CurrencyWorker.setGoldIcon(tierRoot.findViewById(R.id.reward_1_tier_gold_icon))
        // The bundled packet drawable is passed as the placeholder for this load, and the image is
        // centered inside its view without being scaled up.
        WfGlide.load(
            tierRoot.findViewById<ImageView>(R.id.reward_1_tier_packet),
            url = tier.packet_url,
            placeholder = R.drawable.first_recharge_reward_packet,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        tierRoot.setOnSingleClickListener {
            // isExpiredForClick() runs at tap time, not at bind time, so the callback sees the
            // expiry state at the moment of the click.
            onPayClick?.invoke(tier, isExpiredForClick())
        }
    }

    /**
     * Does nothing if the countdown view is missing or its params are not margin params. The
     * margin is written only when it differs from the current one.
     */
    private fun setNormalCountdownTopMargin(topMargin: Int) {
        root.findViewById<View>(R.id.view_countdown_normal)?.let { normalCountdownView ->
            (normalCountdownView.layoutParams as? ViewGroup.MarginLayoutParams)?.takeIf { it.topMargin != topMargin }?.let {
                it.topMargin = topMargin
                // The params are assigned back to the view so that the changed margin is applied
                // to its layout.
                normalCountdownView.layoutParams = it
            }
        }
    }
}
