/*
 * Hides a chat banner for the rest of the day once it is closed. onClose stores today's date under
 * a key built from the current user id, and isShow compares that stored value with today's date.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.banner.strategy

import android.view.View
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 跨天
 */
class CrossDaysBannerCloseStrategy : BannerCloseStrategy {

    override fun onClose(view: View?) {
        ActivityInstanceUtils.getCurrentActivity()?.let {
            DspUtils.saveString(
                it,
                "cross_chat_banner_${AccountManager.getInstance().currentUserId}",
                getTodayDate()
            )
        }
        // The view is hidden even when no activity was available and no date was stored.
        view?.visibility = View.INVISIBLE
    }

    override fun isShow(): Boolean {
        // Without a current activity the stored date can't be read, so the banner shows.
        return ActivityInstanceUtils.getCurrentActivity()?.let {
            DspUtils.getString(
                it,
                "cross_chat_banner_${AccountManager.getInstance().currentUserId}"
            ) != getTodayDate()
        } ?: true
    }

    private fun getTodayDate(): String {
        // Uses the device's default time zone, so the stored day changes at local midnight.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(Date(System.currentTimeMillis()))
    }
}
