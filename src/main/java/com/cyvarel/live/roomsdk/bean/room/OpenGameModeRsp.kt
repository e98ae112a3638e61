/*
 * Response pairing a return code, 0 by default, with a nullable game mode status.
 */
package com.cyvarel.live.roomsdk.bean.room

data class OpenGameModeRsp(
         /**
     *返回码
     */
    var ret_code: Long = 0L,

        /**
     *游戏模式返回值
     */
    var status: RoomGameModeStatus? = null
)
