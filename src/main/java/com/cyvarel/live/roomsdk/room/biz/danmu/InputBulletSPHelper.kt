/*
 * Stores the guild bullet-comment toggle in the app's common preferences under one key.
 */
package com.cyvarel.live.roomsdk.room.biz.danmu

import com.cyvarel.live.base.biz.background.AppInstances

//保存公会弹幕状态
object InputBulletSPHelper {

    private const val KEY_ENABLE_GUILD_DANMU = "enable_guild_danmu"

    //保存弹幕公会按钮状态
    fun saveDanmuGuild(guild:Boolean) {
        // apply() writes asynchronously. getDanmuGuild returns false until a value has been
        // stored.
        AppInstances.getCommonPreference().edit().putBoolean(KEY_ENABLE_GUILD_DANMU,guild).apply()

    }

    //获取弹幕公会按钮状态
    fun getDanmuGuild() : Boolean = AppInstances.getCommonPreference().getBoolean(KEY_ENABLE_GUILD_DANMU,false)


}
