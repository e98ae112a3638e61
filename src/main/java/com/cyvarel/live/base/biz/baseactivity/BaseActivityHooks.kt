/*
 * Forwards ON_CREATE from any lifecycle this observer is attached to, to every hook in one static
 * list shared by all instances. Other events are ignored.
 */
package com.cyvarel.live.base.biz.baseactivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

class BaseActivityHooks : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_CREATE) {
            //base activity onCreate 通知
            dispatchHooks(source)
        }
    }

    companion object {

        private var hooks = CopyOnWriteArrayList<BaseActivityHook>()

        @JvmStatic
        fun registerHook(hook: BaseActivityHook) {
            // Duplicates, judged by equals, are skipped, so each hook runs once per dispatch.
            if (!hooks.contains(hook)) hooks.add(hook)
        }

        @JvmStatic
        fun unregisterHook(hook: BaseActivityHook) {
            hooks.remove(hook)
        }

        @JvmStatic
        fun dispatchHooks(source: LifecycleOwner) {
            // Iterates a copy, so a hook that registers or unregisters during dispatch only
            // changes the next dispatch.
            ArrayList(hooks).forEach {
                it.onHook(source)
            }
        }
    }
}
