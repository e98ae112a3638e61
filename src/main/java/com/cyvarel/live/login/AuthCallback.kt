package com.cyvarel.live.login

/**
 * Receives the final outcome of one sign-in; the error may be null.
 */
interface AuthCallback {
    fun onSuccess(result: AuthResult)
    fun onError(error: Throwable?)
}
