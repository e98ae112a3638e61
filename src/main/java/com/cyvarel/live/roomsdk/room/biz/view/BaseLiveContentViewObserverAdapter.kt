/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each onChanged value to it; equality
 * and hash code follow the wrapped function.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class BaseLiveContentViewObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters around the same function count as equal, so a removeObserver call with a fresh
     * wrapper still matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
