/*
 * Keeps chat-list settings in one private SharedPreferences file: an Enter-key newline switch, a
 * JSON list of banned user ids, the time of the last auto jump to a banner user, and a same-day
 * mark for hiding the game tips popup. The file and the Gson instance are created on first use,
 * not when the object loads. Writes go through apply(), so later reads in the process see them
 * before they reach disk.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.xl.basic.coreutils.application.XLApplicationBase
import java.util.Calendar

/**
 * 存放聊天列表页sp
 */
object ChatSp {

    /**
     * 存放的sp文件的名称
     */
    internal val SP_NAME = BuildEnv.makeSdkPrefName("chat_list_data")

    private val mSp by lazy(LazyThreadSafetyMode.NONE) {
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 保存当页被禁言user的userId
     */
    private const val KEY_MY_CHAT_LIST_BANNED_USER_LIST = "KEY_MY_CHAT_LIST_BANNED_USER_LIST"

    private val gson: Gson by lazy(LazyThreadSafetyMode.NONE) {
        Gson()
    }

    /**
     * 保存回车换行开关
     */
    private const val KEY_ENTER_KEY_NEWLINE_ENABLED = "KEY_ENTER_KEY_NEWLINE_ENABLED"

    fun saveEnterKeyNewlineEnabled(enabled: Boolean) {
        mSp.edit().putBoolean(KEY_ENTER_KEY_NEWLINE_ENABLED, enabled).apply()
    }

    /**
     * Defaults to true until a value is saved.
     */
    fun getEnterKeyNewlineEnabled() = mSp.getBoolean(KEY_ENTER_KEY_NEWLINE_ENABLED, true)

    /**
     * 记录用户最后一次进聊天列表页自动跳转到聊天列表banner上的1v1对象的时间
     */
    private const val KEY_AUTO_JUMP_USER_BANNER_LAST_TIME =
        "KEY_AUTO_JUMP_USER_BANNER_LAST_TIME"

    /**
     * 保存当页被禁言user的控制，封装上一层
     */
    @JvmStatic
    fun saveBannedList(bannedList: ArrayList<Pair<String, Boolean>>) {
        // Merges into the stored list: a false flag removes the uid and a true flag adds it only
        // once. Stored [a] with input [(b, true), (a, false)] becomes [b].
        val list = getBannedList()
        bannedList.forEach {
            val uid = it.first
            if (!it.second) {
                list.remove(uid)
            } else if (!list.contains(uid)) {
                list.add(uid)
            }
        }
        mSp.edit().putString(KEY_MY_CHAT_LIST_BANNED_USER_LIST, gson.toJson(list)).apply()
    }

    @JvmStatic
    fun getBannedList(): ArrayList<String> {
        // With no saved value this returns a new empty list.
        val jsonStr = mSp.getString(KEY_MY_CHAT_LIST_BANNED_USER_LIST, null) ?: return arrayListOf()
        return gson.fromJson(jsonStr, object : TypeToken<ArrayList<String>>() {}.type)
    }

    fun hasAutoJumpToday(): Boolean {
        // Reads 0 when no jump has ever been recorded.
        val time = mSp.getLong(
            KEY_AUTO_JUMP_USER_BANNER_LAST_TIME,
            0
        )
        return DateUtils.areSameDay(System.currentTimeMillis(), time)
    }

    fun updateAutoJumpTime(time: Long) {
        mSp.edit().putLong(
            KEY_AUTO_JUMP_USER_BANNER_LAST_TIME,
            time
        ).apply()
    }

    /**
     * 记录用户不想再看到游戏提示的popup
     * 默认是false，会弹出
     * 对当天不弹，取消之后隔天就自动弹了
     */
    private const val KEY_GAME_TIPS_SHOW_AGAIN = "KEY_GAME_TIPS_SHOW_AGAIN"
    fun saveGameDoNotRemindAgain(bol: Boolean) {
        if(bol) {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            // Calendar.MONTH starts at 0, so 1 is added. isGameDoNotRemindAgain builds today's
            // string the same way, so the two strings match on the same day.
            val month = c[Calendar.MONTH] + 1
            val day = c[Calendar.DAY_OF_MONTH]
            val str = "$year:$month:$day"
            mSp.edit().putString(KEY_GAME_TIPS_SHOW_AGAIN, str).apply()
        } else { // 当天还是能看到
            mSp.edit().putString(KEY_GAME_TIPS_SHOW_AGAIN, "").apply()
        }
    }

    fun isGameDoNotRemindAgain() : Boolean {
        val str = mSp.getString(KEY_GAME_TIPS_SHOW_AGAIN, "")
        if(TextUtils.isEmpty(str)) return false
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH] + 1
        val day = c[Calendar.DAY_OF_MONTH]
        val curStr =  "$year:$month:$day"
        // A mark from an earlier day is cleared and false is returned, so the popup shows again
        // the next day.
        return if (curStr == str) {
            true
        } else {
            // 如果日期不一样就清空，重置
            mSp.edit().putString(KEY_GAME_TIPS_SHOW_AGAIN, "").apply()
            false
        }
    }
}
