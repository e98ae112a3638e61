/*
 * Models one mic seat of a room and derives its state (idle, locked, open) plus the kind of seat,
 * picked out by fixed pos values. The extension properties and toLogString read the same fields,
 * so any change to the meaning of close_status, on_call or pos must be carried into each of them.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class MicJson(
        var pos: Int,
        var close_status: Int,
        var close_source: String?,
        var member: MemberJson?,
        var on_call: Int,
        var msgText: String?,
        var contribution: Double?,
        var is_blocked: Boolean? = null,//座位是否是锁住的
        var is_offline: Boolean? = null,//座位上的人是否离开热浪 
        var scoreboard: Long? = null,//显示的贡献榜 (主持模式使用)
        var new_score_board: Double? = null,//显示的贡献榜分(非主持模式使用)
        var mic_relation: OnMicShowRelationJson? = null,
        var pk_score: Long? = null,//仅PK时使用临时变量 比赛时显示的积分
        var is_leave:  Boolean? = null,//是否隐身
        var mic_type: Int? = 0,//座位样式 0默认 1赌约座位 3拍卖 4拍卖匹配
        var is_leave_host: Boolean? = false,
        var is_xuan_voice: Boolean? = null // 语聊房是否禁麦

) {
    /**
     * Builds an empty seat: on_call -1 makes isSeatIdle true, close_status 0 makes isMicOpen true
     * and is_blocked is false, while every later optional field keeps its default.
     */
    constructor(pos: Int): this(pos,0,null,null,-1,"",null,false)

    override fun hashCode(): Int {
        // Mixes only pos, close_status, member, on_call and msgText with the multiply-by-31 step,
        // while the generated equals still compares every field; seats that differ only in scores
        // or flags therefore share a hash but stay unequal.
        var result = pos
        result = 31 * result + close_status
        result = 31 * result + (member?.hashCode() ?: 0)
        result = 31 * result + on_call
        result = 31 * result + (msgText?.hashCode() ?: 0)
        return result
    }

    /**
     * 座位是否空闲中
     */
    fun isSeatIdle(): Boolean {
        return on_call == -1
    }

    /**
     * 是否被房主或管理员锁住
     */
    fun isSeatBlocked(): Boolean {
        return is_blocked == true
    }

    /**
     * 是否是房主座
     */
    fun isHostSeat(): Boolean {
        return pos == 1000
    }

    /**
     * 是否是拍卖座
     */
    fun isAuctionSeat(): Boolean {
        return isAuctionGuestSeat() || isAuctionMatchSeat()
    }

    /**
     * 是否是拍卖麦客座
     */
    fun isAuctionGuestSeat(): Boolean {
        return pos == 3000
    }

    /**
     * 是否是拍卖队伍座
     */
    fun isAuctionMatchSeat(): Boolean {
        return pos == 4000
    }

    /**
     * 麦位是否开启
     */
    fun isMicOpen(): Boolean {
        return close_status == 0
    }
}

val MicJson.isVoiceOffByHost: Boolean
    get() = close_status == 1 && close_source == "anchor"

val MicJson.isBossMic: Boolean
    get() = pos == 2000

//pos=800,mid=<id>,close=1,src=anchor_admin,call=2,blocked=0,offline=0
fun MicJson.toLogString(): String {
        val id = (member)?.id ?: -1
        val close = close_source ?: "-"
        // Prints each nullable flag as 1, 0 or -, so a missing value stays distinguishable from
        // false in the log.
        val blocked = if (is_blocked == true) "1" else if (is_blocked == false) "0" else "-"
        val offline = if (is_offline == true) "1" else if (is_offline == false) "0" else "-"

        return "pos=$pos" +
                ",mid=$id" +
                ",close=$close_status" +
                ",src=$close" +
                ",call=$on_call" +
                ",blocked=$blocked" +
                ",offline=$offline"
    }
