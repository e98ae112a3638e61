package com.cyvarel.live.login

/**
 * Receives the final outcome of one sign-in; the error is never null.
 */
interface AuthCallback {
    fun onSuccess(result: AuthResult)
    fun onError(error: Throwable)
}
