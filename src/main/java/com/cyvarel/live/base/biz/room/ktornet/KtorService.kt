/*
 * Suspending fetch of the room start config as a Result, with one shared implementation instance.
 */
package com.cyvarel.live.base.biz.room.ktornet

import com.cyvarel.live.roomsdk.bean.room.LiveStartConfigJson

interface KtorService {
    suspend fun fetchRoomStartConfig(): Result<LiveStartConfigJson>

    companion object {
        val instance = KtorServiceImpl()
    }
}
