/*
 * Composite listener that fans each status change and message out to an ordered list of listeners.
 * Because it is itself a ConnectorSocketListener, it can be registered wherever a single listener
 * is expected.
 */
package com.xxx.voice.social.common.im.rtm.core.connector

import java.util.LinkedList

open class DefaultConnectorSocketListeners<T> : ConnectorSocketListener<T> {

    private val mListeners: MutableList<ConnectorSocketListener<T>> = LinkedList()

    /**
     * The same list object as mListeners, not a copy, so edits made through it change who is
     * notified and skip the duplicate check in add.
     */
    val listeners: MutableList<ConnectorSocketListener<T>> = mListeners

    /**
     * Duplicates are judged by equals; adding a listener that is already present leaves its
     * position unchanged.
     */
    fun add(listener: ConnectorSocketListener<T>) {
        if (mListeners.contains(listener)) {
            return
        }
        mListeners.add(listener)
    }

    /**
     * Moves the listener: it is removed first, so the index applies to the shortened list; for
     * example, [A,B,C] with add(2, A) becomes [B,C,A].
     */
    fun add(index: Int, listener: ConnectorSocketListener<T>) {
        mListeners.remove(listener)
        mListeners.add(index, listener)
    }

    fun remove(listener: ConnectorSocketListener<T>) {
        mListeners.remove(listener)
    }

    // Iterate over a snapshot so listeners may add/remove themselves while being notified
    override fun onStatusChange(@ConnectorSocketStatus status: Int) {
        mListeners.toList().forEach { it.onStatusChange(status) }
    }

    override fun onMessage(msg: T) {
        mListeners.toList().forEach { it.onMessage(msg) }
    }

}
