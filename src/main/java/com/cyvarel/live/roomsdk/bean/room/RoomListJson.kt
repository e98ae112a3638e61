/*
 * Carries one page of a room listing with optional side sections, plus offset, more and tips
 * values.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.home.FollowListJson
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateItem

import java.util.ArrayList

/**
 * Only follow_list, err_msg and from have defaults, so every other argument must be passed; offset
 * and tips cannot be null.
 */
data class RoomListJson(
    val list: ArrayList<RoomJson>?,
    val banner: RoomListBannerJson?,
    val quick_template_list: ArrayList<QuickTemplateItem>?,
    val follow_list: FollowListJson? = null,
    val rec_list: ArrayList<RoomJson>?,
    val offset: String,
    val more: Int,
    val err_msg: String? = null,
    val from: String? = null,
    val tips: String
)
