/*
 * Holds mid, avatar, score and an mvp flag, each nullable and null by default.
 */
package com.cyvarel.live.roomsdk.bean.home

data class PkContributorInfoV2(
    val mid: Long? = null,
    val avatar: String? = null,
    val mvp: Boolean? = null,
    val score: Long? = null,
)
