/*
 * Decides whether the sign-up entry and the daily sign-up dialog appear. It fetches the pendant
 * state, reports the entry's visibility and icon through the callback, and opens the dialog when
 * the user has not signed in and the dialog has not been opened today. The last time the dialog
 * was opened is stored in common preferences under a key prefixed with the current user id, so
 * each account is limited separately.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog.signup

import android.app.Activity
import com.cyvarel.live.base.biz.account.service.SignUpApi
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager
import rx.schedulers.Schedulers

object SignUpDialogHelper {
    private val signUpApi: SignUpApi by lazyFast { SignUpApi() }

    /**
     * 尝试展示签到弹窗
     */
    fun tryShowSignUpDialog(activity: Activity, callBack: OnSignUpDialogCallback) {
        loadSignUpPendant(activity, callBack)
    }

    /**
     * The show time is saved right after the dialog is handed to MainPageDialogManager, whatever
     * that manager then does with it.
     */
    fun showSignUpDialog(activity: Activity) {
        val dialog = SignUpDialog(activity)
        MainPageDialogManager.tryShowDialog(12, dialog)
        setSignUpDialogShowTime()
    }

    private fun setSignUpDialogShowTime() {
        AppInstances.getCommonPreference().edit().putLong(
            wrapCurrentMid("key_sign_up_dialog_last_show_time"),
            System.currentTimeMillis()
        ).apply()
    }

    /**
     * Prefixing the user id gives each account its own show-time entry.
     */
    private fun wrapCurrentMid(key: String): String {
        return AccountManager.getInstance().currentUserId.toString() + key
    }

    /**
     * A missing entry reads as 0, which is never the same day as now, so the first check for a
     * user returns true.
     */
    fun canShowSignUpDialog(): Boolean {
        return !DateUtils.areSameDay(
            AppInstances.getCommonPreference().getLong(
                wrapCurrentMid("key_sign_up_dialog_last_show_time"),
                0
            ),
            System.currentTimeMillis()
        )
    }

    private fun loadSignUpPendant(activity: Activity, callBack: OnSignUpDialogCallback) {
        signUpApi.getSignUpIndexPendant()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                // A false sign_in_status means the user has not signed in, so the entry is shown
                // with the returned icon.
                if (!it.sign_in_status) {
                    callBack.onEntryVisibilityChanged(true, it.icon)
                    // 弹窗展示
                    if (canShowSignUpDialog()) {
                        showSignUpDialog(activity)
                    }
                } else {
                    callBack.onEntryVisibilityChanged(false, null)
                }
            }, { _ ->

            })
    }

    interface OnSignUpDialogCallback {
        fun onEntryVisibilityChanged(visible: Boolean, icon: String?)
    }
}
