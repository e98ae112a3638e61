package com.cyvarel.live.roomsdk.bean.other

/**
 * A feature tag shown on a member's profile.
 */
data class FeatureTagJson(
    val name: String? = null,
    val icon: String? = null
)
