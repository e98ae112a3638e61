/*
 * Receives the outcome of a login attempt: success, or failure with a code and message.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.account

interface LoginResultCallback {

    fun onSuccessful()

    fun onFailure(code: Int, message: String?)

}
