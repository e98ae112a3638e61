/*
 * Holds a nullable list of preview strings, which stays null when absent.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

import java.util.ArrayList

data class OnlyFansContentPreviewListJson(
    val previews: ArrayList<String>? = null,
)
