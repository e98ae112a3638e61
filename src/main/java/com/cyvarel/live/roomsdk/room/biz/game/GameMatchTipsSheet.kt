/*
 * Shows a bottom sheet with game match tips, and its OK button closes the sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.game

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

class GameMatchTipsSheet(
    activity: Activity
) : BaseBottomSheet(activity), View.OnClickListener {

    init {
        // The lambda on tv_ok handles its click directly. Because of the safe call, no listener is
        // set if the layout has no such view.
        findViewById<FilletTextView>(RoomResources.id.tv_ok)?.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_sheet_game_match_tips
    }

    override fun onClick(v: View?) {
    }

}
