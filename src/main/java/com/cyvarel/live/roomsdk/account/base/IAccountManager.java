/*
 * Contract for the app's login lifecycle: starting login and logout, checking login state and
 * whether a member id is the current user, refreshing and persisting member info, and reaching the
 * underlying IAccountImpl. The overloads take an optional Context, a position string or a
 * callback.
 */
package com.cyvarel.live.roomsdk.account.base;

import android.content.Context;

import com.cyvarel.live.roomsdk.bean.acct.MemberJson;

public interface  IAccountManager {

    void loginSuccess();

    void login(Context context);

    void login(Context context, String loginPos);

    void logout();

    void logout(Context context, AccountCallback callback);

    void logout(Context context, String logoutPos);

    boolean isLogin(Context context);

    boolean isLogin();

    boolean isSelf(Long memberId);

    long getGuildId();

    boolean checkLoginForNeeds(Context context, AccountCallback accountCallback);

    void refreshAccountInfo();

    void saveToPreference(MemberJson memberJson);

    boolean needBindPhone();

    boolean needAuthRealName();

    MemberJson getUserInfo();

    String getToken();

    long getCurrentUserId();

    IAccountImpl getAccount();

    /**
     * Reports the outcome of logout and checkLoginForNeeds as a result or error string.
     */
    interface AccountCallback {

        void onSuccess(String result);

        void onError(String error);
    }
}
