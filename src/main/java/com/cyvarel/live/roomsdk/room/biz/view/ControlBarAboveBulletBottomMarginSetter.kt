/*
 * Writes each given value to bottomMargin of the held ConstraintLayout params, replacing the
 * previous margin without requesting a layout.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import androidx.constraintlayout.widget.ConstraintLayout

private class ControlBarAboveBulletBottomMarginSetter(
    private val layoutParams: ConstraintLayout.LayoutParams
) : (Int) -> Unit {

    override fun invoke(bottomMargin: Int) {
        layoutParams.bottomMargin = bottomMargin
    }
}
