package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

/**
 * Ignores every snapshot; invoking it has no effect.
 */
internal object NotificationSnapshotHandler : (OrderCallSnapshot) -> Unit {
    override fun invoke(snapshot: OrderCallSnapshot) {}
}
