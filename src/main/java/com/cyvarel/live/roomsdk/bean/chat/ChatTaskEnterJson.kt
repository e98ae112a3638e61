package com.cyvarel.live.roomsdk.bean.chat

/**
 * Task state with integer status, needed and current counts, plus a nullable display flag.
 */
data class ChatTaskEnterJson (var status: Int, var need_times: Int, var current_times: Int, var is_display: Boolean?)
