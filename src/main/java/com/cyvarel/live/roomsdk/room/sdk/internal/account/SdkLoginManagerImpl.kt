/*
 * Coordinates login between the host app's account layer and the SDK server. openLogin and
 * openLoginWithCallback ask LoginActivityProxy to show the app's login screen. The app answers
 * through onAppUserLogin, onAppUserLoginFail or syncAppUserLogin. requestSdkLogin then trades the
 * app token for an SDK session and, when the response has no member info, finishes through
 * requestLoginProfile. Three atomic flags track which phase is running, and queued
 * LoginResultCallbacks are drained once per outcome on the main thread, alongside a LoginEvent on
 * EventBus.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.account

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.cyvarel.live.api.biz.account.AppUserInfo
import com.cyvarel.live.api.biz.account.HYAccountManager
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.internal.SdkSettingsInternal
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.account.base.IAccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.SdkLoginInfo
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object SdkLoginManagerImpl : HYAccountManager() {

    const val TAG: String = "HYLiveRoomSdk"

    /**
     * Bound to the main looper, so queued login callbacks run on the main thread whichever thread
     * dispatches the result.
     */
    private val mResultsHandler = Handler(Looper.getMainLooper())
    /**
     * Set when the app login screen is requested, and cleared on every app reply, SDK response or
     * logout.
     */
    private val mWaitingForOpenLogin = AtomicBoolean(false)
    private val mWaitingForSdkLogin = AtomicBoolean(false)
    /**
     * True while accountLoginSdk, or the requestLoginProfile call that follows it, is in flight;
     * it blocks a second parallel SDK login.
     */
    private val mRequestingForSdkLogin = AtomicBoolean(false)
    /**
     * Callbacks waiting for the next login outcome; as a set it ignores a repeated registration,
     * and copy-on-write lets dispatch take a snapshot while other code adds.
     */
    private val mLoginResultCallbacks = CopyOnWriteArraySet<LoginResultCallback>()

    /**
     * Time of the last login-screen request, read by isSkipOpenLogin for its 3000 ms window.
     */
    private var mWaitingForOpenLoginTs: Long = 0L

    /**
     * API: 同步当前用户登录状态
     */
    override fun syncAppUserLogin(userInfo: AppUserInfo?) {
        HyLog.d(TAG, "api - syncAppUserLogin: isWaitingForOpenLogin=$mWaitingForOpenLogin")

        // A null user or empty token counts as logged out, so the SDK session is ended as well.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.token)) {
            requestSdkLogin(userInfo)
        } else {
            onAppUserLogout(null)
        }
    }

    /**
     * 主动登录App账号成功
     */
    override fun onAppUserLogin(userInfo: AppUserInfo) {
        HyLog.d(TAG, "api - onAppUserLogin: isWaitingForOpenLogin=$mWaitingForOpenLogin")
        requestSdkLogin(userInfo)
    }

    /**
     * 主动登录App账号失败
     */
    override fun onAppUserLoginFail(code: Int, message: String?) {
        HyLog.d(TAG, "api - onAppUserLoginFail: isWaitingForOpenLogin=$mWaitingForOpenLogin")
        // Failure is only reported if this object asked for the login; the flag is cleared first,
        // so a repeated failure report dispatches nothing.
        if (mWaitingForOpenLogin.get()) {
            mWaitingForOpenLogin.set(false)

            dispatchLoginFailure(code, message)
        }
    }

    /**
     * 登出App账号
     */
    override fun onAppUserLogout(userInfo: AppUserInfo?) {
        HyLog.d(TAG, "api - onAppUserLogout")
        mWaitingForOpenLogin.set(false)
        sdkLogout()
    }

    /**
     * 检查App用户是否和SDK同步登录了
     */
    override fun isAppUserLogin(appUserId: Long): Boolean {
        // Needs an SDK session, a non-zero SDK id and a stored pairing for that id; e.g. after
        // requestSdkLogin saved SDK 42 with app 7, isAppUserLogin(7) is true and isAppUserLogin(8)
        // is false.
        if(!isLogin()) {
            return false
        }

        val sdkUserId = SdkAccountManagerImpl.getInstance().currentUserId
        if(sdkUserId == 0L) {
            return false
        }

        val checkedId = SdkSettingsInternal.getMyUserIdPair(sdkUserId)
        if (checkedId != 0L && checkedId == appUserId) {
            return true
        }

        return false
    }

    /**
     * 检查用户在SDK是否已登录
     */
    override fun isLogin(): Boolean {
        return SdkAccountManagerImpl.getInstance().isLogin
    }

    /**
     * 是否正在登录的过程中
     * isWaitingForOpenLogin: 等待app layer登录状态响应
     * isWaitingForSdkLogin && isRequestingForSdkLogin: 当app登录完成之后，正在sdk login的过程中
     */
    fun isInLogin(): Boolean {
        return mWaitingForOpenLogin.get() || mWaitingForSdkLogin.get() || mRequestingForSdkLogin.get()
    }

    /**
     * 是否正在登录请求的过程中
     * isWaitingForSdkLogin && isRequestingForSdkLogin: 当app登录完成之后，正在sdk login的过程中
     */
    fun isInLoginRequesting(): Boolean {
        return mWaitingForSdkLogin.get() || mRequestingForSdkLogin.get()
    }

    /**
     * 检测是否跳过打开登录界面
     */
    fun isSkipOpenLogin(): Boolean {
        // Skips while an SDK request runs, or within 3000 ms of the last screen request; e.g.
        // opened at t=10000, a call at 12500 skips (2500 < 3000) while one at 13500 opens again.
        return mWaitingForSdkLogin.get() || mRequestingForSdkLogin.get() || (mWaitingForOpenLogin.get()
                && abs(System.currentTimeMillis() - mWaitingForOpenLoginTs) < 3000L)
    }

    /**
     * 打开APP登录界面
     *
     * @param context 登录操作的页面
     * @param from    来源，主要进行登录时打印log
     */
    fun openLogin(context: Context, from: String?, authMessage: String?) {
        val isSkipOpenLogin = isSkipOpenLogin()
        HyLog.d(TAG, "openLogin: from = $from, authMessage = $authMessage isSkipOpenLogin = $isSkipOpenLogin")
        if (isSkipOpenLogin) return

        requestAppLoginImpl(context, from)
    }

    /**
     * 打开APP登录界面
     *
     * @param context  跳转的页面
     * @param from     来源，主要在执行登录操作时，进行log打印
     * @param callback 执行登录操作之后的结果回调，可为null
     */
    fun openLoginWithCallback(context: Context, from: String?, callback: LoginResultCallback?) {
        val isSkipOpenLogin = isSkipOpenLogin()
        HyLog.d(TAG, "openLoginWithCallback: from = $from isSkipOpenLogin = $isSkipOpenLogin")

        // Even when skipped, the callback is queued so it receives the outcome of the login
        // already in progress.
        if (isSkipOpenLogin) {
            if (null != callback) {
                mLoginResultCallbacks.add(callback)
            }
            return
        }

        if(null != callback) {
            mLoginResultCallbacks.add(callback)
        }
        requestAppLoginImpl(context, from)
    }

    /**
     * 请求App层登录
     */
    private fun requestAppLoginImpl(context: Context, from: String?) {
        // The flag and timestamp are set before calling the proxy, so repeated opens are
        // suppressed and onAppUserLoginFail sees the flag if the proxy returns false.
        mWaitingForOpenLogin.set(true)
        mWaitingForOpenLoginTs = System.currentTimeMillis()

        HyLog.d(TAG, "requestAppLoginImpl: from = $from")

        // A false return means no login screen was shown, so failure is dispatched right away with
        // code -1.
        if(!LoginActivityProxy.onRequestUserLogin(context, from, false)) {
            onAppUserLoginFail(-1, "User login no response")
        }
    }

    /**
     * 登出
     */
    fun sdkLogout(callback: IAccountManager.AccountCallback? = null) {
        HyLog.d(TAG, "sdkLogout")
        // With no SDK session, local cleanup still runs on the UI thread, so the callback and
        // LogoutEvent arrive without a network call.
        if (!isLogin()) {
            XLThreadPool.executeOnUiThread {
                SdkAccountManagerImpl.getInstance().logout()
                callback?.onSuccess("")
                EventBus.getDefault().post(LogoutEvent())
            }
            return
        }

        // Local state is cleared only in onNext; on error the local session stays and only
        // callback.onError runs.
        ApiServiceUtil.gAccountApi
            .logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<EmptyJson>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    callback?.onError(e.message)
                }

                override fun onNext(json: EmptyJson) {
                    SdkAccountManagerImpl.getInstance().logout()
                    callback?.onSuccess("")
                    EventBus.getDefault().post(LogoutEvent())
                }
            })
    }

    //
    // ===== Login Handles =====
    //
    private fun requestSdkLogin(appUserInfo: AppUserInfo) {
        // A second call during a running request is dropped; the waiting flag is cleared because
        // the app has answered, and queued callbacks get the running request's outcome.
        if(mRequestingForSdkLogin.get()) {
            mWaitingForOpenLogin.set(false)
            return
        }

        HyLog.d(TAG, "requestSdkLogin: appUserInfo = $appUserInfo")
        mRequestingForSdkLogin.set(true)
        mWaitingForOpenLogin.set(false)

        ApiServiceUtil.gAccountApi
                .accountLoginSdk(
                        appUserInfo.loginType,
                        appUserInfo.token,
                        "${appUserInfo.userId}",
                        SdkSettingsInternal.getAppDeviceId(),
                )
                .subscribeOn(Schedulers.io())
                // 使用主线程回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    HyLog.d(TAG, "requestSdkLogin: onResponse = $it")
                    if (it == null) {
                        mRequestingForSdkLogin.set(false)
                        mWaitingForOpenLogin.set(false)

                        HyLog.d(TAG, "requestSdkLogin: onResponse error = null")
                        dispatchLoginFailure(-1, "")
                        return@subscribe
                    }

                    mWaitingForOpenLogin.set(false)
                    // The SDK-to-app id pairing is saved before the session check; isAppUserLogin
                    // reads it.
                    SdkSettingsInternal.saveMyUserIdPair(it.userId, appUserInfo.userId)
                    SdkAccountManagerImpl.getInstance().setSdkLoginInfo(it)
                    // A positive member id means the response already holds the profile, so login
                    // completes now and the profile is refreshed afterwards; otherwise
                    // mRequestingForSdkLogin stays true until requestLoginProfile finishes.
                    if (it.memberInfo?.id ?: 0L > 0L) {
                        mWaitingForOpenLogin.set(false)
                        SdkAccountManagerImpl.getInstance().token = it.token
                        SdkAccountManagerImpl.getInstance().saveToPreference(it.memberInfo)
                        mRequestingForSdkLogin.set(false)
                        SdkAccountManagerImpl.getInstance().loginSuccess()

                        dispatchLoginSuccessful()

                        requestUserProfile()
                    } else {
                        requestLoginProfile(it)
                    }

                }, {
                    mRequestingForSdkLogin.set(false)
                    mWaitingForOpenLogin.set(false)

                    HyLog.d(TAG, "requestSdkLogin: onResponse error = $it")
                    dispatchLoginFailure(-1, "$it")

                })
    }

    /**
     * Completes a login whose response lacked member info, using the token from that response and
     * the profile fetched here.
     */
    internal fun requestLoginProfile(sdkLoginInfo: SdkLoginInfo) {
        ApiServiceUtil.gAccountApi
                .accountProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    HyLog.d(TAG, "requestLoginProfile: onResponse = $it")
                    // Flags are cleared before any dispatch, so isInLogin is false by the time
                    // callbacks run.
                    mRequestingForSdkLogin.set(false)
                    mWaitingForOpenLogin.set(false)

                    if (it == null) {
                        mRequestingForSdkLogin.set(false)
                        mWaitingForOpenLogin.set(false)

                        HyLog.d(TAG, "requestSdkLogin: onResponse error = null")
                        dispatchLoginFailure(-1, "")
                        return@subscribe
                    }

                    SdkAccountManagerImpl.getInstance().token = sdkLoginInfo.token
                    SdkAccountManagerImpl.getInstance().saveToPreference(it)
                    SdkAccountManagerImpl.getInstance().loginSuccess()
                    dispatchLoginSuccessful()

                }, {
                    mRequestingForSdkLogin.set(false)
                    mWaitingForOpenLogin.set(false)

                    HyLog.d(TAG, "requestLoginProfile: onResponse error = $it")
                    dispatchLoginFailure(-1, "$it")
                })
    }

    /**
     * 撤销注销账号确认框
     */
    fun doDeregister(member: MemberJson?, context: Context?, callback: LoginResultCallback?) {
        // Nothing is shown, and the callback is not invoked, without both a member and a context.
        if (member == null || context == null) return

        // Cancel reports failure to the callback; confirm calls revokeDeregister and, on success,
        // resets register_status to 0 after notifying the callback.
        val msg = toLocalString(R_2.string.xlvs_hy_revoke_account_tips, member.id, member.left_revoke_day)
        val dialog = NormalAlertDialog.Builder(context)
            .setTitle(R_2.string.xlvs_hy_warn_hint)
            .setMessage_2(msg)
            .setCanceledOnTouchOutside(false)
            .setCancel(R_2.string.xlvs_hy_dialog_cancel) { callback?.onFailure(-1, "account is deregister!") }
            .setConfirm(R_2.string.xlvs_hy_revoke_and_login) {
                ApiServiceUtil.gAccountApi
                    .revokeDeregister()
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe({
                        callback?.onSuccessful()
                        member.register_status = 0
                    }, {
                        ToastUtil.showLong(it?.message)
                        callback?.onFailure(-1, "${it?.message ?: null}")
                    })
            }
            .build()

        dialog?.show()
    }

    /**
     * Pull User Member Profile Info
     */
    internal fun requestUserProfile() {
        // Background refresh after a completed login; failures are only logged and leave the login
        // state unchanged.
        ApiServiceUtil.gAccountApi
                .accountProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    HyLog.d(TAG, "requestUserProfile: onResponse = $it")
                    if (it != null) {
                        SdkAccountManagerImpl.getInstance().saveToPreference(it)
                    }

                }) {
                    HyLog.d(TAG, "requestUserProfile: onResponse error = $it")
                }
    }

    //
    // ===== Callback Handles =====
    //
    internal fun dispatchLoginFailure(code: Int, message: String?) {
        // The event is posted on the calling thread before callbacks; the snapshot-then-clear
        // makes each callback fire once, and callbacks added later wait for the next login.
        sendLoginResultEvent(false)

        val copy = ArrayList(mLoginResultCallbacks)
        mLoginResultCallbacks.clear()

        mResultsHandler.run {
            // A batch posted earlier that has not run yet is removed from the handler, so only
            // this latest batch is delivered.
            removeCallbacksAndMessages(null)
            post {
                copy.forEach {
                    it.onFailure(code, message)
                }
            }
        }
    }

    private fun sendLoginResultEvent(res: Boolean) {
        val loginEvent = LoginEvent()
        loginEvent.result = res
        EventBus.getDefault().post(loginEvent)
    }

    internal fun dispatchLoginSuccessful() {
        sendLoginResultEvent(true)

        val copy = ArrayList(mLoginResultCallbacks)
        mLoginResultCallbacks.clear()

        mResultsHandler.run {
            removeCallbacksAndMessages(null)
            post {
                copy.forEach {
                    it.onSuccessful()
                }
            }
        }
    }

    /**
     * 移除登录结果回调
     */
    fun removeLoginResultCallback(callback: LoginResultCallback) {
        // Lets a caller that is going away stop receiving the pending login result.
        mLoginResultCallbacks.remove(callback)
    }
}
