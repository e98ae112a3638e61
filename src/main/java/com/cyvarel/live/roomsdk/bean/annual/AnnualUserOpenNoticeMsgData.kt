/*
 * Carries only a nullable mid, which defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.annual

data class AnnualUserOpenNoticeMsgData(
    val mid: Long? = null
)
