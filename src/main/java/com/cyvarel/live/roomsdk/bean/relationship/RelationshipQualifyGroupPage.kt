/*
 * Wraps a single RelationshipQualifyGroup with a page_token; has_more defaults to false.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipQualifyGroupPage(
    val group: RelationshipQualifyGroup? = null,
    val page_token: String? = null,
    val has_more: Boolean = false
)
