/*
 * Init kit that marks itself initialised, then registers the room module's proxy implementations.
 */
package com.cyvarel.live.roomsdk.room.sdk

import android.content.Context

import com.cyvarel.live.base.infra.internal.DefaultInitKit

class RoomModuleImplsInitKit : DefaultInitKit() {

    override fun init(context: Context?) {
        setInited(true)
        RoomModuleImpls.registerImpls()
    }
}
