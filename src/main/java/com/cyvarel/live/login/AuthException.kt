package com.cyvarel.live.login

/**
 * A third-party sign-in failed; errorCode is the provider's code (see AuthKits).
 */
open class AuthException @JvmOverloads constructor(
    val errorCode: String,
    message: String?,
    cause: Throwable? = null
) : Exception(message, cause)
