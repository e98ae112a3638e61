/*
 * Holds the signed-in account (user ID, token, member profile, new-user flag, anonymous flag) in
 * memory and persists it as one JSON string in the common SharedPreferences. The constructor loads
 * the stored copy. Setters change memory only, so saveToPreference must be called to persist, and
 * reloadUserData reads the stored copy back. Token changes go through setToken, which notifies
 * every registered listener. One shared instance comes from getDefault.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.account;

import android.content.SharedPreferences;

import com.cyvarel.live.base.biz.background.AppInstances;
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl;
import com.cyvarel.live.roomsdk.account.base.AbsAccountImpl;
import com.cyvarel.live.roomsdk.account.base.IAccountImpl;
import com.cyvarel.live.roomsdk.bean.acct.AnonymousLoginInfo;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;
import com.cyvarel.live.roomsdk.bean.acct.SdkLoginInfo;
import com.cyvarel.live.util.json.JsonUtil;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责具体的数据结构和数据管理
 */
public class SdkAccountImpl extends AbsAccountImpl implements IAccountImpl {

    private static final String kKeyUserID = "mid";
    private static final String kKeyToken = "tk";

    private static final String kKeyUserInfo = "userInfo";

    private static final String kSaveKey = "AccountData";

    private static final String kISNewUser = "ISNewUser";

    /**
     * Volatile, so a write on one thread is visible to later reads on other threads; the
     * non-volatile fields below have no such guarantee.
     */
    private volatile String _token;

    private volatile long _userID;

    private MemberJson _userInfo;

    private boolean _iSNewUser;

    /**
     * A HashSet, so registering the same listener twice keeps one entry and notification order is
     * unspecified.
     */
    private final HashSet<OnTokenChangedListener> _tokenChangedListeners = new HashSet<>();

    private boolean isAnonymousLogin = false;

    public SdkAccountImpl() {
        loadFromPreference();
    }

    public static SdkAccountImpl getDefault() {
        return InstanceHolder.sDefault;
    }

    /**
     * 退出清除信息
     */
    public void logout() {
        // Goes through setToken so listeners hear that the token was cleared.
        setToken(null);
        _userID = 0;
        _userInfo = null;
        _iSNewUser = false;
    }

    @Override
    public void setUserInfo(MemberJson memberJson) {
        this._userInfo = memberJson;
        // memberJson must be non-null; the user ID is taken from the profile so the two stay in
        // step.
        _userID = memberJson.getId();
    }

    private void loadFromPreference() {
        // Reads under the environment-specific key; when nothing is stored, every field keeps its
        // current value.
        String dataString = AppInstances.getCommonPreference().getString(kSaveKey(), null);
        if (dataString != null) {
            try {
                JSONObject json = new JSONObject(dataString);
                // Missing keys fall back to 0, null and false; if a later step throws, fields
                // already assigned keep their new values and the rest stay as they were.
                _userID = json.optLong(kKeyUserID, 0);
                _token = json.optString(kKeyToken, null);

                _iSNewUser = json.optBoolean(kISNewUser);

                String userInfoStr = json.optString(kKeyUserInfo, null);
                _userInfo = JsonUtil.parseObject(userInfoStr, MemberJson.class);

            } catch (Exception e) {
                // 忽略异常
            }
        }
    }

    public void saveToPreference() {
        JSONObject json = new JSONObject();
        try {
            json.put(kKeyUserID, _userID);
            json.put(kKeyToken, _token);

            json.put(kISNewUser, _iSNewUser);

            // The profile is stored as a nested JSON string rather than an object, which
            // loadFromPreference reads back with optString and then parses.
            String userInfoString = JsonUtil.toJSONString(_userInfo);

            json.put(kKeyUserInfo, userInfoString);

        } catch (JSONException e) {
            // 忽略异常
        }
        SharedPreferences pref = AppInstances.getCommonPreference();
        SharedPreferences.Editor editor = pref.edit();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a reload straight after sees the new data.
        editor.putString(kSaveKey(), json.toString());
        editor.apply();
    }

    public void reloadUserData() {
        loadFromPreference();
    }

    @Override
    public String getToken() {
        return _token;
    }

    @Override
    public long getUserId() {
        return _userID;
    }

    public void setUserId(long id) {
        this._userID = id;
    }

    public void setSdkLoginInfo(SdkLoginInfo baseJson) {
        setUserId(baseJson.getUserId());
        setToken(baseJson.getToken());
        // A login response without member info keeps the profile already held.
        if (baseJson.getMemberInfo() != null) {
            _userInfo = baseJson.getMemberInfo();
        }
        isAnonymousLogin = false;
    }

    /**
     * Leaves the profile untouched and sets the flag that checkLoginForNeeds treats as needing a
     * full login.
     */
    public void setAnonymousLoginInfo(AnonymousLoginInfo info) {
        setUserId(info.getMid());
        setToken(info.getToken());
        isAnonymousLogin = true;
    }

    @Override
    public MemberJson getUserInfo() {
        return _userInfo;
    }

    public static String kSaveKey() {
        // Debug builds store under "AccountDataTest" and other builds under "AccountData", so the
        // two environments keep separate stored accounts.
        if (WfEnvApiImpl.isDebug()) {
            return kSaveKey + "Test";
        } else {
            return kSaveKey;
        }
    }

    @Override
    public void setToken(String token) {
        this._token = token;
        // Listeners are called synchronously on the calling thread, even when the new token equals
        // the old one.
        for (OnTokenChangedListener listener : _tokenChangedListeners) {
            listener.onTokenChanged();
        }
    }

    @Override
    public long getGuildId() {
        // Returns 0 when no profile is held.
        return _userInfo != null ? _userInfo.getGuild_id() : 0;
    }

    public void registerOnTokenChangedListener(OnTokenChangedListener listener) {
        _tokenChangedListeners.add(listener);
    }

    public void unregisterOnTokenChangedListener(OnTokenChangedListener listener) {
        _tokenChangedListeners.remove(listener);
    }

    public boolean isAnonymousLogin() {
        return isAnonymousLogin;
    }

    public void setAnonymousLogin(boolean anonymousLogin) {
        isAnonymousLogin = anonymousLogin;
    }

    public interface OnTokenChangedListener {
        void onTokenChanged();
    }

    /**
     * 依赖HOLDER加载模式实现
     */
    static class InstanceHolder {
        /**
         * Built on the first getDefault call; JVM class initialization ensures it is created once.
         */
        static final SdkAccountImpl sDefault = new SdkAccountImpl();
    }
}
