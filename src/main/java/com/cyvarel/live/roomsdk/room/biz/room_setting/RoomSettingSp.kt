/*
 * Singleton that stores one-time UI flags, such as whether a popup, red dot or guide was shown, as
 * booleans in a single private SharedPreferences file. Each flag has a save/get pair sharing one
 * key; the global flags use a fixed key, while the guide flags append the mid argument so each mid
 * keeps its own value. Every getter returns false for a key never saved, so on a fresh install
 * every flag reads as unset.
 */
package com.cyvarel.live.roomsdk.room.biz.room_setting

import android.content.Context
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.xl.basic.coreutils.application.XLApplicationBase

object RoomSettingSp {
    /**
     * The file name is built by BuildEnv.makeSdkPrefName from the given base; internal visibility
     * lets code elsewhere in the module open the same file by name.
     */
    internal val SP_NAME: String = BuildEnv.makeSdkPrefName("room_setting_sp_data")
    /**
     * Opened on first use with LazyThreadSafetyMode.NONE, which adds no locking, so a first access
     * from two threads at once may run the initializer twice.
     */
    private val mSp by lazy(LazyThreadSafetyMode.NONE) {
        XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /** 欢迎消息弹窗是否展示过 */
    private const val WELCOME_MSG_POPUP_SHOW_FLAG = "welcome_msg_popup_show_flag"
    /**
     * apply() updates the in-memory value at once and writes to disk asynchronously, so a getter
     * called right after sees the new value.
     */
    fun saveWelcomeMsgPopupShowFlag(flag: Boolean) {
        mSp.edit().putBoolean(WELCOME_MSG_POPUP_SHOW_FLAG, flag).apply()
    }

    fun getWelcomeMsgPopupShowFlag() = mSp.getBoolean(WELCOME_MSG_POPUP_SHOW_FLAG, false)


    /** 欢迎消息红点是否展示 */
    private const val WELCOME_MSG_RED_DOT_SHOW_FLAG = "welcome_msg_red_dot_show_flag"
    fun saveWelcomeMsgRedDotShowFlag(flag: Boolean) {
        mSp.edit().putBoolean(WELCOME_MSG_RED_DOT_SHOW_FLAG, flag).apply()
    }

    fun getWelcomeMsgRedDotShowFlag() = mSp.getBoolean(WELCOME_MSG_RED_DOT_SHOW_FLAG, false)


    /** 新的专属包裹
     * 是否展示过
     * */
    private const val GIFT_NEW_SPECIAL_PACK_SHOW_FLAG = "gift_new_lucky_bag_show_flag"
    /**
     * The stored key text is gift_new_lucky_bag_show_flag, unlike the constant's name; changing
     * that string would leave already saved values unread.
     */
    fun saveGiftNewSpecialPackShowFlag(flag: Boolean) {
        mSp.edit().putBoolean(GIFT_NEW_SPECIAL_PACK_SHOW_FLAG, flag).apply()
    }

    fun getGiftNewSpecialPackShowFlag() =
        mSp.getBoolean(GIFT_NEW_SPECIAL_PACK_SHOW_FLAG, false)

    /** 新礼物弹窗点亮
     * 是否显示过
     * */
    private const val GIFT_LIGHT_UP_SHOW_FLAG = "gift_light_up_show_flag"
    fun saveGiftLightUpShowFlag(flag: Boolean) {
        mSp.edit().putBoolean(GIFT_LIGHT_UP_SHOW_FLAG, flag).apply()
    }

    fun getGiftLightUpShowFlag() =
        mSp.getBoolean(GIFT_LIGHT_UP_SHOW_FLAG, false)

    /** 新礼物弹窗音乐
     * 是否显示过
     * */
    private const val GIFT_MUSIC_SHOW_FLAG = "gift_music_show_flag"
    fun saveGiftMusicShowFlag(flag: Boolean) {
        mSp.edit().putBoolean(GIFT_MUSIC_SHOW_FLAG, flag).apply()
    }

    fun getGiftMusicShowFlag() =
        mSp.getBoolean(GIFT_MUSIC_SHOW_FLAG, false)

    /** 幸运礼物
     * 是否展示过
     * */
    private const val LUCKY_GIFT_SHOW_FLAG = "lucky_gift_show_flag"
    fun saveLuckyGiftShowFlag(flag: Boolean) {
        mSp.edit().putBoolean(LUCKY_GIFT_SHOW_FLAG, flag).apply()
    }

    fun getLuckyGiftShowFlag() = mSp.getBoolean(LUCKY_GIFT_SHOW_FLAG, false)

    /** ktv模板红点是否展示 */
    private const val KTV_TEMPLATE_RED_DOT_SHOW_FLAG = "ktv_template_red_dot_show_flag"
    fun saveKtvTemplateRedDotShowFlag(flag: Boolean) {
        mSp.edit().putBoolean(KTV_TEMPLATE_RED_DOT_SHOW_FLAG, flag).apply()
    }

    fun getKtvTemplateRedDotShowFlag() =
        mSp.getBoolean(KTV_TEMPLATE_RED_DOT_SHOW_FLAG, false)

    /** 游戏匹配提示是否显示过 */
    private const val GAME_MATCH_TIPS_SHOW_FLAG = "game_match_tips_show_flag"
    fun saveGameMatchTipsShowFlag(flag: Boolean) {
        mSp.edit().putBoolean(GAME_MATCH_TIPS_SHOW_FLAG, flag).apply()
    }

    fun getGameMatchTipsShowFlag() = mSp.getBoolean(GAME_MATCH_TIPS_SHOW_FLAG, false)

    /** 邀人引导 */
    private const val ROOM_INVITE_GUIDE = "room_invite_guide"
    /**
     * The key is the prefix, an underscore and mid, e.g. mid 1024 gives room_invite_guide_1024;
     * each mid gets its own entry, and no shown method removes them.
     */
    fun saveRoomInviteGuideFlag(mid: Long, flag: Boolean) {
        mSp.edit().putBoolean("${ROOM_INVITE_GUIDE}_$mid", flag).apply()
    }

    /**
     * Reads the same per-mid key, returning false for a mid that was never saved.
     */
    fun getRoomInviteGuideFlag(mid: Long) = mSp.getBoolean("${ROOM_INVITE_GUIDE}_$mid", false)

    /** 房间礼物开关引导 */
    private const val ROOM_GIFT_SWITCH_GUIDE = "room_gift_switch_guide"
    fun saveRoomGiftSwitchGuideFlag(mid: Long, flag: Boolean) {
        mSp.edit().putBoolean("${ROOM_GIFT_SWITCH_GUIDE}_$mid", flag).apply()
    }

    fun getRoomGiftSwitchGuideFlag(mid: Long) =
        mSp.getBoolean("${ROOM_GIFT_SWITCH_GUIDE}_$mid", false)

    /** 亲密度开关引导 */
    private const val INTIMACY_SWITCH_GUIDE = "intimacy_switch_guide"
    fun saveIntimacySwitchGuideFlag(mid: Long, flag: Boolean) {
        mSp.edit().putBoolean("${INTIMACY_SWITCH_GUIDE}_$mid", flag).apply()
    }

    fun getIntimacySwitchGuideFlag(mid: Long) =
        mSp.getBoolean("${INTIMACY_SWITCH_GUIDE}_$mid", false)

    /** 挚友步骤引导 */
    private const val PAIR_CLOSE_FRIEND_STEP_GUIDE = "pair_close_friend_step_guide"
    fun savePairCloseFriendStepGuideFlag(mid: Long, flag: Boolean) {
        mSp.edit().putBoolean("${PAIR_CLOSE_FRIEND_STEP_GUIDE}_$mid", flag).apply()
    }

    fun getPairCloseFriendStepGuideFlag(mid: Long) =
        mSp.getBoolean("${PAIR_CLOSE_FRIEND_STEP_GUIDE}_$mid", false)
}
