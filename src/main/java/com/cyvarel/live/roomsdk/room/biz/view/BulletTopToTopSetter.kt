/*
 * Sets the held params' topToTop to the given view id, aligning the top edge with that view's top.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import androidx.constraintlayout.widget.ConstraintLayout

private class BulletTopToTopSetter(
    private val layoutParams: ConstraintLayout.LayoutParams
) : (Int) -> Unit {

    override fun invoke(topToTop: Int) {
        layoutParams.topToTop = topToTop
    }
}
