/*
 * Runs one request to change the wear state of a privilege in the current room. On success it
 * tells the adapter about the change for the given holder and position, then refreshes the room
 * detail. On failure it shows the error in a short toast.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

internal class WearUpdateAction(
    private val privilege: PrivilegeJson,
    private val action: String,
    private val adapter: PageBackpackGridAdapter,
    private val vh: PageBackpackGridAdapter.BackpackVH,
    private val position: Int
) {
    /**
     * Suspends until the request finishes. It must be called from a coroutine.
     */
    suspend fun run() {
        // The room id is read when run is called, not when this object is built.
        val roomIdV3 = RoomData.getRoomIdV3()
        val privilegeId = privilege.privilege_id
        ApiServiceUtil.gLiveApi.liveUpdateWear(roomIdV3, privilegeId, action)
            .getResult()
            .onSuccess {
                // The adapter is notified before the room detail refresh starts.
                adapter.onWearStatusChanged(action, privilege, vh, position)
                RoomHeartManager.getInstance().refreshDetail()
            }
            .onError {
                // The error value is passed straight to the toast.
                ToastUtil.showShort(it)
            }
    }
}
