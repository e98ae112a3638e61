/*
 * Abstract contract for the host's account state: login checks, syncing an app user into it, and
 * callbacks for login success, login failure, logout and a fetched coin balance.
 */
package com.cyvarel.live.api.biz.account;

import org.json.JSONObject;

public abstract class AccountManager {

    public abstract boolean isLogin();

    public abstract boolean isAppUserLogin(long userId);

    public abstract void syncAppUserLogin(AppUserInfo appUserInfo);

    public abstract void onAppUserLogin(AppUserInfo appUserInfo);

    public abstract void onAppUserLoginFail(int errorCode, String errorMsg);

    public abstract void onAppUserLogout(AppUserInfo appUserInfo);

    public abstract void onAcquiredUserBalance(int code, long coin, JSONObject jsonObject);
}
