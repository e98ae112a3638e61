/*
 * Attached popup that closes when the tv_welcome_msg_educate_desc view is tapped, or by itself 3
 * seconds after onCreate, whichever comes first.
 */
package com.cyvarel.live.roomsdk.room.biz.room_setting

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class IntimacyGuildPopup(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_popup_intimacy_guild
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(RoomResources.id.tv_welcome_msg_educate_desc).setOnClickListener {
            dismiss()
        }
        
        // 3秒后自动消失
        scheduleAutoDismiss()
    }
    
    /**
     * 安排3秒后自动消失
     */
    private fun scheduleAutoDismiss() {
        // The callback is never removed, so dismiss() also runs after 3000 ms when a tap has
        // already closed the popup.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, 3000)
    }
}
