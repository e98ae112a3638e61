/*
 * Publish payload of text content, a media list, price and media_type, whose numeric fields
 * default to 0.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

import java.util.ArrayList

data class OnlyFansPostPublishJson(
    var content: String? = null,
    var medias: ArrayList<OnlyFansPostMediaJson>? = null,
    var price: Long = 0,
    var media_type: Int = 0,
)
