/*
 * Describes one tag with its colors, display name and optional per-scene styles; all fields
 * default to null.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class TagItem(
    val arbg_bg_color: String? = null,
    val rbga_bg_color: String? = null,
    val exist: Boolean? = null,
    val name: String? = null,
    val tag_i18n_key: String? = null,
    val text_color: String? = null,
    val scene_styles: TagSceneStyles? = null,
)
