/*
 * Holds one selectable tab as a numeric id and an optional display name.
 */
package com.cyvarel.live.roomsdk.room.biz.me.json

data class MemberChooseTabJson(
    var tab_id: Int,
    var name: String?
)
