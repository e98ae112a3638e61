/*
 * Finds a view's centre in an ancestor's coordinates by adding left/top and translation at each
 * level up to that ancestor, then half the view's size.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation

object MicLocationComputeHelper {

    fun getLocation(view: View, parent: ViewGroup): UserLocation {
        val x = getX(view, parent) + view.width / 2
        val y = getY(view, parent) + view.height / 2
        return UserLocation(x, y)
    }

    private fun getX(view: View, parent: ViewGroup): Int {
        if (view == parent) return 0
        // Recursion stops only at parent, so parent must be an ancestor or the cast fails.
        // Example: left 20, width 40, inside a child at left 100 gives x = 100 + 20 + 20 = 140.
        return (view.parent as View).let { getX(it, parent) + view.left + view.translationX.toInt() }
    }

    private fun getY(view: View, parent: ViewGroup): Int {
        if (view == parent) return 0
        return (view.parent as View).let { getY(it, parent) + view.top + view.translationY.toInt() }
    }
}
