/*
 * Keeps a list of message interrupters with no nulls or duplicates. For each incoming message it
 * asks them in registration order whether to consume it. The first one that returns true wins, and
 * the ones after it are not asked.
 */
package com.cyvarel.live.base.infra.connection

import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

open class ConnectionMessageInterrupters {
    private var interrupters = CopyOnWriteArrayList<ConnectionMessageInterrupter>()

    fun add(interrupter: ConnectionMessageInterrupter?) {
        interrupter ?: return

        if (!interrupters.contains(interrupter)) {
            interrupters.add(interrupter)
        }
    }

    fun remove(interrupter: ConnectionMessageInterrupter?) {
        interrupter ?: return

        interrupters.remove(interrupter)
    }

    fun isEmpty(): Boolean {
        return interrupters.isEmpty()
    }

    fun onInterruptReceivedMessage(type: Int, rawMessage: JSONObject): Boolean {
        if (interrupters.isEmpty()) {
            return false
        }

        // Iterating over a copy lets an interrupter add or remove itself during the call without
        // changing this pass.
        for (interrupter in ArrayList(interrupters)) {
            if (interrupter.onInterruptReceivedMessage(type, rawMessage)) {
                return true
            }
        }

        return false
    }
}
