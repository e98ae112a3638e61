/*
 * Shows a centered confirmation sheet after a gift-wall reward is granted. The gift details come
 * from a GiftRewardJson that may be null, and the count comes from the JSON payload. The sheet
 * shows the gift name with its count, the total price and the given subtitle. Tapping the effect
 * icon copies id, show URL and animation type into a new GiftJson for PreviewGiftSheet.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson
import com.cyvarel.live.roomsdk.room.R
import org.json.JSONObject

class GiftWallRewardSuccessSheet(
    val activity: Activity,
    private val giftRewardJson: GiftRewardJson?,
    subTitle:String,
    jObject:JSONObject
) :
    BaseCenterSheet(activity) {
    init {
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_sheet_close).setOnClickListener { performDismiss() }
        findViewById<ImageView>(R.id.iv_play_gift_effect).setOnClickListener {
            // When the reward is null, tapping the effect does nothing.
            giftRewardJson?.let {
                val giftJson = GiftJson()
                giftJson.id = it.giftId
                giftJson.show_url = it.giftShowUrl
                giftJson.type = it.giftAnimType
                PreviewGiftSheet(activity).show(giftJson)
            }
        }
        findViewById<ImageView>(R.id.iv_send_gift_icon)
            .load(url = giftRewardJson?.giftThumbUrl)
        // This unit price is replaced by the total set a few lines below.
        findViewById<TextView>(R.id.tv_send_price).text = "${giftRewardJson?.giftCost}"
        // optInt gives 0 when "count" is missing or not numeric.
        val count = jObject.optInt("count")
        // A null reward shows "null" in place of the name, for example "null x3".
        findViewById<TextView>(R.id.tv_gift_name).text = "${giftRewardJson?.giftName} x$count"
        // The total is cost times count, for example 20 and 3 give "60". A null reward or a null
        // cost shows "null".
        giftRewardJson?.giftCost?.times(count).toString()
            .also { findViewById<TextView>(R.id.tv_send_price).text = it }
        CurrencyWorker.setGoldIcon(findViewById(R.id.iv_gold_icon))
        findViewById<TextView>(R.id.tvRewardSuccessFromDesc).text = subTitle
        findViewById<TextView>(R.id.tvRewardConfirm).setOnClickListener { dismiss() }
    }

    override fun getLayoutResId(): Int = R.layout.xlvs_hy_giftwall_reward_success_sheet
}
