/*
 * Carries a list of RelationshipCpGroup with the same paging fields as RelationshipCpGroupPage.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipCpGroupsPage(
    val groups: List<RelationshipCpGroup>? = null,
    val page_token: String? = null,
    val has_more: Boolean = false
)
