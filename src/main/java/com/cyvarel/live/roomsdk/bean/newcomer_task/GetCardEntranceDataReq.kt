/*
 * Carries the fields of a card entrance data request; each is nullable and defaults to null, so
 * callers set only those they have.
 */
package com.cyvarel.live.roomsdk.bean.newcomer_task

data class GetCardEntranceDataReq(
    val h_m: Long? = null,
    val h_av: String? = null,
    val h_dt: Long? = null,
    val h_language: String? = null,
    val h_area_region: String? = null,
    val h_did: String? = null,
    val from: String? = null,
    val token: String? = null,
    val h_package: String? = null,
    val h_appid: String? = null,
    val h_ch: String? = null,
)
