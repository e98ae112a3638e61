/*
 * Keeps the signed-in account session as a single shared instance: the token, the user id,
 * temporary fallbacks, flags and email bind status. User data lives in a lazily created
 * AccountImpl, and the instance registers itself with AccountManagerImpl when it is built. Every
 * logout path goes through afterOrderCallClosed, which runs on the main thread and queues the
 * requested actions. It lets the OrderCallEntry.beforeLogout hook run first, then runs the queued
 * actions only if the account stayed the same. Server calls take a snapshot of the user id and
 * token before the request and drop any response that arrives after the account has changed.
 * isLogin reports false while a logout is pending.
 */
package com.cyvarel.live.app.biz.acct.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.CookieManager
import com.cyvarel.live.app.biz.acct.LoginEntranceActivity
import com.cyvarel.live.app.biz.acct.heartbeat.AccountHeartbeatManager
import com.cyvarel.live.app.biz.live.service.ForegroundTrackerHelper
import com.cyvarel.live.app.biz.main.entrance.bottomtab.BottomTabData
import com.cyvarel.live.app.biz.main.startup.HomepageAccountSessionCoordinator
import com.cyvarel.live.app.biz.weeklycard.EntertainmentPageTopEntranceRedDotHelper
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.app.infra.push.mgr.MyPushServiceHelper
import com.cyvarel.live.app.infra.push.mgr.MyPushSp
import com.cyvarel.live.app.infra.push.mgr.MyPushUtil
import com.cyvarel.live.base.biz.config.LiveConfigHelper
import com.cyvarel.live.base.biz.entertainmentorder.OrderCallEntry
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.im.infra.AppImSdk
import com.cyvarel.live.login.AuthKits
import com.cyvarel.live.roomsdk.account.base.IAccountImpl
import com.cyvarel.live.roomsdk.account.base.IAccountManager
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.acct.EmailBindStatusJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.roomsdk.bean.room.LiveConfigJson
import com.cyvarel.live.roomsdk.chat.push.MsgSyncManager
import com.cyvarel.live.roomsdk.room.biz.bullet.UserRoleHelper
import com.cyvarel.live.roomsdk.room.biz.home.HomeRecommendPopupsHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.xl.basic.coreutils.application.XLApplicationBase
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.greenrobot.eventbus.EventBus
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.cyvarel.live.base.infra.netbiz.callback.ProgressSubscriber

/**
 * Only InstanceHolder constructs this, so one instance exists per process.
 */
class AccountManager private constructor() : IAccountManager {

    companion object {
        private const val TAG = "wf:acctMgr"

        /**
         * Sentinel id checked against profile responses in refreshAccountInfo; a response carrying
         * it is logged and not saved.
         */
        const val UNKNOWN_HOST_EXCEPTION_ID: Long = -23456
        @JvmStatic
        fun getInstance(): AccountManager {
            return InstanceHolder.getInstance()
        }

        /** The same instance, for callers that read it as a property. */
        val instance: AccountManager
            @JvmName("instanceOf") get() = InstanceHolder.getInstance()
    }

    /**
     * The JVM initializes this object once, on first access, which creates the only
     * AccountManager.
     */
    object InstanceHolder {
        private val instance = AccountManager()
        fun getInstance() = instance
    }

    init {
        // Runs during construction, so the registration happens as soon as InstanceHolder is first
        // touched.
        AccountManagerImpl.setImpl(this)
    }

    /**
     * Fallback returned by getTokenOrTemp when the account token is empty.
     */
    private var tempToken: String? = null
    /**
     * Fallback returned by getIdOrTemp when the account user id is zero or negative.
     */
    private var tempId: Long = 0
    /**
     * True while a logout waits for the beforeLogout hook. It is read and written only on the main
     * thread.
     */
    private var preparingLogout = false
    /**
     * Used to re-post afterOrderCallClosed calls so that preparingLogout and the queue change only
     * on the main looper.
     */
    private val logoutHandler = Handler(Looper.getMainLooper())
    /**
     * Actions requested while one hook call is pending; they all run, or are all dropped,
     * together.
     */
    private val logoutContinuations = mutableListOf<() -> Unit>()

    fun getTempToken() = tempToken
    fun setTempToken(tempToken: String?) {
        this.tempToken = tempToken
    }

    /**
     * flag
     */
    fun setFlag(flag: FlagJson?) {
        this.flag = flag
    }

    private var flag: FlagJson? = null

    /**
     * A flag set explicitly wins. Otherwise the user info flag is used only when logged in, so it
     * is null during a pending logout.
     */
    fun getFlag(): FlagJson? = flag ?: if (isLogin()) mAccount.userInfo?.flag else null

    fun getTempId() = tempId
    fun setTempId(tempId: Long) {
        this.tempId = tempId
    }

    /**
     * email bind status
     */
    internal var emailBindStatusJson: EmailBindStatusJson? = null

    fun getEmailBindStatusJson() = emailBindStatusJson
    fun setEmailBindStatusJson(emailBindStatusJson: EmailBindStatusJson?) {
        this.emailBindStatusJson = emailBindStatusJson
    }

    /**
     * Account
     */
    private val mAccount: AccountImpl by lazy { AccountImpl() }
    override fun getAccount(): IAccountImpl = mAccount

    /**
     * member info
     */
    override fun getUserInfo(): MemberJson? {
        return mAccount.userInfo
    }

    /**
     * Calls from other threads re-post themselves to the main thread. Each call queues its action,
     * but only the call that finds no logout pending starts the hook. The hook must call finish
     * for the queued actions to run and for isLogin to turn true again. If the user id or token
     * changed meanwhile, for example through a fresh login, every queued action is dropped.
     */
    private fun afterOrderCallClosed(complete: () -> Unit) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            logoutHandler.post { afterOrderCallClosed(complete) }
            return
        }
        logoutContinuations.add(complete)
        // A logout is already pending, so this action simply waits for that pending finish.
        if (preparingLogout) return
        preparingLogout = true
        // The snapshot is taken before the hook runs, so finish can detect an account switch
        // during the wait.
        val userId = getCurrentUserId()
        val token = getToken()
        // Runs the queued actions only if the account did not change meanwhile
        val finish = {
            preparingLogout = false
            val callbacks = logoutContinuations.toList()
            logoutContinuations.clear()
            val unchanged = userId == getCurrentUserId() && token == getToken()
            callbacks.forEach {
                if (unchanged) it()
            }
        }
        val beforeLogout = OrderCallEntry.beforeLogout
        // With no hook registered, the queue runs right away on this call.
        if (beforeLogout == null) {
            finish()
        } else {
            beforeLogout(finish)
        }
    }

    override fun logout() {
        // Clears only the local account; no logout request is sent to the server.
        afterOrderCallClosed { clearAccount() }
    }

    /**
     * Teardown order: stop the session coordinator and heartbeat, log out of IM, the account and
     * auth, revoke push, leave the room, then save and reload the account so the stored state
     * matches the logout.
     */
    internal fun clearAccount() {
        HyLog.i("wfLogin", "start logout",true)

        HomepageAccountSessionCoordinator.invalidate("logout")
        AccountHeartbeatManager.stop("logout")
        AppImSdk.onUserLogout()
        mAccount.logout()
        AuthKits.signOut()
        deletePushToken()
        RoomInstance.getInstance().liveQuit(RoomData.roomIdV3, true, "pos2,logout")
        RoomInstance.getInstance().exit(true, "pos2,logout")
        mAccount.saveToPreference()
        mAccount.reloadUserData()
        // Cookie failures are logged and do not stop the rest of the teardown.
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.removeSessionCookie()
            cookieManager.removeAllCookie()
        } catch (e: Exception) {
            HyLog.i("wfLogin", "logout() cookieManager exception " + e.localizedMessage,true)
        }
        UserRoleHelper.clear()

        BottomTabData.clear()
        LiveConfigHelper.requested = false
        // Config is re-requested only when an AppController exists; the requested flag is reset
        // either way.
        if (AppController.instance != null) {
            LiveConfigHelper.startConfig("logout")
        }
        HomeRecommendPopupsHelper.resetTimesLeftToday()
        ContentRegionHelper.clear()
        LiveConfig.liveConfig = LiveConfigJson()
        ForegroundTrackerHelper.logout()
        WeDownloadUtil.clearAllCallbackCache()
        RoomData.clear()
        EntertainmentPageTopEntranceRedDotHelper.setCallback(null)
        EntertainmentPageTopEntranceRedDotHelper.onLogout()

        HyLog.i("wfLogin", "end logout",true)
    }

    /**
     * The server-side revoke needs a known device type. The local token is deleted only when
     * AppController is available.
     */
    private fun deletePushToken() {
        val type = MyPushUtil.getDeviceType()
        if (!TextUtils.isEmpty(type)) {
            antiRegMyPushToken(type)
        }

        AppController.instance?.let {
            MyPushUtil.deleteToken(it)
        }
    }

    private fun antiRegMyPushToken(type: String) {
        // Values are read before MyPushSp.clear() so they remain available for the revoke request.
        val myPushMid = MyPushSp.mid
        val myPushToken = MyPushSp.token
        MyPushSp.clear()
        //提交撤销推送的token
        if (myPushMid != null && !TextUtils.isEmpty(myPushMid) && myPushToken != null && !TextUtils.isEmpty(myPushToken)) {
            val pushServiceHelper = MyPushServiceHelper()
            pushServiceHelper.antiRegChannelToken(myPushMid, type, myPushToken)
        }
    }


    /**
     * Sends the logout request to the server once the beforeLogout hook has finished.
     */
    override fun logout(context: Context, callback: IAccountManager.AccountCallback?) {
        afterOrderCallClosed { requestLogout(context, callback) }
    }

    /**
     * The account is cleared only when the server succeeds and the account is unchanged. On error
     * the session stays and the callback gets the message.
     */
    private fun requestLogout(context: Context, callback: IAccountManager.AccountCallback?) {
        val userId = getCurrentUserId()
        val token = getToken()
        ApiServiceUtil.gAccountApi
            .logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressSubscriber<EmptyJson>(context, true, true) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback?.onError(e.message)
                }

                override fun onNext(json: EmptyJson) {
                    if (userId != this@AccountManager.getCurrentUserId() || token != this@AccountManager.getToken()) return
                    clearAccount()
                    callback?.onSuccess("")
                }
            })
    }

    /**
     * After the hook, clears the account, posts LogoutEvent and opens the login entrance with the
     * message.
     */
    override fun logout(context: Context, message: String) {
        afterOrderCallClosed {
            clearAccount()
            EventBus.getDefault().post(LogoutEvent())
            LoginEntranceActivity.open(context, message)
        }
    }

    fun logoutAfterResetPasswordSuccess(context: Context, resetPasswordSuccessToast: String) {
        // logout() may defer the clearing until the hook finishes, so the event and the activity
        // start below can run before the account is cleared.
        logout()
        EventBus.getDefault().post(LogoutEvent())
        val intent = Intent(context, LoginEntranceActivity::class.java).apply {
            putExtra("key_reset_password_success_toast", resetPasswordSuccessToast)
            // A non-Activity context has no task to join, so a new task is started and any
            // existing task is cleared.
            if (context !is Activity) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
        context.startActivity(intent)
    }

    /**
     * A null value is ignored. The in-memory user info is replaced at once, while persisting and
     * reloading run on the thread pool. The session coordinator is invalidated if the incoming id
     * differs from the running account.
     */
    override fun saveToPreference(userInfo: MemberJson?) {
        if (userInfo == null) return
        val incomingStatus = userInfo.live_privilege?.noble_info?.permission_v2?.can_lock_room?.status
        val previousStatus = mAccount.userInfo?.live_privilege?.noble_info?.permission_v2?.can_lock_room?.status
        HyLog.i(
            "RoomLockTrace",
            "account_update,incomingStatus=$incomingStatus,previousStatus=$previousStatus",
            true
        )
        HomepageAccountSessionCoordinator.invalidateIfRuntimeAccountDiffers(
            userInfo.id,
            "account_info_replaced"
        )
        mAccount.setUserInfo(userInfo)
        XLThreadPool.execute {
             mAccount.saveToPreference()
             mAccount.reloadUserData()
            val cachedInfo = mAccount.userInfo
            val cachedStatus = cachedInfo?.live_privilege?.noble_info?.permission_v2?.can_lock_room?.status
            HyLog.i(
                "RoomLockTrace",
                "cache_reloaded,incomingStatus=$incomingStatus,currentStatus=$cachedStatus,sameAccount=${cachedInfo?.id == userInfo.id}",
                true
            )
        }
    }

    /**
     * Each step runs in order. An exception is logged, and the steps after it are skipped.
     */
    override fun loginSuccess() {
        HyLog.d(TAG, "loginSuccess")

        try {
            MsgSyncManager.getInstance().bindClient()
            MainActivity.initImModuleEntry(AppBasicController.getAppContext())
            ForegroundTrackerHelper.loginSuccess()
            AccountHeartbeatManager.ensureStarted("loginSuccess")
        } catch (e: Exception) {
            HyLog.d(TAG, "loginSuccess catch exception, ${e.message}")
        }
    }

    /**
     * Member id
     */
    override fun getCurrentUserId(): Long {
        return mAccount.userId
    }

    /**
     * User token
     */
    override fun getToken(): String? {
        return mAccount.token
    }

    fun getTokenOrTemp(): String? {
        // Example: an account token of "" with tempToken "t" returns "t".
        return if (TextUtils.isEmpty(mAccount.token)) tempToken else mAccount.token
    }
    fun getIdOrTemp(): Long {
        return if (mAccount.userId<=0) tempId else mAccount.userId
    }

    fun setToken(token: String?) {
        token?.let {
            // Replacing an existing, different token invalidates the session coordinator; setting
            // the first token does not. A null token is ignored.
            if (!mAccount.token.isNullOrEmpty() && mAccount.token != token) {
                HomepageAccountSessionCoordinator.invalidate("account_token_replaced")
            }
            mAccount.token = token
        }
    }


    /**
     * Returns false during a pending logout even when a token is still stored.
     */
    override fun isLogin(): Boolean = !preparingLogout && !getToken().isNullOrEmpty()

    override fun isSelf(mid: Long?): Boolean {
        return mid != null && isLogin() && mid == getCurrentUserId()
    }

    /**
     * Checks only the token and ignores preparingLogout. When the token is empty, posts
     * LogoutEvent and opens the login entrance, falling back to the application context.
     */
    override fun isLogin(context: Context?): Boolean {
        if (TextUtils.isEmpty(getToken())) {
            EventBus.getDefault().post(LogoutEvent())
            if (context != null)
                LoginEntranceActivity.open(context, null)
            else
                LoginEntranceActivity.open(XLApplicationBase.getApplication(), null)
            return false
        }
        return true
    }

    override fun login(context: Context) {
        login(context, null)
    }

    override fun login(context: Context, message: String?) {
        LoginEntranceActivity.open(context, message)
    }

    /**
     * Need bind phone v2
     */
    fun needBindPhoneV2() = mAccount.needBindPhone()

    /**
     * The callback is not used; the result is the same as isLogin(context).
     */
    override fun checkLoginForNeeds(context: Context, callback: IAccountManager.AccountCallback): Boolean {
        return isLogin(context)
    }

    override fun refreshAccountInfo() {
        // Does nothing when logged out. The id and token snapshot lets a stale profile response be
        // dropped.
        if (!isLogin()) return
        val userId = getCurrentUserId()
        val token = getToken()
        ApiServiceUtil.gAccountApi
            .accountProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MemberJson> {
                override fun onError(e: Throwable) {
                    HyLog.e(TAG, "refreshAccountInfo failed:err:${e.message}",true)
                }

                override fun onCompleted() {}
                override fun onNext(memberJson: MemberJson?) {
                    if (userId != this@AccountManager.getCurrentUserId() || token != this@AccountManager.getToken()) return
                    if (memberJson?.id == UNKNOWN_HOST_EXCEPTION_ID) {
                        HyLog.e(TAG, "accountProfile UNKNOWN_HOST_EXCEPTION_ID")
                        return
                    }
                    memberJson?.let {
                        this@AccountManager.saveToPreference(memberJson)
                    }
                }
            })
    }


    override fun getGuildId(): Long {
        return mAccount.guildId
    }

    override fun needAuthRealName(): Boolean {
        return false
    }

    /**
     * Always false; needBindPhoneV2 asks the account instead.
     */
    override fun needBindPhone(): Boolean {
        return false
    }
}
