/*
 * Centered tips sheet whose owner-only sections are shown or hidden once, at construction, based
 * on RoomInstance.isFangzhu(). A close icon dismisses the sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance

class LiveTipsSheet(activity: Activity) : BaseCenterSheet(activity) {

    init {
        val mIsFangzhu = RoomInstance.getInstance().isFangzhu()
        // Visibility is set only here, so a role change while the sheet is open does not update
        // these views.
        if (mIsFangzhu) {
            findViewById<LinearLayout>(RoomResources.id.ll_remove_member).visibility = View.VISIBLE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_in_your_room).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(RoomResources.id.ll_remove_member).visibility = View.GONE
            findViewById<FakeBoldTextView>(RoomResources.id.tv_in_your_room).visibility = View.GONE
        }
        findViewById<ImageView>(RoomResources.id.iv_sheet_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_live_tips
    }

}
