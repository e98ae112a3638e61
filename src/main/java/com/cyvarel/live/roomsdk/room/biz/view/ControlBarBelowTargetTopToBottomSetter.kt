/*
 * Sets the held params' topToBottom to the given view id, so the top edge sits below that view.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import androidx.constraintlayout.widget.ConstraintLayout

private class ControlBarBelowTargetTopToBottomSetter(
    private val layoutParams: ConstraintLayout.LayoutParams
) : (Int) -> Unit {

    override fun invoke(topToBottom: Int) {
        layoutParams.topToBottom = topToBottom
    }
}
