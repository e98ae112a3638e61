/*
 * Holds one page of rings plus the worn and default rings, with page_token and has_more (false by
 * default) for paging.
 */
package com.cyvarel.live.roomsdk.bean.ring

data class CpRelationshipRingsResponse(
    val list: List<CpRelationshipRingInfo>? = null,
    val wear_ring: CpRelationshipRingInfo? = null,
    val default_ring: CpRelationshipRingInfo? = null,
    val page_token: String? = null,
    val has_more: Boolean = false,
)
