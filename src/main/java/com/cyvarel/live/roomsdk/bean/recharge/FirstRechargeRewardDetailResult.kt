/*
 * Value holder for phase and status codes, second counts kept as strings, three typed packets, a
 * bought-record list and two further strings. Every field defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeRewardDetailResult(
    val phase: Int? = null,
    val status: Int? = null,
    val remaining_seconds: String? = null,
    val total_seconds: String? = null,
    val packet1: FirstRechargeRewardPacket1? = null,
    val packet2: FirstRechargeRewardPacket2? = null,
    val packet3: FirstRechargeRewardPacket3? = null,
    val bought_record: List<FirstRechargeRewardBoughtRecord>? = null,
    val simple_packet_url: String? = null,
    val trace: String? = null
)
