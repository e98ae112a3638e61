/*
 * An attached XPopup tip for bidding, built the same way as the become-guest tip. A tap on its
 * root closes it, and otherwise it closes itself five seconds after creation. This class does not
 * use its companion preference keys.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

class AuctionPopupBidding(context: Context) : AttachPopupView(context) {

    companion object {
        const val KEY_SHOWN_COUNT = "ppf_invite_auction_tips_key"
        const val KEY_SHOWN_TODAY = "key_popup_bidding_shown_today"
    }

    override fun getImplLayoutId(): Int = com.cyvarel.live.roomsdk.room.RoomResources.layout.wf_auction_popup_bidding

    override fun onCreate() {
        super.onCreate()

        KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.clRootViewBidding, ConstraintLayout::class.java)
            .setOnClickListener {
                dismiss()
            }

        // The delay is 5_000 ms. The posted dismiss still runs if the user already closed the tip
        // by tapping.
        ApiServiceUtil.gWeakHandler.postDelayed({
            dismiss()
        }, 5_000)
    }
}
