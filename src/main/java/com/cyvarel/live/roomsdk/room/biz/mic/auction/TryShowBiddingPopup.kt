/*
 * Decides whether to show the bidding popup below an anchor view. It uses the same stored total
 * counter and per-day JSON map as the become-guest flow, but with its own config keys. There is no
 * wait before the main-thread check, and the popup is shown only while AuctionHelper.auctionStage
 * is 2. After showing, it increments the counter and marks today in the map.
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
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Shown at most 5 times in total and at most once per day.
internal suspend fun tryShowBiddingPopup(context: Context, attachView: View) {
    // A missing or non-numeric value counts as 0 showings.
    val showNum = runCatching {
        AuctionHelper.getConfigSuspend(context, "ppf_invite_auction_tips_key")?.toInt()
    }.getOrNull() ?: 0
    // For example, a stored "5" or higher returns without switching threads.
    if (showNum >= 5) return

    // A value that is missing or fails to parse falls back to an empty map.
    val shownJson = runCatching {
        AuctionHelper.getConfigSuspend(context, "key_popup_bidding_shown_today")?.toJSONObject()
    }.getOrNull() ?: JSONObject()
    val todayKey = AuctionHelper.todayKey
    if (shownJson.obtainBoolean(todayKey)) return
    withContext(Dispatchers.Main) {
        // If the stage is anything but 2, neither the popup nor the stored records are touched.
        if (AuctionHelper.auctionStage == 2) {
            XPopup.Builder(context)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(attachView)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AuctionPopupBidding(context))
                .show()

            WebConfig.setConfig(context, "ppf_invite_auction_tips_key", (showNum + 1).toString())
            shownJson.put(todayKey, true)
            // The saved day map is written through a delayed handler post, not inside this
            // coroutine.
            ApiServiceUtil.gWeakHandler.postDelayed({
                WebConfig.setConfig(context, "key_popup_bidding_shown_today", shownJson.toString())
            }, 500)
        }
    }
}
