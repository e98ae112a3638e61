/*
 * Attached popup showing the xlvs_hy_popup_welcome_msg_setting layout; it closes when the
 * tv_welcome_msg_educate_desc view is tapped, with no timer and no result.
 */
package com.cyvarel.live.roomsdk.room.biz.room_setting

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class WelcomeMsgSettingPopup(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_popup_welcome_msg_setting
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(RoomResources.id.tv_welcome_msg_educate_desc).setOnClickListener {
            dismiss()
        }
    }


}
