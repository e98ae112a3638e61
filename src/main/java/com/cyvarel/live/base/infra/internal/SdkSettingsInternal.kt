/*
 * Persists SDK settings in the MMKV store from MmkvHelper and implements HYSdkSettings on top of
 * it. The typed get/put helpers fall back to the given default, or do nothing, when the store is
 * unavailable, so reads never fail but writes made then are lost. The version name and user-id
 * pairs are also held in memory. The other app details are looked up from the application context
 * on each call.
 */
package com.cyvarel.live.base.infra.internal

import android.text.TextUtils
import androidx.collection.LruCache
import com.cyvarel.live.api.biz.settings.HYSdkSettings
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.xl.basic.coreutils.android.AndroidUtil
import kotlin.jvm.JvmStatic

internal object SdkSettingsInternal : HYSdkSettings {

    private const val KEY_APP_DEVICEID = "hy_app_deviceid"
    private const val KEY_NOTIFICATION_SOUND = "hy_notification_sound"
    private const val KEY_NOTIFICATION_VIBRATE = "hy_notification_vibrate"
    const val TAG = "SdkSettingsInternal"
    private const val KEY_MY_USERID_PAIR = "hy_my_userid_pair_"
    private const val KEY_RES_ZIP_URL = "hy_res_zip_url"
    private const val KEY_IMEI = "hy_imei"
    private const val KEY_OAID = "hy_oaid"
    private const val KEY_APP_CHANNEL = "hy_app_channel"

    /**
     * Holds at most 10 userId-to-appUserId entries in front of the store, evicting the least
     * recently used.
     */
    private var userIdPairs: LruCache<Long, Long> = LruCache(10)

    /**
     * Returns defValue when the store is null or yields a null string.
     */
    @JvmStatic
    fun getString(key : String, defValue : String?): String? {
        return MmkvHelper.getInstance()?.getString(key, defValue) ?: defValue
    }

    @JvmStatic
    fun putString(key : String, value : String?) {
        MmkvHelper.getInstance()?.putString(key, value)
    }

    @JvmStatic
    fun getBoolean(key : String, defValue : Boolean): Boolean {
        return MmkvHelper.getInstance()?.getBoolean(key, defValue) ?: defValue
    }

    @JvmStatic
    fun putBoolean(key : String, value : Boolean) {
        MmkvHelper.getInstance()?.putBoolean(key, value)
    }

    @JvmStatic
    fun getInt(key : String, defValue : Int): Int {
        return MmkvHelper.getInstance()?.getInt(key, defValue) ?: defValue
    }

    @JvmStatic
    fun putInt(key : String, value : Int) {
        MmkvHelper.getInstance()?.putInt(key, value)
    }

    @JvmStatic
    fun getLong(key : String, defValue : Long): Long {
        return MmkvHelper.getInstance()?.getLong(key, defValue) ?: defValue
    }
    @JvmStatic
    fun putLong(key : String, value : Long) {
        MmkvHelper.getInstance()?.putLong(key, value)
    }

    //----- 系统通知配置 begin-----
    override fun getNotificationSound(): Boolean {
        return getBoolean(KEY_NOTIFICATION_SOUND, false)
    }

    override fun setNotificationSound(flag: Boolean) {
        putBoolean(KEY_NOTIFICATION_SOUND, flag)
    }

    override fun getNotificationVibrate(): Boolean {
        return getBoolean(KEY_NOTIFICATION_VIBRATE, false)
    }

    override fun setNotificationVibrate(flag: Boolean) {
        putBoolean(KEY_NOTIFICATION_VIBRATE, flag)
    }

    override fun getImei(): String {
        return ""
    }

    override fun setImei(imei: String?) {
    }

    override fun setOaid(oaid: String?) {
        putString(KEY_OAID, oaid)
    }
    override fun getOaid() : String? {
        return getString(KEY_OAID, "")
    }

    /**
     * Empty or null ids are ignored, so a stored id is never cleared through this setter.
     */
    override fun setAppDeviceId(deviceId: String?) {
        if (TextUtils.isEmpty(deviceId)) {
            return
        }
        putString(KEY_APP_DEVICEID, deviceId)
    }
    override fun getAppDeviceId() : String? {
        return getString(KEY_APP_DEVICEID, "")
    }

    fun getSdkAppType(): String {
        return "hy"
    }

    /**
     * Caches the first non-null version name. While the lookup returns null, it is retried on each
     * call and "" is returned.
     */
    private var mAppVersionName : String? = null
    fun getAppVersionName() : String{
        return mAppVersionName ?: AndroidUtil.getVersionName(ContextInternal.getApplicationContext()).also {
            mAppVersionName = it
        } ?: ""
    }

    fun getAppPackageName(): String {
        return ContextInternal.getApplicationContext()?.packageName ?: ""
    }

    fun getAppVersionCode() : Int{
        return AndroidUtil.getVersionCode(ContextInternal.getApplicationContext())
    }

    /** The same, as a property. */
    val appVersionCode: Int
        /**
         * Exposed to Java as appVersionCodeValue so that it does not clash with the
         * getAppVersionCode method.
         */
        @JvmName("appVersionCodeValue") get() = getAppVersionCode()

    fun getDeviceId(): String {
        return WfDeviceIdSolution.getDeviceId(ContextInternal.getApplicationContext()) ?: ""
    }

    /**
     * Writes to both the cache and the store under "hy_my_userid_pair_" plus userId, for example
     * key hy_my_userid_pair_42.
     */
    fun saveMyUserIdPair(userId : Long, appUserId : Long) {
        userIdPairs.put(userId, appUserId)
        val key = KEY_MY_USERID_PAIR + userId
        MmkvHelper.getInstance()?.putLong(key, appUserId)
    }

    fun getMyUserIdPair(userId: Long) : Long {
        var appUserId = userIdPairs.get(userId)
        // A missing or zero cached value falls through to the store. A stored 0 is not cached, so
        // unknown ids hit the store every time and return 0.
        if (appUserId == null || appUserId == 0L) {
            val key = KEY_MY_USERID_PAIR + userId
            appUserId = MmkvHelper.getInstance()?.getLong(key, 0) ?: 0
            if (appUserId != 0L) {
                userIdPairs.put(userId, appUserId)
            }
        }
        return appUserId
    }

    fun saveResZipUrl(value : String?) {
        // Null is stored as "", which getResZipUrl cannot tell apart from an unset key.
        putString(KEY_RES_ZIP_URL, value ?: "")
    }

    fun getResZipUrl() : String? {
        return getString(KEY_RES_ZIP_URL, "")
    }
}
