/*
 * Phase-1 recharge panel card. It pairs packet1 plans with tiers by Android product id and fills
 * up to three fixed tier slots from the layout. Each visible slot gets a tip badge, coin text with
 * an optional gift part, a coin hint, a dollar price, reward items, and a click that passes the
 * tier and the expiry state to onPayClick. renderContent first applies the shared title, arrow and
 * margin styling from the base class, then resolves the cards and shows or hides each slot. Slots
 * without a matching card are hidden, not cleared.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardDetailResult
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardPacket1Plan
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeRewardTiers

/**
 * Phase 1 recharge panel card: renders up to three packet1 plan tiers.
 */
internal class FirstRechargeRewardRechargePanelReward1View(
    inflater: LayoutInflater,
    parent: ViewGroup
) : FirstRechargeRewardWalletBaseRewardView(
    inflater = inflater,
    parent = parent,
    layoutRes = R.layout.view_first_recharge_reward_wallet_1
) {
    /**
     * The three slots are looked up once from root; their count also caps how many plan cards are
     * shown.
     */
    private val tierRoots: List<View> = listOf(
        root.findViewById<View>(R.id.tier1_root),
        root.findViewById<View>(R.id.tier2_root),
        root.findViewById<View>(R.id.tier3_root)
    )

    override fun renderContent(detail: FirstRechargeRewardDetailResult) {
        // Phase 1 shows an empty title, with the title and countdown taking the wallet icon
        // colours.
        bindTitleStyle(
            title = "",
            titleColor = R.color.first_recharge_reward_wallet_icon_background.toLocalColor,
            countdownColor = R.color.first_recharge_reward_wallet_icon_tint.toLocalColor
        )
        bindDetailArrowVisible(false)
        bindUrgentRowHorizontalMargin(PACKET1_REWARD_INITIAL_START_SPACE_DP)

        // Plans beyond the third are dropped silently.
        val planCards = resolvePlanCards(detail).take(tierRoots.size)

        // With two resolved cards, slots 1 and 2 are bound and slot 3 is hidden.
        tierRoots.forEachIndexed { index, tierRoot ->
            val card = planCards.getOrNull(index)
            tierRoot.isVisible = card != null
            card?.let {
                bindTierCard(
                    tierRoot = tierRoot,
                    plan = it.plan,
                    tier = it.tier
                )
            }
        }
    }

    /**
     * Keeps plan_list order. A plan is skipped when its product_id is blank or no tier has the
     * same product_id_android. With duplicate tier ids, the first match wins.
     */
    private fun resolvePlanCards(detail: FirstRechargeRewardDetailResult): List<Packet1PlanCard> {
        val tiers = detail.packet1?.tiers.orEmpty()
        val plans = detail.packet1?.plan_list.orEmpty()
        return plans.mapNotNull { plan ->
            val nativePlanId = plan.product_id?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val matchedTier = tiers.firstOrNull { tier ->
                tier.product_id_android == nativePlanId
            } ?: return@mapNotNull null
            Packet1PlanCard(plan = plan, tier = matchedTier)
        }
    }

    private fun bindTierCard(
        tierRoot: View,
        plan: FirstRechargeRewardPacket1Plan,
        tier: FirstRechargeRewardTiers
    ) {
        val tipView = tierRoot.findViewById<TextView>(R.id.tier_tip)
        val coinView = tierRoot.findViewById<TextView>(R.id.tier_coins)
        val hintView = tierRoot.findViewById<TextView>(R.id.tier_pack_hint)
        val payView = tierRoot.findViewById<TextView>(R.id.tier_pay_button)
        val coinIcon = tierRoot.findViewById<ImageView>(R.id.tier_coin_icon)
        val rewardItemsLayout = tierRoot.findViewById<LinearLayout>(R.id.tier_reward_items_layout)

        bindBadge(
            badgeView = tipView,
            tip = plan.tip
        )
        bindCoinText(coinView, plan)
        bindHint(hintView, plan)
        // The dollar sign is a literal prefix, so display_amount "4.99" shows "$4.99", and a null
        // amount shows only "$".
        payView.text = "$${tier.display_amount.orEmpty()}"
        CurrencyWorker.setGoldIcon(coinIcon)
        bindRewardItemsWithLeadingSpacer(
            rewardItemsLayout,
            tier.reward_items,
            R.layout.view_first_recharge_reward_wallet_reward_item,
            PACKET1_REWARD_INITIAL_START_SPACE_DP
        )

        // The whole tier root is clickable, not just the pay button. The expiry flag is read at
        // click time, not at bind time.
        tierRoot.setOnSingleClickListener {
            onPayClick?.invoke(tier, isExpiredForClick())
        }
    }

    private fun bindBadge(
        badgeView: TextView,
        tip: String?
    ) {
        // A null or blank tip hides the badge.
        val text = tip?.takeIf { it.isNotBlank() }
        badgeView.isVisible = text != null
        badgeView.text = text.orEmpty()
    }

    private fun bindCoinText(
        valueView: TextView,
        plan: FirstRechargeRewardPacket1Plan
    ) {
        // Null coins still show "0". The gift part is appended only when pack_coin is above zero.
        val baseCoins = (plan.coins ?: 0L).toString()
        val giftCoins = plan.pack_coin?.takeIf { it > 0 }

        if (giftCoins == null) {
            valueView.text = SpannableString(baseCoins).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return
        }

        // For coins 100 and pack_coin 20 the text is "100+20": "100" is bold, and "+20" uses
        // color_e4447c at 0.8125 of the size.
        val giftText = "+$giftCoins"
        val fullText = baseCoins + giftText

        valueView.text = SpannableString(fullText).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, baseCoins.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(R.color.color_e4447c.toLocalColor),
                baseCoins.length,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(0.8125f),
                baseCoins.length,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun bindHint(
        hintView: TextView,
        plan: FirstRechargeRewardPacket1Plan
    ) {
        // Unlike bindCoinText, null or zero coins hide the hint entirely, even when a gift amount
        // exists.
        val baseCoins = plan.coins?.takeIf { it > 0 }?.toString()
        val giftCoins = plan.pack_coin?.takeIf { it > 0 }?.toString()

        val hint = when {
            baseCoins != null && giftCoins != null -> R.string.sc_6141.toLocalString(
                giftCoins,
                baseCoins
            )
            baseCoins != null -> R.string.sc_6142.toLocalString(
                baseCoins
            )
            else -> null
        }
        hintView.isVisible = hint != null
        // Colours the last occurrence of the base-coin digits in the formatted hint. If the
        // localized text does not contain them, it is shown unstyled.
        hintView.text = hint.orEmpty().let { text ->
            if (baseCoins.isNullOrEmpty()) {
                text
            } else {
                SpannableString(text).apply {
                    val startIndex = text.lastIndexOf(baseCoins)
                    if (startIndex >= 0) {
                        setSpan(
                            ForegroundColorSpan(R.color.color_e4447c.toLocalColor),
                            startIndex,
                            startIndex + baseCoins.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    /**
     * Pairs a plan with its matched tier so the two travel together from resolvePlanCards to
     * bindTierCard.
     */
    private data class Packet1PlanCard(
        val plan: FirstRechargeRewardPacket1Plan,
        val tier: FirstRechargeRewardTiers
    )

    private companion object {
        /**
         * This 16dp value sets both the urgent row's horizontal margin and the leading spacer
         * before each tier's reward items.
         */
        private const val PACKET1_REWARD_INITIAL_START_SPACE_DP = 16f
    }
}
