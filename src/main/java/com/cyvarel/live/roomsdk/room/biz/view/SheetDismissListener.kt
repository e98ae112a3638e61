/*
 * Sheet dismiss listener whose startDismiss and dismiss callbacks both do nothing when invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet

private class SheetDismissListener : BaseParentSheet.OnSheetDismissListener {

    override fun startDismiss() {}

    override fun dismiss() {}
}
