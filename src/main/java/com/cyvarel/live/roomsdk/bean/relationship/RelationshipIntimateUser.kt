/*
 * Holds the display data for one user in a relationship; every field is nullable and defaults to
 * null.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipIntimateUser(
    val mid: String? = null,
    val name: String? = null,
    val qualify_name: String? = null,
    val avatar_url: String? = null,
    val avatar_frame_url: String? = null,
)
