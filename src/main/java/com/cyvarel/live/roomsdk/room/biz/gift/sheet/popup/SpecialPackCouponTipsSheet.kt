/*
 * Centered tip sheet that shows the name, icon, description and, when there is one, the end time
 * of a single props item. Both the confirm button and the close icon hide the close icon and then
 * dismiss the sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.bean.props.CommonPropsJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftTheTermHelper

class SpecialPackCouponTipsSheet(val activity: Activity, var data: CommonPropsJson?) :
    BaseCenterSheet(activity) {

    init {
        // When data is null, the labels keep whatever the layout sets, but the two buttons are
        // still wired below.
        data?.let { d ->
            findViewById<FakeBoldTextView>(RoomResources.id.tv_name)?.text = d.name
            findViewById<WebImageView>(RoomResources.id.iv_icon)?.setImagePath(d.thumb_url)
            val ts = d.end_ts
            // A null, zero or negative end_ts hides the aging line entirely. Only a positive value
            // is rendered through GiftTheTermHelper.renderEndTime.
            if (ts != null && ts > 0) {
                findViewById<TextView>(RoomResources.id.tv_aging)?.visibility = View.VISIBLE
                findViewById<TextView>(RoomResources.id.tv_aging)?.text = GiftTheTermHelper.renderEndTime(context, ts).toString()
            } else {
                findViewById<TextView>(RoomResources.id.tv_aging)?.visibility = View.GONE
            }
            findViewById<TextView>(RoomResources.id.tv_from)?.text = d.desc
        }

        findViewById<FakeBoldTextView>(RoomResources.id.tv_yes)?.setOnClickListener {
            // This lookup has no safe call, unlike the others in this block, so iv_close must
            // exist in the layout.
            findViewById<ImageView>(RoomResources.id.iv_close).visibility = View.GONE
            dismiss()
        }

        findViewById<ImageView>(RoomResources.id.iv_close)?.setOnClickListener {
            it.visibility = View.GONE
            dismiss()
        }
    }


    override fun getLayoutResId(): Int? = RoomResources.layout.xlvs_hy_sheet_special_pack_coupon_tips
}
