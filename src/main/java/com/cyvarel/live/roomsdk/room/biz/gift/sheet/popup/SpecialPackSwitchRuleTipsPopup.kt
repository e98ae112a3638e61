/*
 * Attached bubble that shows the special pack switch rule layout and closes when its content area
 * is tapped.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

class SpecialPackSwitchRuleTipsPopup(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return RoomResources.layout.xlvs_hy_sheet_special_pack_switch_rule_tips
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(RoomResources.id.cl_content).setOnClickListener {
            dismiss()
        }
    }
}
