/*
 * Updates the Me page's weekly-card entry from a red-dot response. The entry is hidden when the
 * response is null or is_show_entry is false. Otherwise the entry is shown with a new-label badge
 * while the helper reports that label unshown. Once the helper reports it shown, the badge reads
 * GET if is_show_red_hot is set, and is hidden if not. Each branch then refreshes the play row's
 * scroll bar state, since the entry's visibility may have changed.
 */
package com.cyvarel.live.app.biz.main.entrance

import android.view.View
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.main.entrance.me.MeScrollBarHelper
import com.cyvarel.live.roomsdk.bean.vip.WeeklyCardRedDotJson
import com.cyvarel.live.roomsdk.room.biz.weeklycard.WeeklyCardEntranceHelper

class WeeklyCardRedDotCallback(
    private val fragment: BottomTabMeFragment,
) : (WeeklyCardRedDotJson?) -> Unit {
    override fun invoke(json: WeeklyCardRedDotJson?) {
        // Responses that arrive when the fragment has no binding, is not added or is detached are
        // ignored.
        if (fragment.binding != null && fragment.isAdded && !fragment.isDetached) {
            if (json != null && json.is_show_entry) {
                fragment.binding?.clWeeklyCard?.visibility = View.VISIBLE
                // While the new label counts as unshown, it takes priority over the hot flag.
                if (!WeeklyCardEntranceHelper().getMeFragmentNewFlagHasBeenShown()) {
                    fragment.binding?.tvWeeklyCard?.text =
                        fragment.getString(R.string.st_main_tab_weekly_card_new)
                    fragment.binding?.tvWeeklyCard?.visibility = View.VISIBLE
                    MeScrollBarHelper.setScrollBarVisible(
                        fragment.binding?.llMePlay,
                        fragment.binding?.hsvMePlayItemBar
                    )
                    // Returning early skips the hot-flag branch below, which already ran the
                    // scroll bar refresh.
                    return
                }
                // Once new flag has been shown, fallback to hot flag display
                if (json.is_show_red_hot) {
                    fragment.binding?.tvWeeklyCard?.text = "GET"
                    fragment.binding?.tvWeeklyCard?.visibility = View.VISIBLE
                } else {
                    fragment.binding?.tvWeeklyCard?.visibility = View.GONE
                }
                MeScrollBarHelper.setScrollBarVisible(
                    fragment.binding?.llMePlay,
                    fragment.binding?.hsvMePlayItemBar
                )
            } else {
                fragment.binding?.clWeeklyCard?.visibility = View.GONE
                MeScrollBarHelper.setScrollBarVisible(
                    fragment.binding?.llMePlay,
                    fragment.binding?.hsvMePlayItemBar
                )
            }
        }
    }
}
