/*
 * Wraps one RelationshipCpGroup with a page token and a has_more flag that defaults to false.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipCpGroupPage(
    val group: RelationshipCpGroup? = null,
    val page_token: String? = null,
    val has_more: Boolean = false
)
