/*
 * Holds one room id, which must be given at construction since it has no default.
 */
package com.cyvarel.live.roomsdk.bean.home

data class HomeQuickEntryRoomJson(
    val room_id: Long
) {
}
