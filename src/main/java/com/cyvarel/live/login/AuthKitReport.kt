/*
 * Second listener told whether a sign-in succeeded, was cancelled or failed.
 */
package com.cyvarel.live.login

interface AuthKitReport {
    fun onSuccess()
    fun onCancel(extraMsg: String)
    fun onError(cause: Throwable)
}
