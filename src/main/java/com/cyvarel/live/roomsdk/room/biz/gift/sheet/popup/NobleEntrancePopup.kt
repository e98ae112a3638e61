/*
 * Shows an attached tip bubble from the wf_noble_giftsheet_entrance_tips layout; a tap anywhere on
 * it closes it and runs the caller's callback.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class NobleEntrancePopup(context: Context, var callback: () -> Unit) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return RoomResources.layout.wf_noble_giftsheet_entrance_tips
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ConstraintLayout>(RoomResources.id.clRoot).setOnClickListener {
            // The bubble is dismissed before the callback runs, so the callback starts with the
            // tip already closing.
            dismiss()
            callback()
        }
    }
}
