/*
 * Validates the init context, then, only when an application is available, marks itself
 * initialised and registers that application's lifecycle handling through WfLiveRoomModule.
 */
package com.cyvarel.live.roomsdk.room.sdk

import android.content.Context
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.internal.DefaultInitKit

internal class LifecycleInitKit : DefaultInitKit() {
    override fun init(context: Context) {
        ContextInternal.checkInitContext(context)

        ContextInternal.getApplication()?.let {
            setInited(true)

            WfLiveRoomModule.initApplicationLifecycleInternal(it)
        }
    }

}
