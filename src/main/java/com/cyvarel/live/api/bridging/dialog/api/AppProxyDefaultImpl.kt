package com.cyvarel.live.api.bridging.dialog.api

import android.content.Context

/**
 * Answer while no host app proxy is registered: there is no main activity.
 */
object AppProxyDefaultImpl : IAppProxy {
    override fun isMainActivity(context: Context): Boolean = false

    override fun hasAliveMainActivity(): Boolean = false
}
