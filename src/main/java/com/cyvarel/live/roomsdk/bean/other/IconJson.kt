/*
 * Holds a single icon URL, which may be null and can be reassigned.
 */
package com.cyvarel.live.roomsdk.bean.other

data class IconJson(
    var icon_url: String?
)
