/*
 * Supplies the FeedSquare bottom tab view as an anchor, or null when the helper finds no such tab.
 */
package com.cyvarel.live.app.entrance

import android.view.View

import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabConst

internal class EntertainmentTabAnchor(private val activity: MainActivity) : () -> View? {
    override fun invoke(): View? =
        activity.getBottomTabHelper().findTabAnchorByModule(BottomTabConst.FeedSquare.mode)
}
