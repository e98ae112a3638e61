/*
 * Persists a String-to-Long map as one JSON string in a private SharedPreferences file, so the
 * whole map is written, read back or dropped in one step. Reads and writes go through a lazily
 * built preferences instance and Gson, and save replaces any earlier map rather than merging with
 * it.
 */
package com.cyvarel.live.app.biz.search.main.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase
import kotlin.LazyThreadSafetyMode

object MainSearchSp {

    private const val KEY_SEARCH_HISTORY_RECORD_MAP = "main_search_history_record_map"

    internal val SP_NAME = BuildEnv.makeSdkPrefName("main_search_data")

    private val mSp by lazy(LazyThreadSafetyMode.NONE) {
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    private val gson by lazy(LazyThreadSafetyMode.NONE) { Gson() }

    fun save(map: HashMap<String, Long>) {
        mSp.edit().putString(KEY_SEARCH_HISTORY_RECORD_MAP, gson.toJson(map)).apply()
    }

    fun getHistoryMap(): HashMap<String, Long>? {
        // Returns null when nothing has been saved, or after clear() has stored null under the
        // key.
        val value = mSp.getString(KEY_SEARCH_HISTORY_RECORD_MAP, null) ?: return null
        return gson.fromJson(value, object : TypeToken<HashMap<String, Long>>() {}.type)
    }

    fun clear() {
        mSp.edit().putString(KEY_SEARCH_HISTORY_RECORD_MAP, null).apply()
    }
}
