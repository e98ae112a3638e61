/*
 * Binds the room module's concrete classes to three bridging proxies so other layers reach them
 * only through the proxy types. registerImpls does the binding and is run by
 * RoomModuleImplsInitKit.
 */
package com.cyvarel.live.roomsdk.room.sdk

import com.cyvarel.live.api.bridging.identity.IdentityAuthSDKProxy
import com.cyvarel.live.api.bridging.liveroom.api.RoomInstanceProxy
import com.cyvarel.live.base.infra.util.ui.LiveSheetProxy
import com.cyvarel.live.roomsdk.room.biz.auth.identity.IdentityAuthImplDefault
import com.cyvarel.live.roomsdk.room.biz.room.LiveSheetProxyImpl
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance

abstract class RoomModuleImpls {

    companion object {
        @JvmStatic
        fun registerImpls() {
            // Wrapped in lazy, so RoomInstance.getInstance() runs on first use, not at
            // registration.
            RoomInstanceProxy.setImpl(lazy { RoomInstance.getInstance() })
            LiveSheetProxy.setImpl(LiveSheetProxyImpl)
            IdentityAuthSDKProxy.setImpl(IdentityAuthImplDefault())
        }
    }
}
