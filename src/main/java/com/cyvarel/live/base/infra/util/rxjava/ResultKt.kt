/*
 * Chainable helpers that run a callback only for the matching Result case and return the same
 * Result, so onSuccess and onError can be joined in one expression.
 */
@file:JvmName("ResultKt")

package com.cyvarel.live.base.infra.util.rxjava

infix fun <T> Result<T>.onSuccess(success: (data: T) -> Unit): Result<T> {
    if (this is Result.Success) {
        success(data)
    }
    return this
}

infix fun <T> Result<T>.onError(error: (error: Throwable) -> Unit): Result<T> {
    if (this is Result.Error) {
        error(exception)
    }
    return this
}
