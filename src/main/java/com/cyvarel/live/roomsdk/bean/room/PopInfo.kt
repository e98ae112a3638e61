/*
 * Groups optional banner and background URL strings with a nullable list of PopRights entries.
 */
package com.cyvarel.live.roomsdk.bean.room

data class PopInfo(
        val banner_url: String? = null,
        val bg_url: String? = null,
        val rights: ArrayList<PopRights>? = null
)
