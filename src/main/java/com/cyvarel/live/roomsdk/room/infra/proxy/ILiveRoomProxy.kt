/*
 * Forwards the simulator-package query to an implementation installed through setImpl, and answers
 * false until one is set.
 */
package com.cyvarel.live.roomsdk.room.infra.proxy

object ILiveRoomProxy : ILiveRoom {
    private var mImpl: ILiveRoom? = null
    override fun isSimulatorPackage(): Boolean {
        return mImpl?.isSimulatorPackage() ?: false
    }

    fun setImpl(iLiveRoom: ILiveRoom) {
        mImpl = iLiveRoom
    }
}
