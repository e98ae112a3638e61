/*
 * Validates the init context and, only when ContextInternal yields an application, marks itself
 * initialised and forwards that application to the shared analytics kit held by InternalKits;
 * otherwise the flag stays unset.
 */
package com.cyvarel.live.roomsdk.room.sdk

import android.app.Application
import android.content.Context
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.internal.DefaultInitKit

object BusinessLibsInitKit : DefaultInitKit() {
    override fun init(context: Context) {
        ContextInternal.checkInitContext(context)
        ContextInternal.getApplication()?.let { app ->
            setInited(true)

            initAnalytic(app)
        }
    }

    private fun initAnalytic(it: Application) {
        InternalKits.mAnalyticInitKit.checkInit(it)
    }
}
