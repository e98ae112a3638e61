/*
 * Declares one query: whether the room runs as a simulator package.
 */
package com.cyvarel.live.roomsdk.room.infra.proxy

interface ILiveRoom {
    fun isSimulatorPackage(): Boolean
}
