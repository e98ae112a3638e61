package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPush
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule

import org.json.JSONObject

internal suspend fun notificationCoroutine(
    source: OrderCallRemoteSource,
    sender: Long,
    orderId: Long,
    src: JSONObject,
    ct: Long,
) {
    val order: OrderStatusPush = source.queryOrder(sender, orderId)
    // Throws unless the order's role is "user" and its anchor is the sender.
    check(order.role == "user" && order.anchorMid == sender)
    // Creates an incoming call only when none exists and no pending invitation was cancelled.
    if (!source.isCurrent() || source.call != null || source.pendingInvitationCancelled) {
        return
    }
    val value = source.snapshot(order, OrderCallPhase.INCOMING).copy(
        selfName = src.optString("to_nickname"),
        peerName = src.optString("from_nickname"),
        selfAvatar = src.optString("to_avatar"),
        peerAvatar = src.optString("from_avatar"),
    )
    source.call = OrderCallRemoteSource.Call(
        order = order,
        value = value,
        inviteTime = ct,
    )
    // Without a current activity, the call is stored but onResume is not run.
    WfLiveRoomModule.currentActivity?.let(source::onResume)
}
