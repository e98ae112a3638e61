/*
 * Sets up the ROM, UIUtil and ToastUtil helpers with the application context, then starts the
 * daily SDK init-config check.
 */
package com.cyvarel.live.roomsdk.room.sdk

import android.content.Context

import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.internal.DefaultInitKit
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.util.statusbar.ROM

object UILibsInitKit : DefaultInitKit() {
    override fun init(context: Context?) {
        ContextInternal.checkInitContext(context)
        val appContext = ContextInternal.getApplicationContext(context)
        // The kit is marked inited only when an application context resolves; otherwise the UI
        // helpers stay uninitialised.
        if (appContext != null) {
            setInited(true)
            ROM.initContext(appContext)

            UIUtil.initialize(appContext)
            ToastUtil.init(appContext)
        }

        // Runs even when no application context resolved, as long as the passed context is
        // non-null.
        if (context != null) {
            WfSdkInitConfig.updateSdkInitConfigByDay(context)
        }
    }
}
