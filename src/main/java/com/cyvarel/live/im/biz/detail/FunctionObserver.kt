/*
 * Wraps a one-argument function as a lifecycle Observer whose equals and hashCode follow the
 * wrapped function. Two wrappers of the same function therefore match each other, for example when
 * an observer is removed.
 */
package com.cyvarel.live.im.biz.detail

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<P : Any?>(private val function: Function1<P?, Unit>) :
    Observer<P>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return (other as? Observer<*>)
            ?.takeIf { it is FunctionAdapter }
            ?.let { it as FunctionAdapter }
            ?.functionDelegate == function
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: P) {
        function(value)
    }
}
