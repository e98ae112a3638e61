/*
 * Gson-mapped game configuration; every property defaults to null or false, so absent JSON keys
 * leave it unset.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.google.gson.annotations.SerializedName

/**
 * Gson fills cover from the "cover" key or from any of four alternate keys.
 */
data class GameModeGameConfig(
    var id: String? = null,
    var name: String? = null,
    var desc: String? = null,
    var icon: String? = null,
    @SerializedName(
        value = "cover",
        alternate = ["cover_url", "coverUrl", "game_cover", "game_cover_url"]
    )
    var cover: String? = null,
    var mg_id: String? = null,
    var has_theme: Boolean = false,
    var show_skin_selection: Boolean = false,
    var label: GameModeGameLabel? = null
)
