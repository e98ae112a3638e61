/*
 * Builds a wallet header showing gold and diamond balances with a gift-pack tag, from the
 * first-recharge-reward layout. The view starts hidden, so the caller must add `root` to a parent
 * and make it visible. Callers fill it through the setters, wire taps through
 * `setHeaderClickListeners`, and call `release` when the header is discarded.
 */
package com.cyvarel.live.app.biz.me.view

import com.cyvarel.live.app.R
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView

internal class FirstRechargeRewardWalletHeaderView(inflater: LayoutInflater, parent: LinearLayout) {
    /**
     * Inflated with attachToRoot false, so `parent` only supplies layout params, and GONE keeps it
     * invisible until the owner shows it.
     */
    val root: View = inflater.inflate(R.layout.layout_first_recharge_reward_header, parent, false).apply {
        visibility = View.GONE
    }
    private val headerGoldIcon: ImageView = root.findViewById(R.id.first_recharge_header_gold_icon)
    private val headerGold: TextView = root.findViewById(R.id.first_recharge_header_balance_gold)
    private val headerDiamondIcon: ImageView = root.findViewById(R.id.first_recharge_header_diamond_icon)
    private val headerDiamond: TextView = root.findViewById(R.id.first_recharge_header_balance_diamond)
    private val giftPackTagView: GiftPackTagView = root.findViewById<GiftPackTagView>(R.id.gift_pack_tag_view).apply {
        // Limits the tag to activity types 1 and 2, passed as given to `GiftPackTagView`.
        setAllowedActivityTypes(1, 2)
    }

    fun setHeaderBalance(gold: String, diamond: String) {
        headerGold.text = gold
        headerDiamond.text = diamond
        // Currency icons are reapplied on every balance update, not only once at construction.
        CurrencyWorker.setGoldIcon(headerGoldIcon)
        CurrencyWorker.setDiamondIcon(headerDiamondIcon)
    }

    /**
     * Each icon and its amount text share one callback, so a tap on either one triggers the same
     * action.
     */
    fun setHeaderClickListeners(onGoldClick: () -> Unit, onDiamondClick: () -> Unit) {
        headerGoldIcon.setOnSingleClickListener { onGoldClick() }
        headerGold.setOnSingleClickListener { onGoldClick() }
        headerDiamondIcon.setOnSingleClickListener { onDiamondClick() }
        headerDiamond.setOnSingleClickListener { onDiamondClick() }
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
     * Clears the click handlers on all four tappable views and releases the tag view.
     */
    fun release() {
        headerGoldIcon.setOnClickListener(null)
        headerGold.setOnClickListener(null)
        headerDiamondIcon.setOnClickListener(null)
        headerDiamond.setOnClickListener(null)
        giftPackTagView.release()
    }
}
