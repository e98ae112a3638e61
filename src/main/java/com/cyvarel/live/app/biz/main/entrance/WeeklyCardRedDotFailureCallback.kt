/*
 * On a weekly-card red-dot request failure, hides the weekly-card entry and refreshes the play
 * row's scroll bar state.
 */
package com.cyvarel.live.app.biz.main.entrance

import android.view.View
import com.cyvarel.live.app.biz.main.entrance.me.MeScrollBarHelper

class WeeklyCardRedDotFailureCallback(
    private val fragment: BottomTabMeFragment,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // This is the same lifecycle guard as the success callback, so failures after the fragment
        // has left are ignored.
        if (fragment.binding != null && fragment.isAdded && !fragment.isDetached) {
            fragment.binding?.clWeeklyCard?.visibility = View.GONE
            MeScrollBarHelper.setScrollBarVisible(
                fragment.binding?.llMePlay,
                fragment.binding?.hsvMePlayItemBar
            )
        }
    }
}
