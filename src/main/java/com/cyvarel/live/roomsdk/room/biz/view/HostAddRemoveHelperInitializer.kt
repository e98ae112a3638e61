/*
 * Factory returning a new HostMgrHelper on each call, with nothing cached.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.infra.room_host_mgr.HostMgrHelper

private object HostAddRemoveHelperInitializer : () -> HostMgrHelper {
    override fun invoke(): HostMgrHelper = HostMgrHelper()
}
