/*
 * Attached popup that explains the online duration gift. When created, it requests the timed-gift
 * setup for the current room. It then fills the message with the gift interval and gift name,
 * using "5" and a localized default name when either is missing. Tapping the root dismisses the
 * popup, and tapping the action opens DurationGiftPanel.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

import android.content.Context
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.base.biz.room.privateroom.PrivateRoomApi
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

class DurationGiftOnlinePopup(context: Context, var callback: () -> Unit) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R_2.layout.wf_private_room_duration_gift_online_popup
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ConstraintLayout>(R_2.id.clRoot).setOnClickListener {
            dismiss()
        }
        // Errors are ignored, so on failure the message keeps the layout's own text.
        yourLaunch2(observable = PrivateRoomApi().timeGiftInit(RoomData.getRoomIdV3()),
            onError = {

            },
            onSuccess = {
                findViewById<TextView>(R_2.id.tvMsg).text = context.resources.getString(
                    R_2.string.wf_room_info_private_room_popup_online_desc,
                    it?.gift_interval?.toString()?:"5",
                    it?.gift_info?.gift_name?: context.getString(R_2.string.xlvs_little_flowe)
                )
            }
        )
        // Does nothing when the context is not an AppCompatActivity, and leaves this popup open
        // either way.
        findViewById<TextView>(R_2.id.tvAction).setOnClickListener {
            (context as? AppCompatActivity)?.let { DurationGiftPanel(it).showOption() }
        }
    }

}
