/*
 * Adapts an AnimDialog to the prioritized dialog entries: showDialog just shows it, and
 * shouldLimitShow defaults to true unless a caller passes false.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import com.cyvarel.live.base.biz.widget.AnimDialog

class AnimDialogStatus(
    override val priority: Int,
    val dialog: AnimDialog,
    override val shouldLimitShow: Boolean = true
) : AbsDialogStatus(priority) {
    override fun showDialog() {
        dialog.show()
    }

    override fun toString(): String {
        return "AnimDialogStatus(priority=$priority, dialog=$dialog, shouldLimitShow=$shouldLimitShow)"
    }
}
