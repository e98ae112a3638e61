/*
 * Attached bubble for the special pack tip. A tap on the content only closes it; a tap on tv_find
 * closes it and then runs the callback.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class SpecialPackTipsPopup(context: Context, var callback: () -> Unit) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_sheet_special_pack_tips
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(RoomResources.id.cl_content).setOnClickListener {
            dismiss()
        }
        // Only this control runs the callback; the cl_content handler above just dismisses.
        findViewById<View>(RoomResources.id.tv_find).setOnClickListener {
            dismiss()
            callback()
        }
    }
}
