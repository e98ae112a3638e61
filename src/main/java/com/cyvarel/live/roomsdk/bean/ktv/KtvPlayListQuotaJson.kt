/*
 * Wraps a single QuotaInfoJson under quota_info, which is declared non-null.
 */
package com.cyvarel.live.roomsdk.bean.ktv

data class KtvPlayListQuotaJson(
    val quota_info: QuotaInfoJson
)
