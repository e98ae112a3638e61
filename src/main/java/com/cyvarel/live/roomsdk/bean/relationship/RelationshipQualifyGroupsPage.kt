/*
 * Has the same paging fields as RelationshipQualifyGroupPage but holds a list of groups.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipQualifyGroupsPage(
    val groups: List<RelationshipQualifyGroup>? = null,
    val page_token: String? = null,
    val has_more: Boolean = false
)
