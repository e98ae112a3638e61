package com.cyvarel.live.api.bridging.identity

import android.content.Context

/**
 * Reaches the identity check the room module registers (RoomModuleImpls); does nothing before.
 */
object IdentityAuthSDKProxy {

    private var impl: IIdentityAuth? = null

    @JvmStatic
    fun setImpl(identityAuth: IIdentityAuth?) {
        impl = identityAuth
    }

    @JvmStatic
    @JvmOverloads
    fun startIdentityAuthActivity(context: Context, callback: ((Boolean) -> Unit)? = null) {
        impl?.startIdentityAuthActivity(context, callback)
    }
}
