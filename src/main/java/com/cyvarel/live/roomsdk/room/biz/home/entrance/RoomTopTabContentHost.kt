package com.cyvarel.live.roomsdk.room.biz.home.entrance

/**
 * Callbacks from room tab / kind Fragments to their host.
 */
interface RoomTopTabContentHost {

    /**
     * Implementers must provide this and requestRecreateKindFragment, since neither has a default.
     */
    fun notifyLoadRoomDataSuccess()

    fun requestRecreateKindFragment(kindId: Int)

    /**
     * Default is a no-op.
     */
    fun notifyRoomInitialContentResolved(kindId: Int) {}
}
