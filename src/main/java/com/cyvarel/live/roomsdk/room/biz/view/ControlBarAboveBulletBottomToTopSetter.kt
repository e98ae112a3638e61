/*
 * Sets the held params' bottomToTop to the given view id, so the bottom edge sits above that view.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import androidx.constraintlayout.widget.ConstraintLayout

private class ControlBarAboveBulletBottomToTopSetter(
    private val layoutParams: ConstraintLayout.LayoutParams
) : (Int) -> Unit {

    override fun invoke(bottomToTop: Int) {
        layoutParams.bottomToTop = bottomToTop
    }
}
