/*
 * Creates OkHttp dispatchers backed by their own thread pool.
 */
package com.xxx.voice.social.common.im.rtm.core.ws

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher

object DispatcherFactory {

    @JvmStatic
    fun factory(tag: String): Dispatcher {
        // Core size 0, an unbounded maximum, a 60 s keep-alive and a SynchronousQueue mean that
        // each task goes to an idle thread or a new one. Threads that stay idle for 60 s exit.
        val dispatcher = Dispatcher(
                ThreadPoolExecutor(
                        0,
                        Int.MAX_VALUE,
                        60,
                        TimeUnit.SECONDS,
                        SynchronousQueue(),
                        threadFactory("OkHttp-$tag", false)
                )
        )
        return dispatcher
    }

    /**
     * Every thread gets the same name, and daemon=false keeps the JVM alive while a thread runs.
     */
    private fun threadFactory(name: String, daemon: Boolean): ThreadFactory {
        return ThreadFactory {
            val t = Thread(it, name)
            t.isDaemon = daemon
            t
        }
    }

}
