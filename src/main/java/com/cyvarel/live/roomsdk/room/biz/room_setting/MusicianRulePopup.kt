/*
 * Attached popup showing the xlvs_hy_popup_musician_rule layout; tapping the
 * tv_welcome_msg_educate_desc view closes it, and nothing else is wired.
 */
package com.cyvarel.live.roomsdk.room.biz.room_setting

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class MusicianRulePopup(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_popup_musician_rule
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(RoomResources.id.tv_welcome_msg_educate_desc).setOnClickListener {
            dismiss()
        }
    }
}
