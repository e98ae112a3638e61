package com.cyvarel.live.login

/**
 * A third-party sign-in the user cancelled.
 */
class AuthCancelException @JvmOverloads constructor(
    errorCode: String,
    message: String?,
    cause: Throwable? = null
) : AuthException(errorCode, message, cause)
