/*
 * Groups two nested holders, AspectLow and Origin, each wrapping only a list of URL strings.
 */
package com.cyvarel.live.roomsdk.bean.chat.popups

data class AvatarUrls(
    val aspect_low: AspectLow,
    val origin: Origin
) {
    data class AspectLow(
        val urls: List<String>
    )

    data class Origin(
        val urls: List<String>
    )
}
