/*
 * Integer audit codes that RoomServiceItem compares against auditStatus in its selection rules.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.model

object RoomServiceAuditStatus {
    const val PENDING: Int = 1
    const val APPROVED: Int = 2
    const val REJECTED: Int = 3
}
