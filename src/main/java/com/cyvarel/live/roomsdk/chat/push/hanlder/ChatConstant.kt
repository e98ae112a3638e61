/*
 * Holds one mutable ArrayList of message type codes. Because it is an ArrayList, contains checks
 * scan it linearly and callers can change it at runtime.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

object ChatConstant {

    // 支持的消息类型
    val SUPPORT = arrayListOf(
        10108,
        1,
        2,
        1001,
        1002,
        1003,
        1004,
        1005,
        1006,
        1007,
        1008,
        1009,
        1010,
        1011,
        1012,
        1013,
        4001,
        4003,
        101,
        1014,
        2023,
        2024,
        2025,
        6666,
        6667,
        6668,
        21990,
        5001,
        5002,
        1015,
        1017,
        4004,
        316,
        1016,
        6001,
        6002,
        6003,
    )
}
