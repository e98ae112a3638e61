/*
 * Shows a toast to users with a stealth-visit privilege at most once per calendar day, counted
 * separately for the profile page and the IM album. Each public entry passes its own preference
 * key. That key both chooses the toast text and names the stored last-shown time. A call checks
 * the privilege, compares the stored time with now, shows the toast, and then saves the current
 * time.
 */
package com.cyvarel.live.base.biz.privilege

import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.time.TBTimeUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.acct.canStealthVisitForWeeklyCard
import com.cyvarel.live.roomsdk.bean.acct.nobelInfo
import com.cyvarel.live.roomsdk.bean.noble.isProfileStealth

object StealthAccessHelper {
    private const val FROM_PROFILE = "key_stealth_access_profile_last_show_time"
    private const val FROM_IM_ALBUM = "key_stealth_access_im_album_last_show_time"

    private fun checkAndShowStealthAccessToast(from: String) {
        val userInfo = AccountManager.getInstance()?.userInfo
        (userInfo?.nobelInfo.isProfileStealth || userInfo?.canStealthVisitForWeeklyCard() == true)
            .let {
                if (!it) return
            }

        if (!canShow(from)) return

        if (from == FROM_PROFILE) {
            ToastUtil.showLong(R_2.string.xlvs_hy_stealth_access_profile_toast)
        } else if (from == FROM_IM_ALBUM) {
            ToastUtil.showLong(R_2.string.xlvs_hy_stealth_access_im_album_toast)
        }

        // The time is saved only after both the privilege check and the once-a-day check have
        // passed, so a user without the privilege does not use up that day's toast.
        if (from.isNotEmpty()) {
            saveShown(from)
        }
    }

    private fun canShow(from: String): Boolean {
        // A key that was never written reads as 0, which is not today, so the first call on a
        // device shows the toast.
        val lastShowTime = AppInstances.getCommonPreference().getLong(from, 0)
        return !TBTimeUtils.isSameDay(lastShowTime, System.currentTimeMillis())
    }

    private fun saveShown(from: String) {
        AppInstances.getCommonPreference().edit()
            .putLong(from, System.currentTimeMillis())
            .apply()
    }

    fun checkAndShowStealthAccessToastInProfile() {
        checkAndShowStealthAccessToast(FROM_PROFILE)
    }

    fun checkAndShowStealthAccessToastInImAlbum() {
        checkAndShowStealthAccessToast(FROM_IM_ALBUM)
    }

}
