/*
 * Wraps an optional list of post detail entries, null by default.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

import java.util.ArrayList

data class OnlyFansUserPostDetailListJson(val contents: ArrayList<OnlyFansUserPostDetailJson>? = null)
