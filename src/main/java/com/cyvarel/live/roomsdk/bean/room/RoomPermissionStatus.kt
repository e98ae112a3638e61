/*
 * Mutable pair of an Int status and a nullable error_msg, neither with a default.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomPermissionStatus(
    var status: Int,
    var error_msg: String?
)
