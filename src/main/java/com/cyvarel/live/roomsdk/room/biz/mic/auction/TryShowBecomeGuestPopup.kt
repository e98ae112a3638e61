/*
 * Decides whether to show the become-guest popup above an anchor view, using a stored total count
 * and a stored JSON map of per-day shown flags, both read with AuctionHelper.getConfigSuspend.
 * After a one-minute suspension it rechecks the auction state on the main thread. Only then does
 * it show the popup and write both records back through WebConfig.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.toJSONObject
import com.cyvarel.live.base.infra.util.webconfig.WebConfig
import com.cyvarel.live.util.json.obtainBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Shown at most 5 times in total and at most once per day, one minute after entering.
internal suspend fun tryShowBecomeGuestPopup(context: Context, attachView: View) {
    // A missing, null or non-numeric value becomes 0, so it counts as never shown.
    val showNum = runCatching {
        AuctionHelper.getConfigSuspend(context, "ppf_invite_apply_tips_key")?.toInt()
    }.getOrNull() ?: 0
    if (showNum >= 5) return

    // If the value is missing or fails to parse, the result is an empty object with no entry for
    // todayKey.
    val shownJson = runCatching {
        AuctionHelper.getConfigSuspend(context, "key_popup_become_guest_shown_today")?.toJSONObject()
    }.getOrNull() ?: JSONObject()
    val todayKey = AuctionHelper.todayKey
    if (shownJson.obtainBoolean(todayKey)) return

    // If the coroutine is cancelled during this wait, nothing is shown or recorded.
    delay(60_000)
    withContext(Dispatchers.Main) {
        // The state is read after the wait because it may have changed. A null auction info gives
        // a null status, which is not in the list, so it passes.
        if (AuctionHelper.auctionStage == 1 && AuctionHelper.mRoomAuctionInfoJson?.status !in listOf(1, 2)) {
            XPopup.Builder(context)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(attachView)
                .popupPosition(PopupPosition.Top)
                .asCustom(AuctionPopupBecomeGuest(context))
                .show()

            // The count goes up only when the popup is actually shown. For example, a stored 2
            // becomes "3".
            WebConfig.setConfig(context, "ppf_invite_apply_tips_key", (showNum + 1).toString())
            shownJson.put(todayKey, true)
            // The day map is saved 500 ms later on a handler, outside this coroutine.
            ApiServiceUtil.gWeakHandler.postDelayed({
                WebConfig.setConfig(context, "key_popup_become_guest_shown_today", shownJson.toString())
            }, 500)
        }
    }
}
