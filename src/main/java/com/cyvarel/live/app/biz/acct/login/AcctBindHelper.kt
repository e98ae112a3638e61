/*
 * Fetches the login config and the email-binding status from the account API through yourLaunch2,
 * handing each result to an optional callback, with null on error. The login config is also kept
 * in a shared property that only this object can set.
 */
package com.cyvarel.live.app.biz.acct.login

import android.app.Activity
import android.content.Context
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.EmailBindStatusJson
import com.cyvarel.live.roomsdk.bean.acct.LoginConfigJson
import com.cyvarel.live.util.log.HyLog

object AcctBindHelper {
    /**
     * Set only by a successful fetchLoginConfig, so it stays null until then and keeps the old
     * value if a later request fails.
     */
    var loginConfigJson: LoginConfigJson? = null
        private set

    fun fetchLoginConfig(activity: Activity, callback: ((LoginConfigJson?) -> Unit)? = null) {
        val api = ApiServiceUtil.gAccountApi.getLoginConfig()
        yourLaunch2(activity, api, onError = {
            HyLog.d("wfLogin", "request getLoginConfig exception , cuz [${it?.message}]")
            callback?.invoke(null)
        }, onSuccess = {
            HyLog.d("wfLogin", "request getLoginConfig success , [$it]")
            loginConfigJson = it
            callback?.invoke(loginConfigJson)
        })
    }

    /**
     * The Boolean tells success (true, after the status is stored in AccountManager) from error
     * (false, with a null status); a NullPointerException error is only logged, and any other
     * error is also shown as a toast.
     */
    fun fetchEmailBindStatus(context: Context, mid: Long? = null, callback: ((EmailBindStatusJson?, Boolean) -> Unit)? = null) {
        val emailBindStatusApi = ApiServiceUtil.gAccountApi.emailBindStatus(mid)
        yourLaunch2(context, emailBindStatusApi, onError = {
            HyLog.d("wfLogin", "request fetchEmailBindStatus exception , cuz [${it?.message}]")
            if (it !is NullPointerException)
                ToastUtil.showShort(it)

            callback?.invoke(null, false)
        }, onSuccess = {
            AccountManager.getInstance().setEmailBindStatusJson(it)
            callback?.invoke(it, true)
        })
    }
}
