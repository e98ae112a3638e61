/*
 * Stores a search-history map of String keys to Long values as one JSON string in a private
 * SharedPreferences file. save overwrites the whole map, getHistoryMap parses it back, and clear
 * removes it.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object KtvSearchSp {
    internal val SP_NAME = BuildEnv.makeSdkPrefName("ktv_search_data")

    private const val KEY_SEARCH_HISTORY_RECORD_MAP = "search_history_record_map"

    /**
     * LazyThreadSafetyMode.NONE does no locking, so two threads touching it first at the same time
     * can each create an instance.
     */
    private val mSp by lazy(LazyThreadSafetyMode.NONE) {
        XLApplicationBase.getContext().getSharedPreferences(
            SP_NAME,
            Context.MODE_PRIVATE
        )
    }

    private val gson by lazy(LazyThreadSafetyMode.NONE) {
        Gson()
    }

    fun save(hisMap: HashMap<String, Long>) {
        mSp.edit().putString(KEY_SEARCH_HISTORY_RECORD_MAP, gson.toJson(hisMap)).apply()
    }

    fun getHistoryMap(): HashMap<String, Long>? {
        // Returns null when nothing has been saved yet or after clear.
        val value = mSp.getString(KEY_SEARCH_HISTORY_RECORD_MAP, null) ?: return null
        return gson.fromJson<HashMap<String, Long>>(value, object :
            TypeToken<HashMap<String, Long>>() {}.type)
    }

    fun clear() {
        // Putting a null string removes the key, so getHistoryMap then returns null.
        mSp.edit().putString(KEY_SEARCH_HISTORY_RECORD_MAP, null).apply()
    }
}
