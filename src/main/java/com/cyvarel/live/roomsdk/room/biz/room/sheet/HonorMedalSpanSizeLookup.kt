/*
 * Grid span rule for the medal list: the item at lastPosition spans two columns, and every other
 * item spans one.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import androidx.recyclerview.widget.GridLayoutManager

class HonorMedalSpanSizeLookup internal constructor(private val lastPosition: Int) :GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if (position == lastPosition) {
            return 2
        }

        return 1
    }
}
