/*
 * Wraps a member's tag categories; list is null when absent.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class MemberTagJson(
        val list: List<TagCategory>? = null
)
