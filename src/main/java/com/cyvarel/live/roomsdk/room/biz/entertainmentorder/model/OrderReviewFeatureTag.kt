/*
 * Describes one tag with optional name and URL plus integer type and level, each defaulting to
 * null or zero.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model

data class OrderReviewFeatureTag(
    val tag_name: String? = null,
    val tag_type: Int = 0,
    val tag_url: String? = null,
    val tag_level: Int = 0,
)
