/*
 * Attached popup where tapping cl_content just closes it, while tapping tv_find closes it and then
 * calls the callback supplied by the creator.
 */
package com.cyvarel.live.roomsdk.room.biz.room_setting

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class LightupPopup(context: Context, var callback: () -> Unit) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_popup_light_up
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(RoomResources.id.cl_content).setOnClickListener {
            dismiss()
        }
        findViewById<View>(RoomResources.id.tv_find).setOnClickListener {
            // dismiss() comes before callback(), so the callback runs once the dismissal has been
            // requested.
            dismiss()
            callback()
        }
    }
}
