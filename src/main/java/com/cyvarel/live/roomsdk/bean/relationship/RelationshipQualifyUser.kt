/*
 * Immutable value holder for one user entry; every field is nullable and defaults to null when
 * absent.
 */
package com.cyvarel.live.roomsdk.bean.relationship

data class RelationshipQualifyUser(
    val mid: String? = null,
    val name: String? = null,
    val qualify_name: String? = null,
    val avatar_url: String? = null,
    val avatar_frame_url: String? = null,
)
