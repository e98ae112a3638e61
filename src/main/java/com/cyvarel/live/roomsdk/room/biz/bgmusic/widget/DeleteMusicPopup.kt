/*
 * Popup anchored to another view with a single delete row; clicking it calls deleteListener first
 * and then dismisses the popup.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class DeleteMusicPopup(
    context: Context,
    val deleteListener: () -> Unit
) : AttachPopupView(context) {


    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_popup_bg_music_delete
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(RoomResources.id.cl_delete).setOnClickListener {
            deleteListener.invoke()
            dismiss()
        }
    }

}
