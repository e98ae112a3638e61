/*
 * Holds the current account's member info and token and exposes ids and levels from them;
 * AbsAccountImpl supplies both level getters.
 */
package com.cyvarel.live.roomsdk.account.base;

import com.cyvarel.live.roomsdk.bean.acct.MemberJson;

public interface IAccountImpl {

    void setUserInfo(MemberJson memberJson);

    String getToken();

    void setToken(String token);

    MemberJson getUserInfo();

    long getUserId();

    long getGuildId();

    long getNobleLevel();

    long getWealthLevel();

}
