package com.cyvarel.live.roomsdk.bean.room

/**
 * 房间游戏模式状态数据
 */
data class RoomGameModeStatus(
    /** 是否处于游戏模式 */
    var is_game_mode: Boolean = false,
    /** 游戏状态 */
    var game_status: String? = null,
    /** 游戏 ID */
    var game_id: String? = null,
    /** 游戏名称 */
    var game_name: String? = null,
    /** SUD 游戏 ID（字符串格式） */
    var mg_id: String? = null,
    /** 队长用户 ID */
    var captain_uid: String? = null,
    /** 倒计时令牌 */
    var timer_token: String? = null,
    /** 倒计时开始时间 */
    var timer_start_time: Long = 0,
    /** 倒计时结束时间 */
    var timer_end_time: Long = 0,
    /** 倒计时总时长（秒） */
    var timer_duration_sec: Long = 0,
    /** 是否显示皮肤选择页面 */
    var show_skin_selection: Boolean = false,
) {

    /**
     * mg_id is kept as a string; this converts it to the numeric ID.
     */
    val sudGameId: Long?
        get() {
            // "1024" gives 1024, while a null, blank, non-numeric or out-of-range mg_id gives
            // null instead of throwing.
            return mg_id?.toLongOrNull()
        }
}
