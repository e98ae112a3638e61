/*
 * Keeps the signed-in account's token, user id, profile and new-user flag in memory, and stores
 * them as one JSON string in the common preferences. Construction loads the saved state. Setters
 * and logout change memory only, so saveToPreference must be called to store a change. Every
 * setToken call, including the one in logout, notifies the registered token listeners.
 */
package com.cyvarel.live.app.biz.acct.info

import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.account.AccountExtManager
import com.cyvarel.live.roomsdk.account.base.AbsAccountImpl
import com.cyvarel.live.roomsdk.account.base.IAccountImpl
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog

import java.util.HashSet

import org.json.JSONException
import org.json.JSONObject

class AccountImpl : AbsAccountImpl(), IAccountImpl {
    interface OnTokenChangedListener {
        fun onTokenChanged()
    }

    private var _token: String? = null
    private var _userID: Long = 0
    private var _userInfo: MemberJson? = null
    private var _iSNewUser = false
    /**
     * Because this is a set, registering the same listener twice still notifies it once per
     * change.
     */
    private val _tokenChangedListeners: MutableSet<OnTokenChangedListener> = HashSet()
    /**
     * The stored JSON keeps the old account until saveToPreference runs.
     */
    fun logout() {
        setToken(null)
        _userID = 0
        _userInfo = null
        _iSNewUser = false
    }

    override fun setUserInfo(userInfo: MemberJson) {
        _userInfo = userInfo
        _userID = userInfo.id
        AccountExtManager.getAccountExtData(_userID)
    }

    private fun loadFromPreference() {
        // If nothing was saved, this returns null and every field keeps its current value.
        val rawJson = AppInstances.getCommonPreference().getString(kSaveKey(), null)
        if (rawJson != null) {
            try {
                val jsonObj = JSONObject(rawJson)
                _userID = jsonObj.optLong(kKeyUserID)
                _token = jsonObj.optString(kKeyToken, "")
                _iSNewUser = jsonObj.optBoolean(kISNewUser)
                _userInfo = JsonUtil.parseObject(jsonObj.optString(kKeyUserInfo, ""), MemberJson::class.java)
            } catch (e: Exception) {
                HyLog.d("wfLogin", "loadFromPreference " + e.message)
            }
        }
    }

    fun saveToPreference() {
        val jsonObj = JSONObject()
        try {
            jsonObj.put(kKeyUserID, _userID)
            // A null token removes the key in org.json, so after logout and a save it loads back
            // as "".
            jsonObj.put(kKeyToken, _token)
            jsonObj.put(kISNewUser, _iSNewUser)
            jsonObj.put(kKeyUserInfo, JsonUtil.toJSONString(_userInfo))
        } catch (e: JSONException) {
            HyLog.d("wfLogin", "saveToPreference " + e.message)
        }
        val editor = AppInstances.getCommonPreference().edit()
        editor.putString(kSaveKey(), jsonObj.toString())
        editor.apply()
    }

    fun reloadUserData() {
        loadFromPreference()
    }

    public override fun getToken(): String {
        return _token?:""
    }

    public override fun getUserId(): Long {
        return _userID
    }

    public override fun getUserInfo(): MemberJson? {
        return _userInfo
    }

    /**
     * The field is set before the loop, so getToken already returns the new value inside the
     * callbacks.
     */
    public override fun setToken(token: String?) {
        _token = token
        for (l in _tokenChangedListeners) {
            l.onTokenChanged()
        }
    }

    override fun getGuildId(): Long {
        return _userInfo?.guild_id ?: 0
    }

    fun registerOnTokenChangedListener(l: OnTokenChangedListener) {
        _tokenChangedListeners.add(l)
    }

    fun unregisterOnTokenChangedListener(l: OnTokenChangedListener) {
        _tokenChangedListeners.remove(l)
    }

    companion object {
        private const val kSaveKey = "AccountData"
        private const val kKeyUserID = "mid"
        private const val kKeyToken = "tk"
        private const val kKeyUserInfo = "userInfo"
        private const val kISNewUser = "ISNewUser"

        fun kSaveKey(): String {
            // In the test environment the key becomes "AccountDataTest", which keeps test and live
            // data apart.
            return if (WfEnvImpl.isTestEnv) "${kSaveKey}Test" else kSaveKey
        }
    }

    /**
     * This block is declared after the fields, so their default values are set before the load
     * overwrites them.
     */
    init {
        loadFromPreference()
    }
}
