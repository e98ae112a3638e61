package com.cyvarel.live.base.infra.report

/**
 * The application's lifecycle: it is started and resumed for as long as the process lives, so a
 * listener hears that at once and never anything else.
 */
internal class ApplicationLifecycle : Lifecycle {
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
        listener.onResume()
    }

    override fun removeListener(listener: LifecycleListener) {
        // Nothing to do: no events are ever sent later.
    }
}
