/*
 * Groups sub-entries under one position id; items may be null rather than empty.
 */
package com.cyvarel.live.roomsdk.bean.home

data class QuickTemplateItemV2(
    val position_id: Int? = null,
    val items: MutableList<QuickTemplateItemSubV2>? = null
)
