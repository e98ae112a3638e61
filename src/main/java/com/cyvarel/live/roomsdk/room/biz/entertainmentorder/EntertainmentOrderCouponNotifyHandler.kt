/*
 * Handles push messages of one type that announce an entertainment order coupon. The "src" payload
 * may be a JSON object or a string, and it is checked for a name, a positive expiry and a positive
 * discount. Then, on the UI thread, an EntertainmentOrderCouponSheet is shown over the current
 * activity. The expiry is shortened by the time that passed before the post ran, and no new sheet
 * is shown while an earlier one is still attached.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.os.SystemClock
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler
import com.cyvarel.live.util.android.ActivityUtil
import java.lang.ref.WeakReference
import org.json.JSONObject

object EntertainmentOrderCouponNotifyHandler : NotifyHandler.ChatNotifyHandler {

    /**
     * A weak reference lets a dismissed sheet and its activity be garbage-collected. It is
     * replaced only after a sheet reports that it was shown.
     */
    private var activeSheet: WeakReference<EntertainmentOrderCouponSheet> = WeakReference(null)

    // Push message type of the entertainment order coupon notification
    override fun isSupportType(type: Int): Boolean {
        return type == 10201
    }

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        // A string that fails to parse, or any other type, ends handling silently.
        val src = when (val srcValue = result?.opt("src")) {
            is JSONObject -> srcValue
            is String -> runCatching { JSONObject(srcValue) }.getOrNull()
            else -> null
        } ?: return
        // Blank text, or the literal text "null", counts as missing.
        val name = src.optString("name").takeIf { it.isNotBlank() && it != "null" } ?: return
        val expire = src.optLong("expire")
        val discountCoin = src.optLong("discount_coin")
        // optLong yields 0 for missing keys, so absent or non-positive values drop the message.
        if (expire <= 0L || discountCoin <= 0L) return
        // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the delay
        // measurement below.
        val receivedAt = SystemClock.elapsedRealtime()
        // Captured when the message arrives rather than when the sheet is shown.
        val currentUid = AccountManager.getInstance().currentUserId

        UiHandler.postAction {
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return@postAction
            if (ActivityUtil.isActivityFinishingOrDestroyed(activity)) return@postAction
            val attachedSheet = activeSheet.get()
            // While a sheet is attached, the new coupon is dropped, not queued.
            if (attachedSheet?.isAttachedToWindow == true) return@postAction

            // Example: with expire 30 and a post that runs 2500 ms later, 2500 / 1000 = 2 by
            // integer division, leaving 28 seconds.
            val remainingExpire = expire - ((SystemClock.elapsedRealtime() - receivedAt) / 1000L)
            if (remainingExpire <= 0L) return@postAction

            EntertainmentOrderCouponSheet(
                activity = activity,
                title = name,
                icon = src.optString("icon"),
                validSeconds = remainingExpire,
                coins = discountCoin,
                jumpUrl = src.optString("jump_url").takeIf { it.isNotBlank() && it != "null" },
                cardId = src.optLong("card_id").takeIf { it > 0L },
                ownerMid = currentUid,
            ).also { sheet ->
                if (sheet.showOption()) {
                    // Only a sheet that reports it was shown blocks later coupons.
                    activeSheet = WeakReference(sheet)
                }
            }
        }
    }
}
