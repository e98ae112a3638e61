/*
 * Holds one nullable exposure flag, which stays null unless a value is given.
 */
package com.cyvarel.live.app.biz.post.bean

data class HeartMatchExposureResponse(
    val is_expose: Boolean? = null
)
