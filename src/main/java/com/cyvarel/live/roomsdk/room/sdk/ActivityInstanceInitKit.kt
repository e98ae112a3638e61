/*
 * Marks itself initialised, then passes the application from ContextInternal to
 * ActivityInstanceUtils; when no application is available the flag remains set and nothing else
 * runs.
 */
package com.cyvarel.live.roomsdk.room.sdk

import android.content.Context
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.internal.DefaultInitKit
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils

internal object ActivityInstanceInitKit : DefaultInitKit() {
    override fun init(context: Context) {
        setInited(true)
        ContextInternal.getApplication()?.let { app ->
            ActivityInstanceUtils.init(app)
        }
    }
}
