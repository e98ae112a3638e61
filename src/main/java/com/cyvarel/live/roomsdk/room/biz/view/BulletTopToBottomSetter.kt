/*
 * Sets the held params' topToBottom to the given view id, anchoring the top edge under that view.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import androidx.constraintlayout.widget.ConstraintLayout

private class BulletTopToBottomSetter(
    private val layoutParams: ConstraintLayout.LayoutParams
) : (Int) -> Unit {

    override fun invoke(topToBottom: Int) {
        layoutParams.topToBottom = topToBottom
    }
}
