/*
 * Handles a failed in-room flag reset by discarding the error.
 */
package com.cyvarel.live.app.entrance

object ResetUserInRoomFlagError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
