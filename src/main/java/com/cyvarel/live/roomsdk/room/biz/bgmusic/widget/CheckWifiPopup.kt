/*
 * Centered popup whose layout offers cancel and confirm views; clicking either runs its callback,
 * if there is one, and then dismisses the popup.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class CheckWifiPopup(
    context: Context,
    val deleteListener: (() -> Any)? = null,
    val confirmListener: () -> Any
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_popup_bg_music_check_not_wifi
    }

    override fun onCreate() {
        super.onCreate()

        // Cancel runs deleteListener only when one was passed in; if it is left null, cancel just
        // closes the popup.
        findViewById<View>(RoomResources.id.tv_cancel).setOnClickListener {
            deleteListener?.invoke()
            dismiss()
        }

        findViewById<View>(RoomResources.id.tv_confirm).setOnClickListener {
            confirmListener.invoke()
            dismiss()
        }
    }

}
