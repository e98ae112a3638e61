/*
 * Singleton account facade that keeps its state in the shared SdkAccountImpl and hands login
 * screens to SdkLoginManagerImpl. A user counts as logged in exactly when the token is non-empty.
 * Logout quits any active room, clears and persists the empty account, wipes web cookies and
 * restarts config; the server-backed variant does this only after the API call succeeds.
 * checkLoginForNeeds gates features by opening login when needed and otherwise checking the
 * profile's register status. refreshAccountInfo fetches the profile and stores it through
 * saveToPreference.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.account;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.cyvarel.live.base.biz.config.LiveConfigHelper;
import com.cyvarel.live.base.infra.netbiz.callback.ProgressSubscriber;
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.roomsdk.account.base.IAccountImpl;
import com.cyvarel.live.roomsdk.account.base.IAccountManager;
import com.cyvarel.live.roomsdk.bean.acct.AnonymousLoginInfo;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;
import com.cyvarel.live.roomsdk.bean.acct.SdkLoginInfo;
import com.cyvarel.live.roomsdk.bean.acct.event.LogoutEvent;
import com.cyvarel.live.roomsdk.bean.other.EmptyJson;
import com.cyvarel.live.roomsdk.bean.other.FlagJson;
import com.cyvarel.live.roomsdk.chat.push.MsgSyncManager;
import com.cyvarel.live.roomsdk.room.R;
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance;
import com.cyvarel.live.util.log.HyLog;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SdkAccountManagerImpl implements IAccountManager {

    public static final String TAG = "HYLiveRoomSdk";
    /**
     * The same object getDefault returns, so changes made here and through direct SdkAccountImpl
     * users are shared.
     */
    final SdkAccountImpl mAccount;

    private SdkAccountManagerImpl() {
        mAccount = SdkAccountImpl.getDefault();
    }

    public static SdkAccountManagerImpl getInstance() {
        return SdkAccountManagerImpl.InstanceHolder.sInstance;
    }

    /**
     * Public and set from outside; in getFlag this value overrides the flag in the profile.
     */
    public FlagJson flag;
    /**
     * tempId and tempToken are the fallbacks getIdOrTemp and getTokenOrTemp return when no real
     * account is held.
     */
    public long tempId;
    public String tempToken;

    @Override
    public IAccountImpl getAccount() {
        return mAccount;
    }

    @Override
    public MemberJson getUserInfo() {
        return mAccount.getUserInfo();
    }

    @Override
    public void logout() {
        // The room is quit and exited before the account is cleared, and only when a room instance
        // exists.
        if (RoomInstance.existsInstance) {
            RoomInstance.getInstance().liveQuit(RoomInstance.getInstance().getRoomId(), true, "pos1,logout");
            RoomInstance.getInstance().exit(true, "pos1,logout");
        }

        mAccount.logout();
        // Saving after clearing overwrites the stored account so the next start does not restore
        // the old session; the reload then reads that cleared copy back.
        mAccount.saveToPreference();
        mAccount.reloadUserData();
        // Cookie errors are swallowed so logout still reaches the config restart.
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
        } catch (Exception e) {
        }

        LiveConfigHelper.startConfig("SdkAccountManagerImpl");
    }

    @Override
    public void logout(Context context, AccountCallback callback) {
        // The request runs on the IO scheduler and delivers results on the main thread; local
        // state is cleared only in onNext, so a failed request leaves the user logged in and
        // passes the error message to the callback.
        ApiServiceUtil.INSTANCE.getGAccountApi().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<EmptyJson>(context, true, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(EmptyJson s) {
                        SdkAccountManagerImpl.this.logout();
                        if (callback != null) {
                            callback.onSuccess("");
                        }
                    }
                });
    }
    @Override
    public void logout(Context context, String platform) {
        // The platform is ignored; this clears local state without calling the server.
        logout();
    }

    @Override
    public void saveToPreference(MemberJson memberJson) {
        // setUserInfo also replaces the user ID with the profile's id, and memberJson must be
        // non-null.
        mAccount.setUserInfo(memberJson);
        mAccount.saveToPreference();
        mAccount.reloadUserData();
    }

    @Override
    public void loginSuccess() {
        // Binding failures are swallowed so the login-success path is not interrupted.
        try {
            MsgSyncManager.getInstance().bindClient();
        } catch (Exception e) {

        }
    }

    @Override
    public long getCurrentUserId() {
        if (mAccount == null) {
            return 0;
        }
        return mAccount.getUserId();
    }

    @Override
    public String getToken() {
        return mAccount.getToken();
    }

    public String getTokenOrTemp() {
        // TextUtils.isEmpty covers both null and "", so either falls back to tempToken, which may
        // itself be null.
        return TextUtils.isEmpty(mAccount.getToken()) ? tempToken : mAccount.getToken();
    }

    public FlagJson getFlag() {
        // An explicit flag wins; otherwise the profile's flag is used only when logged in with a
        // profile held, and null is returned in every other case.
        if (this.flag != null) {
            return flag;
        } else {
            if (this.isLogin() && mAccount.getUserInfo() != null) {
                return mAccount.getUserInfo().getFlag();
            }
        }

        return null;
    }

    public long getIdOrTemp() {
        // Example: after logout the ID is 0, so tempId is returned; any positive ID is returned as
        // is.
        return mAccount.getUserId() <= 0 ? tempId : mAccount.getUserId();
    }

    public void setToken(String token) {
        mAccount.setToken(token);
    }

    public void setSdkLoginInfo(SdkLoginInfo info) {
        mAccount.setSdkLoginInfo(info);
    }

    public void setAnonymousLoginInfo(AnonymousLoginInfo info) {
        mAccount.setAnonymousLoginInfo(info);
    }

    @Override
    public boolean isLogin() {
        // Only the token decides; the user ID and profile are not checked.
        return !TextUtils.isEmpty(getToken());

    }

    /**
     * 判断是否是自己
     * @param mid 对方的mid
     */
    @Override
    public boolean isSelf(Long mid) {
        if (mid != null && isLogin()) {
            // mid is unboxed, so this compares numbers: mid 42 against a current ID of 42 gives
            // true.
            return mid == getCurrentUserId();
        } else {
            return false;
        }
    }

    @Override
    public boolean isLogin(Context context) {
        // With no token this posts LogoutEvent and opens the login screen before returning false,
        // so the caller should not go on.
        if (TextUtils.isEmpty(getToken())) {
            EventBus.getDefault().post(new LogoutEvent());
            loginManager.openLogin(context, "other", null);
            return false;
        }
        return true;
    }

    @Override
    public void login(Context context) {
        login(context, null);
    }

    @Override
    public void login(Context context, String platform) {
        loginManager.openLogin(context, "other", platform);
    }

    @Override
    public boolean needBindPhone() {
        return mAccount != null && mAccount.needBindPhone();
    }

    @Override
    public boolean needAuthRealName() {
        return mAccount != null && mAccount.needAuthRealName();
    }

    @Override
    public boolean checkLoginForNeeds(Context context, AccountCallback callback) {
        // Adapts the result to AccountCallback; failure passes an empty message and drops the
        // error code and info.
        return checkLoginForNeeds(context, "", new LoginResultCallback() {
            @Override
            public void onSuccessful() {
                if (callback != null) {
                    callback.onSuccess("");
                }
            }

            @Override
            public void onFailure(int errorCode, String failInfo) {
                if (callback != null) {
                    callback.onError("");
                }
            }
        });
    }

    @Override
    public void refreshAccountInfo() {
        // Skipped when not logged in; errors are only logged, and success stores the profile,
        // which also resets the user ID to the profile's id.
        if (isLogin()) {
            ApiServiceUtil.INSTANCE.getGAccountApi().accountProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MemberJson>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            HyLog.e(TAG,"refreshAccountInfo failed:" + "err:" + e.getMessage(), true);
                        }

                        @Override
                        public void onNext(MemberJson memberJson) {
                            SdkAccountManagerImpl.this.saveToPreference(memberJson);
                        }
                    });
        }
    }

    @Override
    public long getGuildId() {
        if (mAccount != null) {
            return mAccount.getGuildId();
        }
        return 0;
    }

    public boolean checkLoginForNeeds(Context context, String from, LoginResultCallback callback) {
        // Login opens when the session is anonymous, the token is empty, or a login request is
        // already running; false is returned at once and the outcome arrives later through the
        // callback.
        if (mAccount.isAnonymousLogin() || TextUtils.isEmpty(getToken()) || loginManager.isInLoginRequesting()) {
            loginManager.openLoginWithCallback(context, from, new LoginResultCallback() {
                @Override
                public void onFailure(int errorCode, String failInfo) {
                    // With a null callback a failure shows no toast, because it returns first;
                    // success still posts LoginSuccessEvent before its null check.
                    if (callback == null) {
                        return;
                    }
                    ToastUtil.showLong(R.string.xlvs_hy_login_fail_tips);
                    callback.onFailure(errorCode, failInfo);
                }

                @Override
                public void onSuccessful() {
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    if (callback == null) {
                        return;
                    }
                    callback.onSuccessful();
                }
            });
            return false;
        }
        // Example: no profile gives -1, so the default branch shows the toast and returns false.
        // Status 0 returns true, and status 1 hands off to the deregister flow with the callback.
        int loginStatus;
        if (mAccount.getUserInfo() == null) {
            loginStatus = -1;
        } else {
            loginStatus = mAccount.getUserInfo().getRegister_status();
        }
        switch (loginStatus) {
            case 0:
                return true;
            case 1:
                loginManager.doDeregister(mAccount.getUserInfo(), context, callback);
                return false;
            default:
                ToastUtil.showLong(R.string.xlvs_hy_login_fail_tips);
                return false;
        }
    }

    /**
     * Field initializers run before the constructor body wherever they are written, so this is set
     * before any method can use it.
     */
    private final SdkLoginManagerImpl loginManager = SdkLoginManagerImpl.INSTANCE;

    /**
     * 依赖Holder初始化单例
     */
    static class InstanceHolder {
        /**
         * Created on the first getInstance call; class initialization ensures a single instance.
         */
        static final SdkAccountManagerImpl sInstance = new SdkAccountManagerImpl();
    }
}
