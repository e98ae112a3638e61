/*
 * Label data for an exit recommendation item, which Gson fills from the template_icon,
 * template_name and template_name_color keys.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.google.gson.annotations.SerializedName

data class RoomExitRecommendItemLabel(
    @SerializedName("template_icon")
    val icon: String? = null,
    @SerializedName("template_name")
    val label: String? = null,
    @SerializedName("template_name_color")
    val color: String? = null,
)
