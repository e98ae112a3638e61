/*
 * A colored clickable span whose onClick override is empty, so taps on its text trigger nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.view.View
import com.cyvarel.live.roomsdk.room.biz.view.ColorClickableSpan

class PkStealStartCountDownSpan(
    color: Int,
) : ColorClickableSpan(color) {

    override fun onClick(widget: View) {
        //不能点击
    }
}
