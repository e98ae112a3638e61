/*
 * Wraps a GLAlertDialog.Builder as an AbsDialogStatus with a priority and a show-limit flag
 * defaulting to true; showDialog just calls the builder's show.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import com.cyvarel.live.base.biz.widget.GLAlertDialog

class GLAlertDialogStatus(
    override val priority: Int,
    val dialog: GLAlertDialog.Builder,
    override val shouldLimitShow: Boolean = true
) : AbsDialogStatus(priority) {

    override fun showDialog() {
        dialog.show()
    }

    override fun toString(): String {
        return "GLAlertDialogStatus(priority=$priority, dialog=$dialog, shouldLimitShow=$shouldLimitShow)"
    }
}
