/*
 * Lazily opens one MMKV store for the SDK and hands it out, retrying initialisation at most once
 * per 15-second window while the store stays unavailable.
 */
package com.cyvarel.live.base.infra.internal

import com.cyvarel.live.util.log.HyLog
import com.tencent.mmkv.MMKV
import com.xl.basic.coreutils.application.XLApplicationBase

internal object MmkvHelper {
    /**
     * Minimum number of milliseconds between init attempts. initTimestamp starts at 0, so the
     * first getInstance call always tries.
     */
    private const val GAP_TIME = 15000L
    private const val MMKV_HYSDK = "mmkv_hysdk"
    private const val MMKV_HYSDK_KEY = "bW1rdl9oeXNkaw"
    private var initTimestamp: Long = 0
    private var instance: MMKV? = null
    const val TAG = "mmkv.helper"

    private fun tryInit() {
        initTimestamp = System.currentTimeMillis()
        HyLog.d(TAG, "try init mmkv instance", true)
        try {
            val context  = XLApplicationBase.getApplicationContext()
            HyLog.d(TAG, "application context hashcode " + context.hashCode(), true)
            if (context != null) {
                MMKV.initialize(context)
                instance = MMKV.mmkvWithID(MMKV_HYSDK, MMKV.SINGLE_PROCESS_MODE, MMKV_HYSDK_KEY)
                return
            }
        } catch (e: Exception) {
            HyLog.e(TAG, "init mmkv instance catch exception: ${e.message}", true)
            return
        }
    }
    fun getInstance(): MMKV? {
        HyLog.d(TAG, "try get mmkv instance", true)
        // Example: a failed attempt at t=1000 ms blocks retries until t exceeds 16000. Calls in
        // between return null, and exceptions are only logged.
        if (instance == null && System.currentTimeMillis() - initTimestamp > GAP_TIME) {
            tryInit()
        }
        return instance
    }
}
