/*
 * Wraps a nullable list of common boxes, which defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.treasurebox

data class CommonBoxListJson(
        val list: List<CommonBoxJson>? = null,
)
