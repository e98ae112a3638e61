/*
 * Answers IAppProxy questions about MainActivity: one checks the given context's type, the other
 * asks ActivityInstanceUtils for a live instance. registerImpl hands a new instance to AppProxy.
 */
package com.cyvarel.live.app.sdk.proxy

import android.content.Context

import com.cyvarel.live.api.bridging.dialog.api.AppProxy
import com.cyvarel.live.api.bridging.dialog.api.IAppProxy
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils

class AppProxyImp : IAppProxy {

    companion object {

        @JvmStatic
        fun registerImpl() {
            AppProxy.setImpl(AppProxyImp())
        }
    }

    override fun isMainActivity(context: Context): Boolean {
        // This is true only when the context is the activity itself, so an application or other
        // wrapping context gives false.
        return context is MainActivity
    }

    override fun hasAliveMainActivity(): Boolean {
        return ActivityInstanceUtils.containsAliveActivity(MainActivity::class.java)
    }
}
