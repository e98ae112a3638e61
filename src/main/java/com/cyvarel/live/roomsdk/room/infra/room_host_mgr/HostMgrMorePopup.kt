/*
 * Attached popup with two actions: tapping the delete view or the permission view runs the
 * matching callback first and then dismisses the popup. The callbacks' return values are ignored.
 */
package com.cyvarel.live.roomsdk.room.infra.room_host_mgr

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class HostMgrMorePopup(
//房主和管理员列表更多窗口
    context: Context,//房主和管理员列表更多窗口
    private val deleteListener : () -> Any?,
    private val hostMgrListener : () -> Any?,
) : AttachPopupView(context) {
    /**
     * The layout must contain iv_delete_user and iv_permission_mgr, or the lookups in onCreate
     * fail.
     */
    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_popup_bg_host_mgr_permission_more
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(RoomResources.id.iv_delete_user).setOnClickListener {
            deleteListener.invoke()
            dismiss()
        }
        findViewById<View>(RoomResources.id.iv_permission_mgr).setOnClickListener {
            hostMgrListener.invoke()
            dismiss()
        }
    }
}
