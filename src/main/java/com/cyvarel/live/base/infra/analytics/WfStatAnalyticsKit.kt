/*
 * Wraps StatAnalytics.event so every event carries dt=0 and the app version, and sets up the
 * analytics stack once. init registers AnalyticManager with the application and then runs the
 * nested kits, where StatSyncInitKit installs RemotePushAdapter as the remote sync adapter.
 */
package com.cyvarel.live.base.infra.analytics

import android.content.Context
import com.cyvarel.live.base.analytics.StatAnalytics
import com.cyvarel.live.base.analytics.sync.StatSync
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.internal.DefaultInitKit
import com.cyvarel.live.base.infra.util.ui.lazyFast

object WfStatAnalyticsKit : DefaultInitKit() {
    @JvmStatic
    fun event(context: Context?, action: String?, otype: String?, source: String?, data: Map<String, Any?>?) {
        // Copies the caller's map, so adding dt and ver never changes it; a null map becomes an
        // empty one. Any dt or ver supplied by the caller is overwritten.
        val arg = data?.toMutableMap() ?: HashMap()
        // dt=0(用户上报), dt=1(系统上报－程序崩溃等)
        arg["dt"] = 0
        // app 版本号
        arg["ver"] = BuildEnv.getHiyaAppVersion()
        StatAnalytics.event(context, action, otype, source, arg)
    }

    private val internals by lazyFast { listOf(StatSyncInitKit()) }

    override fun init(context: Context?) {
        if (isInited()) {
            return
        }
        ContextInternal.checkInitContext(context)
        // setInited runs only when an application is available, so a call made without one leaves
        // the kit uninitialized and a later init tries again. The nested kits are checked either
        // way.
        ContextInternal.getApplication()?.let {
            setInited(true)
            AnalyticManager.init(it, AnalyticAdapter())
        }
        internals.forEach { kit -> kit.checkInit(context) }
    }

    class StatSyncInitKit : DefaultInitKit() {
        override fun init(context: Context?) {
            setInited(true)
            StatSync.setRemoteSyncAdapter(RemotePushAdapter())
        }
    }
}
