/*
 * Data class for one relationship between user and target_user, carrying its name, image URLs,
 * ids, validity and expiry text.
 */
package com.cyvarel.live.roomsdk.bean.relationship

/**
 * Only top defaults to false; every other field is nullable and defaults to null.
 */
data class RelationshipQualifyItem(
    val user: RelationshipQualifyUser? = null,
    val target_user: RelationshipQualifyUser? = null,
    val name: String? = null,
    val top: Boolean = false,
    val left_valid_day: String? = null,
    val background_url: String? = null,
    val frame_url: String? = null,
    val label_url: String? = null,
    val id: String? = null,
    val from_text: String? = null,
    val name_url: String? = null,
    val upright_background_url: String? = null,
    val preview_url: String? = null,
    val asset_id: String? = null,
    val expire_time: String? = null
)
