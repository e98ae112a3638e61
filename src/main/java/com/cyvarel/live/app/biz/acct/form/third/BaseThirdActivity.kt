/*
 * Runs third-party and account login for activities that extend this class. Provider SDK callbacks
 * pass a result JSON to onSuccess, which builds an auth payload and sends it to loginThird; for
 * Facebook it first calls bindFbFind, which may open a page instead. Server replies go through
 * interceptLoginErrTip first. A reply with register == 1 stores the token and member in
 * AccountManager; any other reply opens BindUserInfoActivity with an enriched payload.
 * FbMigrateHelper keeps the Facebook payload between onSuccess and onLoginThirdByFacebookEvent, so
 * that event can only replay after a Facebook onSuccess has stored it.
 */
package com.cyvarel.live.app.biz.acct.form.third

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.cyvarel.live.R
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.biz.acct.LoginEntranceActivity.Companion.reportLoginMethodCallbackEvent
import com.cyvarel.live.app.biz.acct.form.LoginCallback
import com.cyvarel.live.app.biz.acct.form.LoginErrorEvent
import com.cyvarel.live.app.biz.acct.form.LoginHelper
import com.cyvarel.live.app.biz.acct.form.email.LoginEmailActivity
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.acct.reg.BindUserInfoActivity
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.app.infra.utils.LaunchHelper
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.app.biz.acct.login.InputInviteCodeActivity
import com.cyvarel.live.base.biz.account.INotShowTransferDialog
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.ktornet.KtorWorker
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.social.SocialException
import com.cyvarel.live.roomsdk.bean.acct.LoginErrTip
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.roomsdk.room.biz.auth.LoginThirdByFacebookEvent
import com.cyvarel.live.roomsdk.room.infra.utils.PermissionUtils
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.json.containsKey
import com.cyvarel.live.util.json.isNullOrEmpty
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rx.schedulers.Schedulers

/**
 * Subclasses call the loginByX entry points and may override showTips. onActivityResult forwards
 * every result to LoginManagerImpl so the provider SDKs can finish their flows.
 */
abstract class BaseThirdActivity : BaseActivity(), INotShowTransferDialog {
    /**
     * Set to true on the unregistered third-party path and when email login opens; nothing in this
     * class resets it.
     */
    var isShowTip: Boolean = false

    /**
     * The error-tip dialog now on screen, or null. Its dismiss listener and onDestroy clear it,
     * and interceptLoginErrTip reads it so a second tip does not stack on a visible one.
     */
    private var loginErrTipDialog: NormalAlertDialog? = null


    /**
     * Google callback, built on first access without locking. A failure whose result has code 4
     * goes to onCancel; any other failure, including a null result, goes to onError.
     */
    val loginCallback: LoginCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : LoginCallback {
            override fun onLoginSuccess(result: JSONObject?) {
                HyLog.d("wfLogin", "onLoginSuccess", true)
                onSuccess("google", result)
            }

            override fun onLoginFailure(result: JSONObject?, error: Throwable) {
                HyLog.d("wfLogin", "onLoginFailure--result=$result", true)
                // For example, {"code":4} reports a cancel, while {"code":5} or a result with no
                // code reports an error.
                if (result?.containsKey("code") == true && result.getInt("code") == 4) {
                    onCancel("google")
                    return
                }
                onError("google", error)
            }
        }
    }

    /**
     * Facebook callback with the same cancel and error routing as the Google one, tagged
     * "facebook".
     */
    val loginFaceBookCallback: LoginCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : LoginCallback {
            override fun onLoginSuccess(result: JSONObject?) {
                HyLog.d("wfLogin", "onLoginSuccess", true)
                onSuccess("facebook", result)
            }

            override fun onLoginFailure(result: JSONObject?, error: Throwable) {
                HyLog.d("wfLogin", "onLoginFailure--result=$result", true)
                if (result?.containsKey("code") == true && result.getInt("code") == 4
                ) {
                    onCancel("facebook")
                    return
                }
                onError("facebook", error)
            }
        }
    }

    /**
     * LINE callback with the same cancel and error routing, tagged "line".
     */
    val loginLineCallback: LoginCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : LoginCallback {
            override fun onLoginSuccess(result: JSONObject?) {
                HyLog.d("wfLogin", "onLoginSuccess", true)
                onSuccess("line", result)
            }

            override fun onLoginFailure(result: JSONObject?, error: Throwable) {
                HyLog.d("wfLogin", "onLoginFailure--result=$result", true)
                if (result?.containsKey("code") == true && result.getInt("code") == 4) {
                    onCancel("line")
                    return
                }
                onError("line", error)
            }
        }
    }

    /**
     * TikTok callback; success goes to onSuccess with "tiktok".
     */
    val loginTikTokCallback: LoginCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : LoginCallback {
            override fun onLoginSuccess(result: JSONObject?) {
                HyLog.d("wfLogin", "onLoginSuccess", true)
                onSuccess("tiktok", result)
            }

            override fun onLoginFailure(result: JSONObject?, error: Throwable) {
                HyLog.d("wfLogin", "onLoginFailure--result=$result", true)
                if (result?.containsKey("code") == true) {
                    result.getInt("code")
                }
            }
        }
    }


    /**
     * The opentype value comes from the "category" field inside json, not from platform. The
     * platform value is only passed on to loginThird and to failure reports. A null json only
     * dismisses Loading.
     */
    fun onSuccess(platform: String?, json: JSONObject?) {
        if (json == null) {
            Loading.dismiss(this)
            return
        }
        // A new payload is built on each call. The openid is read from data.user_info.Id.
        val authJson = JSONObject()
        val data = json.optJSONObject("data")
        val userInfo = data?.optJSONObject("user_info")
        val openId = userInfo?.optString("Id")
        val category = json.obtainString("category")
        // A category outside these five leaves opentype unset, but the token, openid, avatar and
        // email fields are still added.
        when (category) {
            "google" -> {
                authJson.put("opentype", 8)
                // The first number matches the method type that loginByGoogle sends to
                // reportLoginMethodChooseEvent. The second is 1 here, 2 in onError and 3 in
                // onCancel.
                reportLoginMethodCallbackEvent(this, 4, 1)
            }
            "tiktok"-> {
                authJson.put("opentype", 102)
                // The tiktok branch needs a data object: without one the !! throws before any
                // request is made.
                authJson.put("code", data!!.obtainString("auth_code"))
                authJson.put("code_verifier", data.obtainString("code_verifier"))
            }
            "wechat" -> authJson.put("opentype", 2)

            "line" -> {
                authJson.put("opentype", 101)
                reportLoginMethodCallbackEvent(this, 1, 1)
            }

            "facebook" -> {
                authJson.put("opentype", 4)
                reportLoginMethodCallbackEvent(this, 5, 1)
            }
        }
        // opt keeps the token's own JSON type. A missing token yields null, and org.json's put
        // with a null value removes the key.
        authJson.put("auth_token", data?.opt("access_token"))
        authJson.put("openid", openId)
        authJson.put("thirdAvatarUrl", userInfo?.optString("PhotoUrl"))
        // Email comes from user_info.Email first; if that is empty, from data.Email rendered as
        // JSON text.
        var email = userInfo?.obtainString("Email")
        if (email.isNullOrEmpty()) {
            email = data?.optJSONObject("Email")?.toString()
        }
        authJson.put("email", email)

        // Facebook checks the device id, token and openid in turn. The first empty one shows a
        // short toast and stops the login.
        if (category == "facebook") {
            val deviceId = WfDeviceIdSolution.getDeviceId(AppController.instance)
            if (deviceId.isNullOrEmpty()) {
                ToastUtil.showShort("deviceId is null")
                return
            }
            // A missing auth_token gives an empty string here, not the text "null".
            val authToken = authJson.opt("auth_token")?.toString().orEmpty()
            if (authToken.isEmpty()) {
                ToastUtil.showShort("authToken is null")
                return
            }
            if (openId.isNullOrEmpty()) {
                ToastUtil.showShort("openId is null")
                return
            }
            // The payload is saved before the request so onLoginThirdByFacebookEvent can replay it
            // after the migration page.
            FbMigrateHelper.platform = category
            FbMigrateHelper.authJson = authJson
            // The reply decides the next step. An empty reply counts as a failure. If can_find is
            // false or jump_url is empty, login proceeds directly. Otherwise jump_url opens with
            // the openid, and loginThird waits for the Facebook event. bindUntilEvent ties the
            // subscription to this activity's lifecycle.
            ApiServiceUtil.gAccountApi.bindFbFind(deviceId, authToken, openId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe(
                    onNext = {
                        HyLog.d("BaseActivity", "bindFbFind success [$it]")
                        if (it.isNullOrEmpty()) {
                            loginThirdFailure(platform, null)
                        } else {
                            val canFind = it?.obtainBoolean("can_find") == true
                            if (!canFind) {
                                tryLoginThird(authJson, platform)
                                return@progressSubscribe
                            }
                            val jumpUrl = it?.obtainString("jump_url")
                            if (jumpUrl.isNullOrEmpty()) {
                                tryLoginThird(authJson, platform)
                                return@progressSubscribe
                            }
                            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                                this, jumpUrl, null,
                                SchemeOpenUrlExtras(open_id = openId)
                            )
                        }
                    },
                    context = this,
                    onError = {
                        HyLog.d("BaseActivity", "bindFbFind failure [${it.message}]")
                        loginThirdFailure(platform, it)
                    }
                )
            // Returning here keeps the tryLoginThird call at the end from also running for
            // Facebook.
            return
        }
        tryLoginThird(authJson, platform)
    }

    /**
     * Sends the payload to loginThird. The same authJson reaches handleLoginThirdResult so that it
     * can be enriched for the registration screen.
     */
    private fun tryLoginThird(authJson: JSONObject, category: String?) {
        HyLog.i("wfLogin", "three-party authorization is successful, try login acme server", true)

        Loading.dismiss(this)
        ApiServiceUtil.gAccountApi.loginThird(authJson)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = { handleLoginThirdResult(it, category, authJson) },
                context = this,
                onError = { loginThirdFailure(category, it) }
            )
    }

    /**
     * Reports under the tag "Third" plus the category, e.g. "Thirdfacebook". The error is null
     * when bindFbFind returned an empty reply.
     */
    private fun loginThirdFailure(category: String?, error: Throwable?) {
        HyLog.i(
            "wfLogin",
            "loginThird failure [$category] [${error?.message}]",
            true
        )
        LoginErrorEvent.loginErrorEvent(this, "Third$category", error)
    }

    /**
     * Checks run in a fixed order: server error tip, then token, then a positive mid, then
     * register. Only a reply that passes all of them reaches loginSuccess or openInitInfo.
     */
    private fun handleLoginThirdResult(
        result: JSONObject?,
        category: String?,
        authJson: JSONObject
    ) {
        // The error tip is checked before the token, so a server tip wins even when a token is
        // present.
        if (interceptLoginErrTip(result?.toLoginErrTip())) {
            return
        }
        Loading.dismiss(this)
        val token = result?.optString("token")
        if (token.isNullOrEmpty()) {
            LoginErrorEvent.loginErrorEvent(this, "Third$category", SocialException("登录未返回token"))
            HyLog.i("wfLogin", "loginThird, token is empty", true)
            return
        }
        // optLong returns 0 for a missing mid, so mid <= 0 catches both missing and invalid
        // values.
        val mid = result?.optLong("mid")
        if (mid == null || mid <= 0) {
            LoginErrorEvent.loginErrorEvent(this, "Third$category", SocialException("登录未返回mid"))
            HyLog.i("wfLogin", "loginThird, mid is empty", true)
            return
        }

        HyLog.i("wfLogin", "loginThird success", true)
        val register = result!!.optInt("register")
        // A reply without need_enter_register_code is treated as needing an invite code.
        val isNeedEnterCode = result.optBoolean("need_enter_register_code", true)
        if (register == 1) {
            loginSuccess(token, result, category)
        } else {
            isShowTip = true
            var memberInfo: MemberJson? = null
            var thirdInfo: JSONObject?

            try {
                thirdInfo = result.optJSONObject("third_info")

                // optString with a "" default never returns null, so member_info is always handed
                // to the parser.
                val memberInfoString = result.optString("member_info", "")
                if (memberInfoString != null) {
                    memberInfo = JsonUtil.parseObject(memberInfoString, MemberJson::class.java)
                }

                if (thirdInfo != null) {
                    // onSuccess never sets gender, so the third_info gender is used whenever the
                    // payload has none.
                    if (authJson.optInt("gender") == 0) {
                        authJson.put("gender", thirdInfo.optInt("gender"))
                    }
                    // Birth is copied only when third_info has it, scaled by 1000; for example
                    // 946684800 becomes 946684800000.
                    if (thirdInfo.optLong("birth", -1) != -1L) {
                        authJson.put("birth", thirdInfo.optLong("birth") * 1000)
                    }
                }
            } catch (e: Exception) {
                // A parse failure is only logged, and openInitInfo still runs with whatever fields
                // were filled before it.
                HyLog.i(
                    "wfLogin",
                    "login by verify code failure, exception msg [${e.localizedMessage}]",
                    true
                )
            }

            openInitInfo(
                token = token,
                mid = mid,
                json = authJson,
                memberJson = memberInfo,
                flagJson = null,
                loginPlatform = category,
                needEnterRegisterCode = isNeedEnterCode
            )
        }
    }

    fun login(
        loginJson: JSONObject?,
        errorPlatform: String,
        flagJson: FlagJson?,
        platform: String = "phoneLogin"
    ) {
        // Handles a login reply from other flows with the same checks as handleLoginThirdResult.
        // Errors are tagged with the caller's errorPlatform, and flagJson is passed on for the
        // registration screen.
        if (interceptLoginErrTip(loginJson?.toLoginErrTip())) {
            return
        }

        val token = loginJson?.optString("token")
        if (token.isNullOrEmpty()) {
            LoginErrorEvent.loginErrorEvent(this, errorPlatform, SocialException("登录未返回mid"))
            HyLog.i("wfLogin", "login by verify code failure, token is empty", true)
            return
        } else {
            // As above, a missing mid reads as 0 and is rejected.
            val mid = loginJson?.optLong("mid")
            if (mid == null || mid <= 0) {
                LoginErrorEvent.loginErrorEvent(
                    this,
                    errorPlatform,
                    SocialException("登录未返回mid")
                )
                HyLog.i(
                    "wfLogin",
                    "login by verify code failure, mid is empty",
                    true
                )
                return
            }
            // The same register and invite-code split as the third-party path: 1 completes login,
            // anything else goes to registration.
            val register = loginJson!!.optInt("register")
            val isNeedEnterCode = loginJson.optBoolean("need_enter_register_code", true)
            //在这里判断是否需要邀请码页面,页面就跳转不同了

            if (register == 1) {
                loginSuccess(token, loginJson, platform)
            } else {
                var memberInfo: MemberJson? = null
                var thirdInfo: JSONObject?
                try {
                    val memberInfoString = loginJson.optString("member_info", "")
                    if (memberInfoString != null) {
                        memberInfo = JsonUtil.parseObject(memberInfoString, MemberJson::class.java)
                        // An empty object lets openInitInfo fill nickname, gender, birth and
                        // avatar entirely from the member info.
                        thirdInfo = JSONObject()
                    } else {
                        thirdInfo = null
                    }
                } catch (e: Exception) {
                    HyLog.d("BaseActivity", "login() catch exception", e)
                    // A null payload makes openInitInfo skip enrichment and only open the
                    // registration screen.
                    thirdInfo = null
                }

                openInitInfo(
                    token,
                    mid,
                    thirdInfo,
                    memberInfo,
                    flagJson,
                    platform,
                    isNeedEnterCode
                )
            }
        }
    }


    /**
     * Returns true when the reply carries a tip, whether it is shown now or held back; false means
     * the caller goes on with login. Fields are trimmed first, so {"title":"
     * ","msg":"","url":null} counts as no tip.
     */
    fun interceptLoginErrTip(errTip: LoginErrTip?): Boolean {
        val title = errTip?.title?.trim().orEmpty()
        val msg = errTip?.msg?.trim().orEmpty()
        val url = errTip?.url?.trim().orEmpty()
        if (errTip == null || (title.isEmpty() && msg.isEmpty() && url.isEmpty())) {
            return false
        }
        // Loading is dismissed whenever a tip exists, even if no new dialog can be shown.
        Loading.dismiss(this)
        if (ActivityUtil.isActivityFinishingOrDestroyed(this)) {
            return true
        }
        // A visible tip is kept and the new one is dropped rather than replaced.
        if (loginErrTipDialog?.isShowIng == true) {
            return true
        }
        // Clears any leftover instance that is no longer showing; runCatching keeps a failing
        // dismiss from stopping the new dialog.
        runCatching { loginErrTipDialog?.dismiss() }

        // The title becomes the message and msg becomes the confirm label, each with a fallback
        // string. With no cancel button and no cancelable dismissal, confirm is the only way out,
        // and it opens the tip url.
        loginErrTipDialog = NormalAlertDialog.Builder(this)
            .setMessageOnly(title.ifEmpty { getString(R.string.conquer_space_attempts_invalid) })
            .setCancelVisibility(View.GONE)
            .setConfirm(msg.ifEmpty { getString(R.string.contents_delete_ok) }) {
                openLoginErrTipUrl(url)
            }
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setDismissListener { loginErrTipDialog = null }
            .build()
        loginErrTipDialog?.show()
        return true
    }

    /**
     * Returns null when the reply has no err_tip object, which interceptLoginErrTip treats as no
     * tip.
     */
    private fun JSONObject?.toLoginErrTip(): LoginErrTip? {
        val json = this?.optJSONObject("err_tip") ?: return null
        return LoginErrTip(
            title = json.optProtocolString("title"),
            msg = json.optProtocolString("msg"),
            url = json.optProtocolString("url")
        )
    }

    /**
     * Missing keys and JSON null both become null; other values become their text, e.g. 12 becomes
     * "12".
     */
    private fun JSONObject.optProtocolString(key: String): String? {
        val value = opt(key)
        val result = if (value == null || value == JSONObject.NULL) null else value.toString()
        return result
    }

    /**
     * Does nothing for an empty url, a finishing activity, or a url with no scheme, such as the
     * relative "path/page". An unsupported url or a thrown error is only logged.
     */
    private fun openLoginErrTipUrl(url: String) {
        if (url.isEmpty()) {
            return
        }
        if (ActivityUtil.isActivityFinishingOrDestroyed(this)) {
            return
        }
        val scheme = runCatching { Uri.parse(url).scheme }.getOrNull()
        if (scheme.isNullOrBlank()) {
            return
        }
        runCatching {
            if (!SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, url)) {
                HyLog.i(
                    "BaseActivity",
                    "login err tip url is unsupported",
                    true
                )
            }
        }.onFailure {
            HyLog.i(
                "BaseActivity",
                "open login err tip url failure [${it.localizedMessage}]",
                true
            )
        }
    }


    /**
     * Token and mid are checked before handing off. mid must be a decimal number: toLong runs
     * here, outside the try in loginSuccessByEmailOrId.
     */
    fun loginByEmailOrId(
        token: String?,
        mid: String?,
        register: Boolean?,
        memberJson: MemberJson?,
        errorPlatform: String,
        isNeedInit: Boolean?,
        platform: String = "id"
    ) {

        if (token.isNullOrEmpty()) {
            LoginErrorEvent.loginErrorEvent(this, errorPlatform, SocialException("登录未返回Token"))
            HyLog.i("wfLogin", "login by verify code failure, token is empty", true)
            return
        } else if (mid == null) {
            LoginErrorEvent.loginErrorEvent(this, errorPlatform, SocialException("登录未返回mid"))
            HyLog.i("wfLogin", "login by verify code failure, mid is empty", true)
            return
        }

        loginSuccessByEmailOrId(token, mid.toLong(), isNeedInit, memberJson)
    }


    /**
     * With isNeedInit true, only the member is saved, and the deferred step opens
     * BindUserInfoActivity. Otherwise the token is set, region config is fetched (tabs only after
     * privacy consent), and the deferred step completes login and posts LoginEvent.
     */
    private fun loginSuccessByEmailOrId(
        token: String?,
        mid: Long?,
        isNeedInit: Boolean? = false,
        memberJson: MemberJson?
    ) {

        if (memberJson == null) {
            ToastUtil.showLong(getString(R.string.exit_general_response_data_error))
            return
        }

        try {
            // The member is remembered before register_status is checked, so this also happens for
            // status 2.
            LoginHelper.rememberRecentLoginMember(memberJson)
            if (isNeedInit != true) {
                AccountManager.getInstance().setToken(token)
                AccountManager.getInstance().saveToPreference(memberJson)
                if (LaunchHelper.isAgreePrivacy()) {
                    ContentRegionHelper.fetchContentRegion {
                        BottomTabData.fetchTabs()
                    }
                }
                ContentRegionHelper.getUserBelongAreaConfig()
            } else {
                AccountManager.getInstance().saveToPreference(memberJson)
            }

            // Deferred so the deregister dialog can run it after revokeDeregister succeeds.
            val executeFun: () -> Unit = {
                if (isNeedInit == true) {
                    BindUserInfoActivity.open(this, mid, token, true)
                    finish()
                } else {
                    AccountManager.getInstance().loginSuccess()
                    finish()
                    EventBus.getDefault().post(LoginEvent())
                }
            }

            // Status 0 continues at once, 1 asks first through the dialog, 2 logs out with a
            // message, and any other value only shows a toast. No cancel callback is passed here,
            // so cancelling leaves the saved state as it is.
            when (memberJson.register_status) {
                0 -> {
                    executeFun()
                }
                1 -> {
                    showDeRegisterDialog(memberJson, executeFun)
                }
                2 -> {
                    AccountManager.getInstance().logout(this, getString(R.string.red_packet_no))
                }
                else -> {
                    ToastUtil.showLong(getString(R.string.http_unknown))
                }
            }
        } catch (e: Exception) {
            HyLog.i("wfLogin", "loginSuccess() exception ${e.localizedMessage}", true)
        }
    }

    /**
     * 登录成功后的邀请码输框的跳转补充
     */
    private fun loginSuccess(
        token: String?,
        json: JSONObject?,
        loginPlatform: String?
    ) {

        // Needs both a token and a non-empty member_info. Unlike loginSuccessByEmailOrId, this
        // marks the account logged in before register_status is checked, so statuses 1 and 2 log
        // out again on cancel or at once.
        val memberInfoString = json?.optString("member_info", "")
        if (token.isNullOrEmpty() || memberInfoString.isNullOrEmpty()) {
            ToastUtil.showLong(getString(R.string.exit_general_response_data_error))
            return
        }

        // Clears the saved Facebook payload so a later event cannot replay an old login.
        FbMigrateHelper.clear()
        try {
            val memberInfo =
                JsonUtil.parseObject(memberInfoString, MemberJson::class.java)
            LoginHelper.rememberRecentLoginMember(memberInfo)

            AccountManager.getInstance().setToken(token)
            AccountManager.getInstance().saveToPreference(memberInfo)
            AccountManager.getInstance().loginSuccess()
            if (LaunchHelper.isAgreePrivacy()) {
                ContentRegionHelper.fetchContentRegion {
                    BottomTabData.fetchTabs()
                }
                // The Ktor worker is only started after privacy consent, like the tab fetch.
                KtorWorker.Companion.init()
            }
            ContentRegionHelper.getUserBelongAreaConfig()

            //是否需要邀请码
            val needEnterRegisterCode = json!!.optBoolean("need_enter_register_code", true)
            // With an invite code needed, this opens InputInviteCodeActivity and finishes.
            // Otherwise it only posts LoginEvent and does not finish this activity.
            val executeFun: () -> Unit = {
               if (needEnterRegisterCode) {
                   InputInviteCodeActivity.open(this)
                   finish()
               } else {
                   EventBus.getDefault().post(LoginEvent())
               }
            }

            when (memberInfo?.register_status) {
                0 -> {
                    executeFun()
                }
                1 -> {
                    // Cancel logs out because the account was already marked logged in above.
                    showDeRegisterDialog(memberInfo!!, executeFun) {
                        AccountManager.getInstance().logout(this, "")
                    }
                }
                2 -> {
                    AccountManager.getInstance().logout(
                        this,
                        getToLocalString(R.string.red_packet_no)
                    )
                }
                else -> {
                    ToastUtil.showLong(getToLocalString(R.string.http_unknown))
                }
            }
        } catch (e: Exception) {
            HyLog.i(
                "wfLogin",
                "loginSuccess() exception ${e.localizedMessage}",
                true
            )
        }
    }


    /**
     * Counts revoke failures for the activity's lifetime; nothing here resets it.
     */
    private var retryCount = 0

    /**
     * The message is formatted with the member id and left_revoke_day. Confirm starts the revoke
     * request; cancel runs cancelCallback when one is given.
     */
    private fun showDeRegisterDialog(
        memberInfo: MemberJson,
        confirmCb: (() -> Unit),
        cancelCallback: (() -> Unit)? = null
    ) {
        val revokeTip = getString(R.string.account_delete_confirm_tips,
                memberInfo.id.toString(),
                memberInfo.left_revoke_day.toString())
        NormalAlertDialog.Builder(this)
            .setTitle(R.string.account_delete_confirm_title)
            .setMessage(revokeTip)
            .setCanceledOnTouchOutside(false)
            .setCancel(R.string.dialog_cancel) {
                cancelCallback?.run {
                    this()
                }
            }
            .setConfirm(R.string.account_delete_confirm_btn) {
                revokeAndLogin(confirmCb, memberInfo)
            }
            .build()?.show()
    }

    /**
     * The login step runs only after the revoke request succeeds; any error goes to
     * handleRevokeError.
     */
    private fun revokeAndLogin(confirmCb: (() -> Unit), memberInfo: MemberJson) {
        ApiServiceUtil.gAccountApi.revokeDeregister()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({
                confirmCb()
            }, { error ->
                handleRevokeError(memberInfo, confirmCb, error)
            })
    }

    /**
     * The dialog is shown again while retryCount is 0, 1 or 2, so a fourth failure only shows a
     * toast. A re-shown dialog always logs out on cancel, even if the first one had no cancel
     * callback.
     */
    private fun handleRevokeError(memberInfo: MemberJson, confirmCb: (() -> Unit), error: Throwable?) {
        if (retryCount < 3) {
            showDeRegisterDialog(memberInfo, confirmCb) {
                AccountManager.getInstance().logout(this, "")
            }
            retryCount++
        }
        // The error toast is skipped once the activity is finishing or destroyed.
        if (ActivityUtil.isActivityFinishingOrDestroyed(this)) {
            return
        }
        ToastUtil.showLong(error?.message)
    }

    /**
     * Fills the payload from the member info, then opens BindUserInfoActivity. When json or
     * memberJson is null, the payload is passed on unchanged.
     */
    private fun openInitInfo(
        token: String? = null, mid: Long? = 0, json: JSONObject? = null, memberJson: MemberJson? = null,
        flagJson: FlagJson? = null, loginPlatform: String? = "phoneLogin", needEnterRegisterCode: Boolean = true
    ) {
        if (json != null && memberJson != null) {
            try {
                // Nickname is always overwritten with the member name, unlike gender and birth.
                json.put("nickname", memberJson.name)

                // Gender is filled only when the payload has none or a value of 0 or below.
                if (json.optInt("gender", 0) <= 0) {
                    json.put("gender", memberJson.gender)
                }
                // Birth is filled only when the payload lacks it and the member birth is non-zero;
                // it is scaled by 1000 like the third_info birth.
                if (json.optLong("birth", -1) == -1L && (memberJson.birth ?: 0L) != 0L) {
                    json.put("birth", memberJson.birth!! * 1000)
                }
                // The provider avatar URL wins. Otherwise an existing avatar is kept unless it is
                // empty or read/write permission is missing; in that case the member's
                // low-resolution avatar and its parsed avatar id are used.
                val thirdAvatarUrl = json.optString("thirdAvatarUrl")
                if (thirdAvatarUrl.isNotEmpty()) {
                    json.put("avatar", thirdAvatarUrl)
                } else {
                    val avatar = json.optString("avatar")
                    if (avatar.isEmpty() || !PermissionUtils.isReadAndWrite(this)) {
                        json.put("avatar", memberJson.avatar_urls?.lowResolution)
                        json.put("avatar_id", NumberUtils.parseLong(memberJson.avatar))
                    }
                }
                json.put("need_enter_register_code", needEnterRegisterCode)
            } catch (e: Exception) {
                HyLog.i("wfLogin", "openInitInfo() exception ${e.localizedMessage}", true)
            }
        }

        // Any platform outside these five, such as the "phoneLogin" default or "id", maps to 1.
        val loginWay = when(loginPlatform) {
            "facebook" -> 6
            "google" -> 5
            "line" -> 7
            "tiktok" -> 10
            "wechat" -> 2
            else -> 1
        }
        // The member's flag takes priority over flagJson. Kotlin turns a null json into the text
        // "null".
        BindUserInfoActivity.open(this, token, mid, json.toString(), memberJson?.flag ?: flagJson, loginWay)
    }


    /**
     * Runs on the main thread when LoginThirdByFacebookEvent is posted. It replays the payload
     * that onSuccess saved before opening the migration page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginThirdByFacebookEvent(event: LoginThirdByFacebookEvent) {
        val category = FbMigrateHelper.platform
        if (category.isNullOrEmpty()) {
            ToastUtil.showShort("platform is null")
            return
        }
        val authJson = FbMigrateHelper.authJson
        if (authJson == null) {
            ToastUtil.showShort("authJson is null")
            return
        }
        tryLoginThird(authJson, category)
    }

    // login
    fun loginByGoogle() {
        // Both events are reported before the availability check, so a click is counted even when
        // Play Services is missing.
        val status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this)
        reportEvent(this, "click", "google_shouye_login")
        reportLoginMethodChooseEvent(4)
        if (status == ConnectionResult.SUCCESS) {
            LoginManagerImpl.signInWithGoogle(this, null, loginCallback)
            HyLog.i("wfLogin", "signInWithGoogle", true)
        } else {
            HyLog.e("wfLogin", "google is  not available! state: [$status]", true)
            ToastUtil.showShort(getString(R.string.based_users_is_sending))
        }
    }

    /**
     * Type codes used by the callers here: 1 LINE, 3 email, 4 Google, 5 Facebook.
     */
    fun reportLoginMethodChooseEvent(type: Int) {
        val paramMap: HashMap<String, Any?> = HashMap();
        paramMap["type"] = type
        reportEvent(
            this, "click", "login_method_choose", paramMap
        )
    }

    fun loginByFacebook() {
        reportLoginMethodChooseEvent(5)
        LoginManagerImpl.signInWithFacebook(this, null, loginFaceBookCallback)
        HyLog.i("BaseActivity", "signInWithFacebook", true)
    }

    /**
     * The callback event is reported at once with result 1, because email login hands off to
     * LoginEmailActivity rather than to an SDK callback.
     */
    fun loginByEmail() {
        LoginEmailActivity.open(this)
        isShowTip = true
        reportEvent(this, "click", "number_shouye_login")
        reportLoginMethodChooseEvent(3)
        reportLoginMethodCallbackEvent(this,3,1);
    }

    fun loginByTiktok() {
        // No choose event is reported before the TikTok sign-in.
        LoginManagerImpl.signInWithTiktok(this, null, loginTikTokCallback)
        HyLog.i("BaseActivity", "signInWithTiktok", true)
    }

    fun loginByLine() {
        reportLoginMethodChooseEvent(1)
        LoginManagerImpl.signInWithLine(this, null, loginLineCallback)
        HyLog.i("BaseActivity", "signInWithLine", true)
    }


    /**
     * Reports result 3 with "USER_CANCEL" for Facebook, LINE and Google only; other platforms just
     * get the toast.
     */
    fun onCancel(platform: String?) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(this)) {
            return
        }

        Loading.dismiss(this)
        ToastUtil.showLong(getString(R.string.auth_permission_cancel))
        when (platform) {
            "facebook" -> reportLoginMethodCallbackEvent(this,5,3, "USER_CANCEL")
            "line" -> reportLoginMethodCallbackEvent(this,1,3, "USER_CANCEL")
            "google" -> reportLoginMethodCallbackEvent(this,4,3, "USER_CANCEL")
        }
    }

    /**
     * Hook that onError calls before its toast; it is empty here.
     */
    open fun showTips() {

    }

    /**
     * In debug mode the toast shows the exception itself, otherwise a generic string. Result 2 is
     * reported with the message, or "REASON_NULL" if there is none, and the raw platform goes to
     * LoginErrorEvent.
     */
    fun onError(platform: String?, exception: Throwable) {
        if (ActivityUtil.isActivityFinishingOrDestroyed(this)) {
            return
        }

        Loading.dismiss(this)
        showTips()

        if (WfEnvImpl.isSwitchDebug()) {
            ToastUtil.showLong(exception)
        } else {
            ToastUtil.showShort(R.string.empty_load_error)
        }
        val message = exception.message ?: "REASON_NULL"
        when (platform) {
            "facebook" -> reportLoginMethodCallbackEvent(this,5,2, message)
            "line" -> reportLoginMethodCallbackEvent(this,1,2, message)
            "google" -> reportLoginMethodCallbackEvent(this,4,2, message)
        }
        LoginErrorEvent.loginErrorEvent(this, platform, exception)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the provider SDKs receive their sign-in results and can call
        // the callbacks above.
        LoginManagerImpl.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        runCatching {
            // The listener is removed first so dismissing during teardown does not write the
            // field; the field is then cleared explicitly.
            loginErrTipDialog?.setDismissListener(null)
            loginErrTipDialog?.dismiss()
        }
        loginErrTipDialog = null
        super.onDestroy()
    }
}
