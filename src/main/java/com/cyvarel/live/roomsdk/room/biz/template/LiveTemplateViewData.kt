/*
 * One template row's data and whether the template is selected.
 */
package com.cyvarel.live.roomsdk.room.biz.template

import com.cyvarel.live.roomsdk.bean.room.LiveTemplateJson

data class LiveTemplateViewData(
    val liveTemplateJson: LiveTemplateJson,
    var isSelected: Boolean
)
