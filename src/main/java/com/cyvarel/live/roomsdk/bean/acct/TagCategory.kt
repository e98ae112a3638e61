/*
 * Groups tag items under one tab; all fields default to null.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class TagCategory(
    val max_tag_num: String? = null,
    val tab: String? = null,
    val tab_i18n_key: String? = null,
    val tags: List<TagItem>? = null
)
