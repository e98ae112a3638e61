/*
 * Message payload carrying region list, mid, text, background URL, highlights, avatar frame and
 * one nested AnnualUserOpenMember.
 */
package com.cyvarel.live.roomsdk.bean.annual

/**
 * Every field defaults to null.
 */
data class AnnualUserOpenMsgData(
    val area_regions: ArrayList<String>? = null,
    val mid: Long? = null,
    val msg: String? = null,
    val bg_url: String? = null,
    val highlights: ArrayList<String>? = null,
    val avatar_frame: String? = null,
    val member: AnnualUserOpenMember? = null
)
