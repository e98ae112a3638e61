/*
 * Wraps a source LifecycleOwner in its own LifecycleRegistry. The registry follows the source's
 * create, start, resume, stop and destroy events but drops ON_PAUSE, so while the source is only
 * paused this owner stays RESUMED. Each forwarded event goes through an IfNeeded helper, which
 * first raises any lower state and skips steps already reached. release detaches from the source,
 * steps down to CREATED and destroys; the source's ON_DESTROY also triggers it.
 */
package com.cyvarel.live.base.biz.animation.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * 忽略 onPause 事件的 LifecycleOwner
 */
class IgnorePauseLifecycleOwner(private val sourceOwner: LifecycleOwner) : LifecycleOwner,
    LifecycleEventObserver {
    //内部管理用的生命周期管理
    override val lifecycle: Lifecycle
        get() = registry

    /**
     * Backs the lifecycle property; it starts at INITIALIZED.
     */
    private val registry = LifecycleRegistry(this)
    /**
     * Set only after release completes; from then on, incoming events and repeated release calls
     * return immediately.
     */
    private var destroyed = false

    /**
     * addObserver replays the source's past events to this observer, such as ON_CREATE, ON_START
     * and ON_RESUME for a resumed source. Because of the manual sync above, the IfNeeded guards
     * turn that replay into no-ops.
     */
    init {
        //手动同步一次状态
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        if (sourceOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
        if (sourceOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }

        //监听源 LifecycleOwner 的生命周期变化
        sourceOwner.lifecycle.addObserver(this)
    }

    /**
     * Compares by reference, not by equals.
     */
    fun isSource(owner: LifecycleOwner): Boolean {
        return sourceOwner === owner
    }

    fun isDestroyed() = destroyed

    /**
     * If the source pauses and then resumes, the registry stays RESUMED throughout. If a pause is
     * followed by ON_STOP, dispatchStopIfNeeded supplies the skipped ON_PAUSE.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (destroyed) return

        when (event) {
            //忽略 onPause，确保该事件不会转发
            Lifecycle.Event.ON_CREATE -> dispatchCreateIfNeeded()
            Lifecycle.Event.ON_START -> dispatchStartIfNeeded()
            Lifecycle.Event.ON_RESUME -> dispatchResumeIfNeeded()
            Lifecycle.Event.ON_STOP -> dispatchStopIfNeeded()
            Lifecycle.Event.ON_DESTROY -> {
                release()
            }

            else -> {
                //忽略其他事件
            }
        }
    }

    /**
     * The observer is removed before the teardown events are dispatched, so no source event can
     * interleave with them.
     */
    fun release() {
        if (destroyed) return
        sourceOwner.lifecycle.removeObserver(this)

        //分发停止事件
        dispatchStopIfNeeded()

        //销毁当前生命周期
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        destroyed = true
    }

    private fun dispatchCreateIfNeeded() {
        // 确保在分发 CREATE 前，当前状态是 INITIALIZED
        if (registry.currentState == Lifecycle.State.INITIALIZED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
    }

    private fun dispatchStartIfNeeded() {
        // 确保 CREATE 事件已处理
        dispatchCreateIfNeeded()
        // 只有当前状态还未到 STARTED 时才分发 START 事件
        if (!registry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
    }

    private fun dispatchResumeIfNeeded() {
        // 确保 START 事件已处理
        dispatchStartIfNeeded()
        // 只有当前状态还未到 RESUMED 时才分发 RESUME 事件
        if (!registry.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    /**
     * From RESUMED this emits ON_PAUSE then ON_STOP and ends at CREATED; from CREATED or below it
     * does nothing.
     */
    private fun dispatchStopIfNeeded() {
        // 如果当前状态是 RESUMED，则先分发 PAUSE 事件
        if (registry.currentState == Lifecycle.State.RESUMED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        // 如果当前状态至少是 STARTED，则分发 STOP 事件
        if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

}
