/*
 * One tag row's data and whether the tag is selected.
 */
package com.cyvarel.live.roomsdk.room.biz.template

import com.cyvarel.live.roomsdk.bean.room.LiveTemplateTagJson

data class LiveTemplateTagViewData(
    val liveTemplateTagJson: LiveTemplateTagJson,
    var isSelected: Boolean
)
