/*
 * Wraps an outcome as either a Success holding its data or an Error holding a Throwable, with a
 * compact toString for each case.
 */
package com.cyvarel.live.base.infra.util.rxjava

sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
