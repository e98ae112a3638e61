/*
 * Shows recharge packages in a list, one row per RechargeListItem, each displaying its coin
 * amount, price, optional bonus and optional corner tag. Every row is a RechargeHolder built from
 * one layout. Tapping a row hands its item to the listener set through setOnRechargeItemClick. The
 * bonus comes from parsing the item's pack_coin text; when it is positive, it is appended to the
 * coin count in a smaller, tinted span and spelled out in a separate label.
 */
package com.cyvarel.live.app.biz.live.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseAdapter
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.pay.RechargeListItem

class HalfRechargeAdapter(
    context: Context,
    val from: String?,
    val activity_id: String?
) : BaseAdapter<RechargeListItem>(context) {

    companion object {
        const val CUSTOM_RECHARGE_ID = "custom_recharge_id"
        /**
         * Returned by getItemViewType for every position; onCreateViewHolder ignores the view
         * type.
         */
        const val VIEW_TYPE_NORMAL = 1
    }

    /**
     * When null, row taps are silently ignored because onClick is called through a safe call.
     */
    var listener: OnRechargeItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RechargeListItem> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.store_recharge_list_item_v2, parent, false)
        return RechargeHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RechargeHolder instances.
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<RechargeListItem>).bind(data[position], position)
    }

    fun setOnRechargeItemClick(click: OnRechargeItemClick?) {
        listener = click
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL
    }

    inner class RechargeHolder(itemView: View) : BaseViewHolder<RechargeListItem>(itemView) {

        override fun bind(item: RechargeListItem, position: Int) {
            bindCoinInfo(item)

            CurrencyWorker.setGoldIcon(itemView.findViewById(R.id.iv_diamond_icon))
            // Price is divided by 100 before formatting, so a price of 499 is shown as 4.99 after
            // the dollar sign.
            itemView.findViewById<TextView>(R.id.tv_price).text = "$" + NumberUtils.formatMax2Decimal(item.price / 100.0)

            // The listener field is read when the tap happens, so a listener set after binding
            // still receives the click.
            itemView.setOnSingleClickListener {
                listener?.onClick(item)
            }

            renderRightTopSubscript(item)
        }

        private fun renderRightTopSubscript(item: RechargeListItem) {
            val tagsText = itemView.findViewById<TextView>(R.id.tv_tags)
            val subscript = item.bubble_text_new
            // Visibility is set in both branches so a recycled row never keeps a previous item's
            // tag.
            if (subscript.isNullOrBlank()) {
                tagsText.visibility = View.GONE
            } else {
                tagsText.visibility = View.VISIBLE
                tagsText.text = subscript
            }
        }

        private fun bindCoinInfo(item: RechargeListItem) {
            val itemCoins = itemView.findViewById<TextView>(R.id.tv_item_coins)
            val vBonusReward = itemView.findViewById<TextView>(R.id.v_bonus_reward)

            val packCoin = item.pack_coin
            // Surrounding whitespace is trimmed; null, non-numeric, zero or negative text yields
            // null, so " 50 " gives 50 while "0" or "abc" mean no bonus.
            val bonusCoins = packCoin?.trim()?.toLongOrNull()?.takeIf { it > 0 }

            if (bonusCoins == null) {
                itemCoins.text = item.coins.toString()
                // Hiding the label here keeps a recycled row from showing a bonus left over from
                // an earlier item.
                vBonusReward.visibility = View.GONE
                return
            }

            val baseText = item.coins.toString()
            val bonusText = "+$bonusCoins"
            val ss = SpannableString("$baseText$bonusText")

            // The spans start right after the base digits; for 1000 coins and a bonus of 200 the
            // text is "1000+200" and only "+200" is styled.
            val start = baseText.length
            ss.setSpan(
                ForegroundColorSpan(getToLocalColor(R.color.app_theme_item_color)),
                start,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The true flag makes 13 a size in dp rather than pixels.
            ss.setSpan(
                AbsoluteSizeSpan(13, true),
                start,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            itemCoins.text = ss
            vBonusReward.visibility = View.VISIBLE
            // The string receives the bonus and the total, e.g. 200 and 1200 for 1000 coins plus
            // 200.
            vBonusReward.text = toLocalString(R.string.recharge_bonus_gift, bonusCoins.toString(), (item.coins + bonusCoins).toString())
        }
    }

    interface OnRechargeItemClick {
        fun onClick(item: RechargeListItem)
    }
}
