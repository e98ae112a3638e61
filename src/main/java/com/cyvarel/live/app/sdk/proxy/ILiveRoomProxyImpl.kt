/*
 * A singleton ILiveRoom that forwards the simulator-package check to PackageParamsManager.
 * registerImpl installs this same object in ILiveRoomProxy.
 */
package com.cyvarel.live.app.sdk.proxy

import com.cyvarel.live.app.entrance.application.PackageParamsManager
import com.cyvarel.live.roomsdk.room.infra.proxy.ILiveRoom
import com.cyvarel.live.roomsdk.room.infra.proxy.ILiveRoomProxy

object ILiveRoomProxyImpl : ILiveRoom  {

    fun registerImpl() {
        ILiveRoomProxy.setImpl(this)
    }

    override fun isSimulatorPackage(): Boolean {
        return PackageParamsManager.isSimulatorPackage()
    }
}
