/*
 * Routes messages to consumers keyed by a (name, method) pair, using UriMatcher as the lookup
 * table with name as the authority and method as the path. Each registration gets an integer code,
 * and the consumer is stored under that code.
 */
package com.xxx.voice.social.common.im.rtm.core.util

import android.content.UriMatcher
import android.net.Uri
import androidx.core.util.Consumer
import java.util.concurrent.atomic.AtomicInteger

open class MessageDispatcher<T> {

    /**
     * -1 is the code returned for the root URI, which equals UriMatcher.NO_MATCH.
     */
    private val mMatcher = UriMatcher(-1)
    /**
     * Starts at 1 and is pre-incremented, so codes begin at 2 and never collide with NO_MATCH.
     */
    private val mRef = AtomicInteger(1)

    private val mMap: MutableMap<Int, Consumer<T>> = mutableMapOf()

    fun add(name: String, method: String, consumer: Consumer<T>, mainThread: Boolean = false) {
        val code = mRef.incrementAndGet()
        mMap[code] = if (mainThread) MainLooperConsumer(consumer) else consumer
        // Empty parts are registered as the segment "null", the same substitution get() makes, so
        // an empty name still matches itself.
        mMatcher.addURI(name.ifEmpty { "null" }, method.ifEmpty { "null" }, code)
    }

    fun get(name: String, method: String): Consumer<T>? {
        val uri = Uri.parse("http://${name.ifEmpty { "null" }}/${method.ifEmpty { "null" }}")
        val matchRet = mMatcher.match(uri)
        if (matchRet == UriMatcher.NO_MATCH) {
            return null
        }
        return mMap[matchRet]
    }

    /**
     * Null arguments are treated as empty. A pair with no registration is silently dropped.
     */
    fun dispatch(name: String?, method: String?, msg: T) {
        val consumer = get(name ?: "", method ?: "")
        consumer?.accept(msg)
    }

}
