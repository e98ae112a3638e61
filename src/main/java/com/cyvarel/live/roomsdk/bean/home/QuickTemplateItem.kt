/*
 * Holds one flat quick-template entry; every field has a default, so an entry missing any value
 * still constructs, with link_type falling back to 0.
 */
package com.cyvarel.live.roomsdk.bean.home

data class QuickTemplateItem(
    val position_id: Int? = null,
    val tpl_bg: String? = null,
    val title: String?= null,
    val sub_title: String?= null,
    val link_type: Int = 0,
    val template_id: Int? = null,
)
