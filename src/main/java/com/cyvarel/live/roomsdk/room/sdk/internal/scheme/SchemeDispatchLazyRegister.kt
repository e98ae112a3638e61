/*
 * Callback through which a SchemeDispatch runs deferred route registration.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.scheme

fun interface SchemeDispatchLazyRegister {

    fun onRegister(dispatch: SchemeDispatch)

}
