/*
 * Wraps a BaseParentSheet with a priority and a show-limit flag so it can be handled as an
 * AbsDialogStatus; showing it just calls the sheet's showOption.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet

/**
 * BaseParentSheet 弹窗
 */
class DialogSheetStatus(
    override val priority: Int,
    val dialog: BaseParentSheet, override val shouldLimitShow: Boolean = true
) : AbsDialogStatus(priority) {

    override fun showDialog() {
        dialog.showOption()
    }

    override fun toString(): String {
        return "DialogSheetStatus(priority=$priority, dialog=$dialog, shouldLimitShow=$shouldLimitShow)"
    }
}
