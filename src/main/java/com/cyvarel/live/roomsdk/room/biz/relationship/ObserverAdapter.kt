/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) = function(t)
    /**
     * A fresh adapter around the same function therefore matches an already registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
