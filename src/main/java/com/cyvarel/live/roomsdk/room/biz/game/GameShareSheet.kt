/*
 * A bottom sheet with three image buttons that forwards each tap to an OnShareCallBack and then
 * closes itself. The sheet itself is the single click listener for all three buttons, and onClick
 * tells them apart.
 */
package com.cyvarel.live.roomsdk.room.biz.game

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.roomsdk.room.RoomResources

class GameShareSheet(activity: Activity, private var shareCallback: OnShareCallBack) :
    BaseBottomSheet(activity), View.OnClickListener {

    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_sheet_game_share
    }

    init {
        findViewById<WfImageView>(RoomResources.id.iv_invite).setOnClickListener(this)
        findViewById<WfImageView>(RoomResources.id.iv_match).setOnClickListener(this)
        findViewById<WfImageView>(RoomResources.id.iv_standalone).setOnClickListener(this)
    }

    /**
     * The clicked view is matched against each button by a fresh findViewById lookup, and at most
     * one callback runs per tap.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<WfImageView>(RoomResources.id.iv_invite)) {
            shareCallback.invite()
        } else if (v == findViewById<WfImageView>(RoomResources.id.iv_match)) {
            shareCallback.match()
        } else if (v == findViewById<WfImageView>(RoomResources.id.iv_standalone)) {
            shareCallback.standalone()
        }

        // Dismiss runs after every click, so the sheet closes as soon as a choice has been
        // forwarded.
        dismiss()
    }

    interface OnShareCallBack {
        fun invite()
        fun match()
        fun standalone()
    }
}
