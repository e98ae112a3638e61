/*
 * Shows a loading indicator while asking the first-recharge coordinator for the entry detail of a
 * live-room user click. When a result comes back, it shows the popup and refreshes the entry.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.app.Activity
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.widget.Loading

internal suspend fun BaseLiveContentView.openFirstRechargeRewardEntryDetail(activity: Activity) {
    Loading.showLoading(activity)
    try {
        val result = FirstRechargeRewardCoordinator.requestEntryDetailIfTarget(
            "live_room",
            "user_click",
        )
        // A null result means no popup is shown and no refresh happens.
        if (result != null) {
            FirstRechargeRewardPopupRegistry.show(
                activity,
                "live_room",
                result,
            )
            refreshFirstRechargeRewardEntry()
        }
    } finally {
        // Being in finally, the indicator is dismissed even when the request throws or the
        // coroutine is cancelled.
        Loading.dismiss(activity)
    }
}
