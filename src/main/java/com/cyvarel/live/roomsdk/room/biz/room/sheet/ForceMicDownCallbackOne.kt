/*
 * Runs after a forced mic-down succeeds. If AccountManager reports the target id as self, it
 * leaves the room first. It then runs the optional callback, closes the optional sheet and
 * refreshes room details, in that order.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance

internal class ForceMicDownCallbackOne(
    private val mid: Long,
    private val callBack: (() -> Unit)?,
    private val sheet: BaseParentSheet?,
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        if (AccountManager.getInstance().isSelf(mid)) {
            RoomInstance.instance.onLeave()
        }
        callBack?.invoke()
        sheet?.dismiss()
        RoomHeartManager.instance.refreshDetail(false)
    }
}
