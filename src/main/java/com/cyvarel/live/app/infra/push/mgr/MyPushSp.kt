/*
 * Keeps one push registration record as JSON under a single SharedPreferences key. Every getter
 * re-reads and re-parses that JSON, so values are never cached. saveRegFlag and saveMid modify an
 * existing record and do nothing when none is stored.
 */
package com.cyvarel.live.app.infra.push.mgr

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.cyvarel.live.app.infra.push.bean.MyPushRegJson
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object MyPushSp {
    /**
     * The preferences file name comes from BuildEnv.makeSdkPrefName.
     */
    private val NAME = BuildEnv.makeSdkPrefName("MY_PUSH_DEVICE_TOKEN")
    private val sp: SharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(
            NAME,
            Context.MODE_PRIVATE
        )

    /**
     * Writes the raw string asynchronously with apply; a later read in the same process still sees
     * it.
     */
    private fun save(myPushRegJson: String?) {
        sp.edit()
            .putString(M_REGISTER_JSON, myPushRegJson)
            .apply()
    }

    /**
     * Serializes the whole record, replacing any earlier one.
     */
    fun save(myPushRegJson: MyPushRegJson) {
        val jsonStr = Gson().toJson(myPushRegJson)
        jsonStr?.let {
            save(it)
        }
    }

    /**
     * A missing key or empty string yields null; otherwise Gson parses the stored text.
     */
    private fun getMyPushRegJson(): MyPushRegJson? {
        val jsonStr = sp.getString(M_REGISTER_JSON, null)
        jsonStr ?: return null
        if (TextUtils.isEmpty(jsonStr)) {
            return null
        }
        return Gson().fromJson(
            jsonStr,
            MyPushRegJson::class.java
        )
    }


    val token: String?
        get() {
            return getMyPushRegJson()?.deviceToken
        }

    val mid: String?
        get() {
            return getMyPushRegJson()?.mid
        }

    val deviceType: String?
        get() {
            return getMyPushRegJson()?.deviceType
        }

    /**
     * False whenever no record is stored or its flag is unset.
     */
    val regFlag: Boolean
        get() {
            return getMyPushRegJson()?.flag ?: false
        }


    /**
     * In SharedPreferences, putString with null removes the key, so later getters return null or
     * false.
     */
    fun clear() {
        sp.edit().putString(M_REGISTER_JSON, null).apply()
    }

    /**
     * Read, modify, rewrite: the flag is kept only if a record already exists.
     */
    fun saveRegFlag(flag: Boolean) {
        getMyPushRegJson()?.let {
            it.flag = flag
            save(it)
        }
    }

    /**
     * Same rule as saveRegFlag: the mid is dropped if no record is stored.
     */
    fun saveMid(mid: String) {
        getMyPushRegJson()?.let {
            it.mid = mid
            save(it)
        }
    }

    private const val M_REGISTER_JSON = "MY_PUSH_REGISTER_JSON"
}
