/*
 * Builds the normal wallet section: gold and diamond cards with balances, a legacy recharge tag
 * and a gift-pack tag. `root` is inflated but not attached, so the caller must add it. Balances
 * and currency art come from `setWalletBalance`, and taps are wired through the listener setters.
 * `updateLegacyRechargeType` stores the type that both the tag's look and its click guard read.
 * `release` undoes the listeners and releases the tag view.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView

internal class FirstRechargeRewardWalletNormalView(
    private val inflater: LayoutInflater,
    parent: LinearLayout
) {
    /**
     * Inflated with attachToRoot false, so `parent` only supplies layout params.
     */
    val root: View = inflater.inflate(R.layout.layout_first_recharge_reward_wallet_normal, parent, false)
    private val legacyRechargeTag: TextView = root.findViewById(R.id.first_recharge_header_recharge_tag)
    private val giftPackTagView: GiftPackTagView = root.findViewById(R.id.wallet_gift_pack_tag_view)
    private val goldCard: View = root.findViewById(R.id.layout_fragment_wallet_card1)
    private val diamondCard: View = root.findViewById(R.id.layout_fragment_wallet_card2)
    private val goldIcon: ImageView = root.findViewById(R.id.iv_fragment_wallet_gold_coin)
    private val goldDecorator: ImageView = root.findViewById(R.id.iv_fragment_wallet_gold)
    private val goldValue: TextView = root.findViewById<TextView>(R.id.tv_fragment_wallet_gold_coin).apply {
        // Forcing LTR keeps the digits of the amount in a fixed order under RTL locales.
        textDirection = View.TEXT_DIRECTION_LTR
    }
    private val diamondIcon: ImageView = root.findViewById(R.id.iv_fragment_wallet_diamond_icon)
    private val diamondDecorator: ImageView = root.findViewById(R.id.iv_fragment_wallet_diamond)
    private val diamondValue: TextView = root.findViewById<TextView>(R.id.tv_fragment_wallet_diamond).apply {
        textDirection = View.TEXT_DIRECTION_LTR
    }
    private val diamondHint: TextView = root.findViewById(R.id.tv_fragment_wallet_diamond_hint)
    /**
     * Shared by `updateLegacyRechargeType` and the click guard in
     * `setLegacyRechargeClickListener`. It stays 0 until the first update, so taps on the tag are
     * ignored until then.
     */
    private var legacyRechargeType: Int = 0

    /**
     * Card backgrounds, icons and decorators are reapplied on every call, together with the hint
     * colour.
     */
    fun setWalletBalance(gold: String, diamond: String, diamondHintColor: Int) {
        goldValue.text = gold
        diamondValue.text = diamond
        diamondHint.setTextColor(diamondHintColor)
        CurrencyWorker.setGoldIcon(goldIcon)
        CurrencyWorker.setGoldDecorator(goldDecorator)
        CurrencyWorker.setDiamondIcon(diamondIcon)
        CurrencyWorker.setDiamondBg(diamondCard)
        CurrencyWorker.setDiamondDecorator(diamondDecorator)
    }

    fun setWalletClickListeners(onGoldClick: () -> Unit, onDiamondClick: () -> Unit) {
        goldCard.setOnSingleClickListener { onGoldClick() }
        diamondCard.setOnSingleClickListener { onDiamondClick() }
    }

    fun setLegacyRechargeClickListener(listener: () -> Unit) {
        legacyRechargeTag.setOnSingleClickListener {
            // The listener runs only while the stored type is positive, so with type 0 a tap does
            // nothing.
            if (legacyRechargeType > 0) listener()
        }
    }

    fun setGiftPackEventFrom(from: String) {
        giftPackTagView.setEventFrom(from)
    }

    fun setGiftPackExposureUploadGuard(guard: (Int) -> Boolean) {
        giftPackTagView.setExposureUploadGuard(guard)
    }

    fun setGiftPackDisplayAllowed(allowed: Boolean) {
        giftPackTagView.setHostDisplayAllowed(allowed)
    }

    /**
     * Only types 1 and 2 show the tag. Type 1 gets the live-start reward text with the normal
     * background, and type 2 gets the recharge-now text with the other background. Any other value
     * hides the tag and clears its text and background.
     */
    fun updateLegacyRechargeType(type: Int) {
        legacyRechargeType = type
        val visible = type == 1 ||
            type == 2
        legacyRechargeTag.isVisible = visible
        legacyRechargeTag.text = when (type) {
            1 -> root.context.getString(R.string.live_start_reward)
            2 -> root.context.getString(R.string.recharge_now)
            else -> ""
        }
        legacyRechargeTag.background = when (type) {
            1 -> root.context.getDrawable(R.drawable.bg_recharge_promotion_text_normal)
            2 -> root.context.getDrawable(R.drawable.bg_recharge_promotion_text_fr)
            else -> null
        }
    }

    fun applyRtlIfNeed(isRtl: Boolean) {
        // A 180° Y rotation mirrors the cards. If a value view sits inside its card, its own 180°
        // turn cancels the card's, so the digits still read normally.
        val rotation = if (isRtl) 180f else 0f
        goldCard.rotationY = rotation
        diamondCard.rotationY = rotation
        goldValue.rotationY = rotation
        diamondValue.rotationY = rotation
    }

    /**
     * Releases the tag view and removes the click handlers from both cards and the legacy tag.
     */
    fun release() {
        giftPackTagView.release()
        goldCard.setOnClickListener(null)
        diamondCard.setOnClickListener(null)
        legacyRechargeTag.setOnClickListener(null)
    }
}
