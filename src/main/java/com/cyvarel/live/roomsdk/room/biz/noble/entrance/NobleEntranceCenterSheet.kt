/*
 * Non-cancelable center dialog built from one GiftJson. It shows the gift's noble icon, puts the
 * noble name into the title and the action text, and opens the noble page at that noble's tab when
 * the action is tapped. Tapping the action or the dim view dismisses it. Everything is wired in
 * init, so the views are set before the sheet is shown.
 */
package com.cyvarel.live.roomsdk.room.biz.noble.entrance

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 *含有贵族礼物信息
 */
class NobleEntranceCenterSheet(val activity: Activity,val giftJson: GiftJson) : BaseCenterSheet(activity) {

    init {
        setCancelable(false)
        giftJson.apply {
            // This value may be null. In that case the icon URL, the name format arguments and the
            // noble id are all passed on as null.
            val nobleGiftInfo = noble_gift_info
            WfGlide.load(
                KaceViewUtils.findViewById(
                    this@NobleEntranceCenterSheet,
                    RoomResources.id.ivNobleFlag,
                    ImageView::class.java
                ),
                url = nobleGiftInfo?.noble_static_icon
            )

            // The noble name fills the argument of each format string, here and in the action text
            // below.
            KaceViewUtils.findViewById(
                this@NobleEntranceCenterSheet,
                RoomResources.id.tvTitle,
                TextView::class.java
            ).text = resources.getString(RoomResources.string.xlvs_hy_noble_center_entrance_title,nobleGiftInfo?.noble_name)
            KaceViewUtils.findViewById(
                this@NobleEntranceCenterSheet,
                RoomResources.id.tvNobleAction,
                TextView::class.java
            ).text = resources.getString(RoomResources.string.xlvs_hy_noble_center_entrance_learn_more,nobleGiftInfo?.noble_name)

            KaceViewUtils.findViewById(
                this@NobleEntranceCenterSheet,
                RoomResources.id.tvNobleAction,
                TextView::class.java
            ).setOnClickListener {
                // Uses the Int overload of openNobleUrl. A missing id becomes 0 and opens tab 0,
                // while an id of 3 opens tab 2.
                NobleEntranceHelper().openNobleUrl(activity.baseContext,nobleGiftInfo?.noble_id?.toInt() ?: 0, "noble_entrance_center_sheet")
                dismiss()
            }
            // The dim view closes the dialog without opening anything.
            KaceViewUtils.findViewById(
                this@NobleEntranceCenterSheet,
                RoomResources.id.dim_view,
                View::class.java
            ).setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_hy_noble_entrance_center_sheet
    }
}
