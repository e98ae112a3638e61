/*
 * Narrows AccountManager by redeclaring its abstract methods and giving onAcquiredUserBalance an
 * empty body, so subclasses need not handle balance results.
 */
package com.cyvarel.live.api.biz.account;

import org.json.JSONObject;

public abstract class HYAccountManager extends AccountManager {
    public abstract boolean isLogin();

    public abstract boolean isAppUserLogin(long userId);

    public abstract void syncAppUserLogin(AppUserInfo appUserInfo);

    public abstract void onAppUserLogin(AppUserInfo appUserInfo);

    public abstract void onAppUserLoginFail(int errorCode, String errorMsg);

    public abstract void onAppUserLogout(AppUserInfo appUserInfo);

    /**
     * Balance results are dropped unless a subclass overrides this.
     */
    public void onAcquiredUserBalance(int code, long coin, JSONObject extra) {
    }
}
