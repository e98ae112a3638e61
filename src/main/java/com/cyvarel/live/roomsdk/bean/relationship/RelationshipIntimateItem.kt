/*
 * Models one relationship record that pairs a user with a target user; every field is nullable and
 * defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipIntimateItem(
    val user: RelationshipIntimateUser? = null,
    val target_user: RelationshipIntimateUser? = null,
    val name: String? = null,
    val intimacy_value: String? = null,
    val next_intimacy_value: String? = null,
    val grade_id: String? = null,
    val rank_id: Int? = null,
    val pledge_url: String? = null,
    val build_day: String? = null,
    val id: String? = null,
    val build_time: String? = null,
    val kind_id: Int? = null,
)
