/*
 * Logs each network reachability change through the activity with the tag "change".
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.net.utils.NetworkReachabilityCenter

internal class NetworkStateListener(
    private val activity: BaseLiveRoomActivity
) : (NetworkReachabilityCenter.State) -> Unit {

    override fun invoke(state: NetworkReachabilityCenter.State) {
        activity.logNetworkState(state, "change")
    }
}
