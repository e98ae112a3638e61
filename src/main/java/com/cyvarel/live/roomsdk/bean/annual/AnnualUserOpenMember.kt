/*
 * Holds a member's mid, avatar and name, each nullable and defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.annual

data class AnnualUserOpenMember(
    val mid: Long? = null,
    val avatar: String? = null,
    val name: String? = null
)
