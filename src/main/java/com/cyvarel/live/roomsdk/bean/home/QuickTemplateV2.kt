/*
 * Top of the V2 template tree: modules hold QuickTemplateItemV2 groups, which hold sub-entries.
 */
package com.cyvarel.live.roomsdk.bean.home

data class QuickTemplateV2(
    val modules: MutableList<QuickTemplateItemV2>? = null
)
