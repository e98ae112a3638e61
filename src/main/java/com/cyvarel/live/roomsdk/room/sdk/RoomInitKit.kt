/*
 * Marks itself initialised, then passes the shared RoomInstance and RoomHeartManager instances to
 * RoomInit; the supplied context is never used.
 */
package com.cyvarel.live.roomsdk.room.sdk

import android.content.Context
import com.cyvarel.live.base.infra.internal.DefaultInitKit
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit

object RoomInitKit : DefaultInitKit() {
    override fun init(context: Context) {
        setInited(true)
        RoomInit.init(RoomInstance.getInstance(), RoomHeartManager.getInstance())
    }


}
