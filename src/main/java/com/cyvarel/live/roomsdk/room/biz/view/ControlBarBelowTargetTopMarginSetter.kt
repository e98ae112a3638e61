/*
 * Writes each given value to topMargin of the held ConstraintLayout params, replacing the previous
 * margin without requesting a layout.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import androidx.constraintlayout.widget.ConstraintLayout

private class ControlBarBelowTargetTopMarginSetter(
    private val layoutParams: ConstraintLayout.LayoutParams
) : (Int) -> Unit {

    override fun invoke(topMargin: Int) {
        layoutParams.topMargin = topMargin
    }
}
