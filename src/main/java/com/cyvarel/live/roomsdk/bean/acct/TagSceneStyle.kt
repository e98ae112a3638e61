/*
 * Holds the background and text colors for a tag in one scene.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class TagSceneStyle(
    val arbg_bg_color: String? = null,
    val rbga_bg_color: String? = null,
    val text_color: String? = null
)
