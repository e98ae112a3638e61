/*
 * Ignores its string argument, leaves the room only when AccountManager reports mid as self, and
 * in every case then refreshes the room heart detail with false.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import kotlin.jvm.internal.Lambda

internal class BaseLiveRoomActivityCheckRecordPermissionReally1(
    private val mid: Long
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        if (AccountManager.getInstance().isSelf(mid)) {
            RoomInstance.getInstance().onLeave()
        }
        RoomHeartManager.getInstance().refreshDetail(false)
    }
}
