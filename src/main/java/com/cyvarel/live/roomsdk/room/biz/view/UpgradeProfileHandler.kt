/*
 * Wraps an upgrade-profile float message in a freshly built PushMsgJson and queues it for
 * animation with the captured type, data and receipt.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.push.PushMsgJson
import com.cyvarel.live.roomsdk.bean.room.FloatUpgradeProfileJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatMessageInfo
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.FloatReceipt

internal class UpgradeProfileHandler(
    private val type: Int,
    private val data: String,
    private val receipt: FloatReceipt,
) : Function2<FloatUpgradeProfileJson, FloatMessageInfo, Unit> {
    override fun invoke(upgradeProfile: FloatUpgradeProfileJson, info: FloatMessageInfo) {
        val json = PushMsgJson()
        json.type = type
        // Both the wrapper and the inner profile are stamped with the captured type, which
        // overwrites any type the profile arrived with.
        upgradeProfile.type = type
        json.upgradeProfile = upgradeProfile
        RoomAnimDispatch.enqueueMsg(type, json, data, receipt, info)
    }
}
