/*
 * Mutable holder for one app user's id, session token, profile fields and login type, plus an
 * optional raw JSON payload. Callers get an instance from a factory method that presets the login
 * type, then fill the other fields through setters. Nothing is validated, and unset numeric fields
 * stay zero. toString prints only the id, token, nickname and avatar.
 */
package com.cyvarel.live.api.biz.account;

import org.json.JSONObject;

public class AppUserInfo {

    /**
     * Login-type codes stored in mLoginType; each one has a matching factory method below.
     */
    public static final String LOGIN_TYPE_PIPI = "pp";
    public static final String LOGIN_TYPE_PIWAN = "pw";
    public static final String LOGIN_TYPE_HIYA = "hy";

    private long mUserId;

    private String mToken;

    private String mNickname;

    private String mAvatar;

    private int mGender;
    private int mAge;

    private long mPhone;

    /**
     * Defaults to LOGIN_TYPE_PIPI, so a plain new AppUserInfo() ends up the same as forPiPi().
     */
    private String mLoginType = LOGIN_TYPE_PIPI;

    public static AppUserInfo forPiPi() {
        AppUserInfo appUserInfo = new AppUserInfo();
        appUserInfo.setLoginType(LOGIN_TYPE_PIPI);
        return appUserInfo;
    }

    public static AppUserInfo forPiWan() {
        AppUserInfo appUserInfo = new AppUserInfo();
        appUserInfo.setLoginType(LOGIN_TYPE_PIWAN);
        return appUserInfo;
    }

    public static AppUserInfo forHiya() {
        AppUserInfo appUserInfo = new AppUserInfo();
        appUserInfo.setLoginType(LOGIN_TYPE_HIYA);
        return appUserInfo;
    }

    /**
     * Raw JSON form of the user kept beside the typed fields. No setter copies values between the
     * two, and it is left out of toString.
     */
    private JSONObject mAppUserInfo;

    @Override
    public String toString() {
        return "AppUserInfo{" +
                "mUserId=" + mUserId +
                ", mToken='" + mToken + '\'' +
                ", mNickname='" + mNickname + '\'' +
                ", mAvatar='" + mAvatar + '\'' +
                '}';
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long mUserId) {
        this.mUserId = mUserId;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public int getGender() {
        return mGender;
    }

    public void setGender(int mGender) {
        this.mGender = mGender;
    }

    public int getAge() {
        return mAge;
    }

    public void setAge(int mAge) {
        this.mAge = mAge;
    }

    public long getPhone() {
        return mPhone;
    }

    public void setPhone(long mPhone) {
        this.mPhone = mPhone;
    }

    public String getLoginType() {
        return mLoginType;
    }

    /**
     * Accepts any string, null included; it is not checked against the three LOGIN_TYPE constants.
     */
    public void setLoginType(String type) {
        this.mLoginType = type;
    }

    public JSONObject getAppUserInfo() {
        return mAppUserInfo;
    }

    public void setAppUserInfo(JSONObject mAppUserInfo) {
        this.mAppUserInfo = mAppUserInfo;
    }
}
