/*
 * Wraps one page of items with a continuation token and a flag saying whether more pages exist.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipIntimateListPage(
    val list: List<RelationshipIntimateItem>? = null,
    val page_token: String? = null,
    val has_more: Boolean = false,
)
