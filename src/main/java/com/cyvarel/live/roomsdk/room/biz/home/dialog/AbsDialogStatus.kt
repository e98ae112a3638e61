/*
 * Base for prioritized dialog entries: each subclass supplies how the dialog is shown and whether
 * show limits apply to it.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

abstract class AbsDialogStatus(open val priority: Int) : Comparable<AbsDialogStatus> {

    /**
     * A lower priority value sorts first, e.g. 3 before 7; equal values compare as 0, so a TreeSet
     * would keep only one of them.
     */
    override fun compareTo(other: AbsDialogStatus): Int {
        return when {
            other.priority > priority -> {
                -1
            }
            other.priority < priority -> {
                1
            }
            else -> 0
        }
    }

    /**
     * 显示 Dialog 不考虑限制显示规则
     */
    abstract fun showDialog()

    /**
     * 是否应限制弹窗
     */
    abstract val shouldLimitShow: Boolean

}
