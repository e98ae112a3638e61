/*
 * Shows a centered sheet describing one gift: its thumbnail, cost and name next to a gold currency
 * icon. It has a close button and a button that plays the gift's effect in a PreviewGiftSheet.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.RoomResources

class GiftInfoSheet(val activity: Activity, val giftJson: GiftJson) :
    BaseCenterSheet(activity) {
    override fun getLayoutResId() = RoomResources.layout.xlvs_hy_gift_information_sheet

    init {
        // With cancelable turned off, the close icon is the sheet's own way to dismiss it.
        super.setCancelable(false)

        findViewById<ImageView>(RoomResources.id.iv_sheet_close).setOnClickListener {
            performDismiss()
        }

        findViewById<ImageView>(RoomResources.id.iv_play_gift_effect).setOnClickListener {
            // Each tap builds a new preview sheet and gives it the same gift shown here.
            PreviewGiftSheet(activity).show(giftJson)
        }

        // 礼物信息赋值
        findViewById<WebImageView>(RoomResources.id.iv_send_gift_icon).setImageURI(giftJson.thumb_url)
        // The cost is shown as its plain toString form, with no number formatting.
        findViewById<FakeBoldTextView>(RoomResources.id.tv_send_price).text = giftJson.cost.toString()
        findViewById<TextView>(RoomResources.id.tv_gift_name).text = giftJson.name

        // 设置金币icon
        CurrencyWorker.setGoldIcon(findViewById<ImageView>(RoomResources.id.iv_gold_icon))
    }
}
