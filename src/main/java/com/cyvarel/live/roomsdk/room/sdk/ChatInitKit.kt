/*
 * Marks itself initialised, then starts the chat module with the application from ContextInternal;
 * without an application the chat module is skipped but the flag stays set.
 */
package com.cyvarel.live.roomsdk.room.sdk

import android.content.Context
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.internal.DefaultInitKit
import com.cyvarel.live.roomsdk.chat.ChatModuleInit

internal object ChatInitKit : DefaultInitKit() {
    override fun init(context: Context) {
        setInited(true)
        ContextInternal.getApplication()?.let { app ->
            ChatModuleInit.init(app)
        }
    }
}
