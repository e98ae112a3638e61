/*
 * Holds the values of a lucky-gift send result and builds a short log line from them.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class SendLuckyGiftResult(
    var status: Int,
    var coins: Long,
    val consecutive_times: String?,
    var err_msg: String?,
    val is_win: Boolean?,
    val multiple: Int? = 0,
    val send_gifts: List<SendLightUpResult.SendGifts>?
) {
    override fun toString(): String {
        // Only the first send_gifts entry is read; getOrNull and the safe calls make a null or
        // empty list print "null" for mid and toMid instead of throwing, and status and coins are
        // left out.
        return "SendLuckyGiftResult" + " consecutive_times[" + consecutive_times + "]," +
                "is_win[" + is_win + "]," +
                "multiple[" + multiple + "]," +
                "err_msg[" + err_msg + "]," +
                "mid[" + send_gifts?.getOrNull(0)?.mid + "]," +
                "toMid[" + (send_gifts?.getOrNull(0)?.to_mid) + "]"
    }
}
