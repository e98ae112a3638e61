package com.cyvarel.live.roomsdk.bean.other

/**
 * A feature tag shown on a member's profile: tag_type (1..6) picks how it is drawn, with its
 * image (tag_url) and name (tag_name).
 */
data class FeatureTagJson(
    val name: String? = null,
    val icon: String? = null,
    val tag_type: Int? = null,
    val tag_url: String? = null,
    val tag_name: String? = null
)
