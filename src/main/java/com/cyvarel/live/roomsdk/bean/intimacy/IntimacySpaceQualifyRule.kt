/*
 * Holds a list of assets, each an id plus optional names and image URLs.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacySpaceQualifyRule(
    val qualify_assets: List<Asset> = emptyList()
) {
    /**
     * Every field defaults to zero or null, so any may be omitted.
     */
    data class Asset(
        val id: Long = 0L,
        val name: String? = null,
        val qualify_name: String? = null,
        val target_qualify_name: String? = null,
        val background_url: String? = null,
        val upright_background_url: String? = null,
        val preview_url: String? = null,
        val label_url: String? = null,
        val frame_url: String? = null,
        val from_text: String? = null
    )
}
