/*
 * Holds a room's basic details in mostly mutable fields; every field has a default except
 * is_settled, which each caller must pass, even as null.
 */
package com.cyvarel.live.roomsdk.bean.room

data class RoomBaseInfo (
    var room_id:Long=0,
    var title:String?=null,
    var tag_name:String?=null,
    var room_exp: RoomExp?=null,
    var template_id:Int=0,
    var show_id:Int=0,
    var mic_cnt:Int=0,
    var cover:String?=null,
    var bg_cover:String?=null,
    var bg_cover_typ:Int?=0,
    var mic_info: List<MicInfo>?=null,
    var is_settled: Boolean?,
    val user_room_type: Int = 0
)
