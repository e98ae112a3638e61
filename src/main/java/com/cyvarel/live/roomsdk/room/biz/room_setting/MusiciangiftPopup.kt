/*
 * Attached popup where tapping cl_content closes it, and tapping tv_look_wish_light closes it and
 * then invokes the creator's callback.
 */
package com.cyvarel.live.roomsdk.room.biz.room_setting

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class MusiciangiftPopup(context: Context, val callback: () -> Unit) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_popup_musician_gift
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(RoomResources.id.cl_content).setOnClickListener {
            dismiss()
        }
        findViewById<View>(RoomResources.id.tv_look_wish_light).setOnClickListener {
            // The popup is dismissed first, so the callback runs after the dismissal has been
            // requested.
            dismiss()
            callback()
        }
    }
}
