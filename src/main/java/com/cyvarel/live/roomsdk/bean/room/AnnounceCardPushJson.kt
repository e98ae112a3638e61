/*
 * Describes an announcement card between from_mid and to_mid with avatars, room id, animation,
 * message, highlight strings and an optional right image.
 */
package com.cyvarel.live.roomsdk.bean.room

data class AnnounceCardPushJson constructor(
        val area_regions: ArrayList<String>? = null,
        val from_mid: Long? = null,
        val from_avatar: String? = null,
        val room_id: Long? = null,
        val to_mid: Long? = null,
        val to_avatar: String? = null,
        val animation_url: String? = null,
        val msg: String? = null,
        var highlights: ArrayList<String>? = null,
        var right_img_url: String? = null)
