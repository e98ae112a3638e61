/*
 * Supplies a sheet dismiss listener whose start-dismiss and dismiss callbacks both do nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet

class RoomServicePlaySheetDismissListener : BaseParentSheet.OnSheetDismissListener {
    override fun startDismiss() {}

    override fun dismiss() {}
}
