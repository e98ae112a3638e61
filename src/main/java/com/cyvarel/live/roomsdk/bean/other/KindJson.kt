/*
 * Holds one category entry for Gson, with optional nested sub-categories; the two tab icon URL
 * fields are filled from differently named JSON keys.
 */
package com.cyvarel.live.roomsdk.bean.other

import com.google.gson.annotations.SerializedName

data class KindJson(
    var kind_id: Int,
    var kind_name: String?,
    var tag_id: Int? = null,
    var name: String? = null,
    var url: String? = null,
    var sub_kinds: List<KindSubJson>? = null,
    var kind_name_icon: String? = null,

    @SerializedName("kind_on_icon")
    var tab_selected_icon_url: String? = null,
    @SerializedName("kind_icon")
    var tab_unselected_icon_url: String? = null,
)
