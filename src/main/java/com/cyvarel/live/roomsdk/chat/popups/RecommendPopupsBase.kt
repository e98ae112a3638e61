/*
 * Reports analytics events for a room-recommendation floating window through the `reportEvent`
 * extension on an Activity or Context. Both methods build the same base payload from the notify
 * message and the signed-in account, and `reportClick` adds the pressed button's label.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.app.Activity
import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.chat.popups.RecommendNotifyMsg

open class RecommendPopupsBase {

    /**
     * Sends an "exposure" event when the popup becomes visible; `exposureType` is passed through
     * unchanged as the exposure category.
     */
    fun reportExposure(notifyMsg: RecommendNotifyMsg, currentActivity: Activity, exposureType: String) {
        val params = mutableMapOf<String, Any?>()
        // The map accepts nulls, so a message without `from_memberInfo` still reports, with a null
        // `exposed_mid`.
        params["exposed_mid"] = notifyMsg.from_memberInfo?.id
        // Only type 1 maps to "business_room"; any other value, null included, is reported as
        // "private_room".
        params["room_nature"] = when (notifyMsg.user_room_type) {
            1 -> "business_room" // Commercial room
            else -> "private_room"
        }
        params["exposure_type"] = exposureType
        params["user_mid"] = AccountManager.getInstance().getCurrentUserId()
        currentActivity.reportEvent(
            action = "exposure",
            operationType = "floating_window",
            data = params
        )
    }

    /**
     * Same payload as `reportExposure` plus the "button" label, sent as a "click" event; it takes
     * any Context, not only an Activity.
     */
    fun reportClick(notifyMsg: RecommendNotifyMsg, currentActivity: Context, exposureType: String, buttonStr: String) {
        val params = mutableMapOf<String, Any?>()
        params["exposed_mid"] = notifyMsg.from_memberInfo?.id
        params["room_nature"] = when (notifyMsg.user_room_type) {
            1 -> "business_room" // Commercial room
            else -> "private_room"
        }
        params["exposure_type"] = exposureType
        params["user_mid"] = AccountManager.getInstance().getCurrentUserId()
        params["button"] = buttonStr
        currentActivity.reportEvent(
            action = "click",
            operationType = "floating_window",
            data = params
        )
    }
}
