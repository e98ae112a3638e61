/*
 * Shows one weekly card pack entry as a small capsule with an icon, a sale price, a struck-through
 * original price, a count and the days left. The init block inflates the layout once, applies the
 * strikethrough and sets the gold coin icon. After that, bind can be called again and again to
 * refill the same child views. Original price, count and expiry are hidden when their value is
 * null or not positive. Taps on the body go to one action listener, and the close button has its
 * own separate listener.
 */
package com.cyvarel.live.roomsdk.room.biz.weeklycard

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.weeklycard.WeeklyCardPackEntryJson
import com.cyvarel.live.roomsdk.room.RoomResources

class WeeklyCardPackCapsuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        inflate(context, RoomResources.layout.wf_view_weekly_card_pack_capsule, this)
        // The strikethrough flag is ORed into the existing paint flags, so the other flags are
        // kept. It is applied once here, so bind does not have to set it again.
        findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_original_coins)
            .paintFlags = findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_original_coins).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        CurrencyWorker.setGoldIcon(findViewById<ImageView>(RoomResources.id.weekly_card_pack_capsule_coin))
    }

    fun bind(data: WeeklyCardPackEntryJson) {
        WfGlide.load(findViewById<ImageView>(RoomResources.id.weekly_card_pack_capsule_icon), url = data.icon)
        findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_sale_coins).text = formatCoins(data.sale_coins)
        findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_original_coins).text = formatCoins(data.original_coins)
        // A null, zero or negative original price hides the field. Its text has already been set
        // to the number, for example "0", before it is hidden.
        if ((data.original_coins ?: 0L) > 0L) {
            findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_original_coins).letVisible()
        } else {
            findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_original_coins).letGone()
        }
        // The count text is built even when the view will be hidden. A count of 3 shows "x3",
        // while null becomes "x0" and the view is set to gone.
        findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_count).text = "x${data.count ?: 0L}"
        if ((data.count ?: 0L) > 0L) {
            findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_count).letVisible()
        } else {
            findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_count).letGone()
        }
        // formatExpire returns an empty string in exactly the cases where the visibility check
        // below hides the view.
        findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_expire).text = formatExpire(data.expire)
        if ((data.expire ?: 0L) > 0L) {
            findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_expire).letVisible()
        } else {
            findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_expire).letGone()
        }
    }

    /**
     * The same listener is set on the root and on three children that take their own clicks, so a
     * tap on any of them triggers the same action. The close button is not included.
     */
    fun setOnActionClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
        findViewById<ConstraintLayout>(RoomResources.id.weekly_card_pack_capsule_action_area)
            .setOnClickListener(listener)
        findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_count)
            .setOnClickListener(listener)
        findViewById<TextView>(RoomResources.id.weekly_card_pack_capsule_expire)
            .setOnClickListener(listener)
    }

    fun setOnCloseClickListener(listener: OnClickListener?) {
        findViewById<ImageView>(RoomResources.id.weekly_card_pack_capsule_close).setOnClickListener(listener)
    }

    private fun formatCoins(coins: Long?): String {
        return (coins ?: 0L).toString()
    }

    private fun formatExpire(expireSeconds: Long?): String {
        // Null or non-positive input gives an empty string. Otherwise it is ceiling division:
        // 90000 s gives (90000 + 86399) / 86400 = 2 days, and 86400 s gives 1 day.
        if (expireSeconds == null || expireSeconds <= 0L) return ""
        // Remaining days, rounded up, at least one
        return RoomResources.string.valid_day_period.toLocalString(((expireSeconds + DAY_SECONDS - 1L) / DAY_SECONDS).coerceAtLeast(1L).toString())
    }

    companion object {
        /**
         * 86400 seconds.
         */
        private const val DAY_SECONDS = 24L * 60L * 60L
    }
}
