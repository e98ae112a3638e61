/*
 * Response with a return code defaulting to 0 and an optional status.
 */
package com.cyvarel.live.roomsdk.bean.room

data class CloseGameModeRsp(var ret_code: Long = 0, var status: RoomGameModeStatus? = null)
