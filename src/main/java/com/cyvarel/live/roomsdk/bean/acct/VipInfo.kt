/*
 * Holds immutable fields; status alone has a default, so every other argument is required.
 */
package com.cyvarel.live.roomsdk.bean.acct

/**
 * status defaults to 0 yet stays nullable, so readers must still handle null.
 */
data class VipInfo(val status: Int? = 0,
              val next_level_score: Long,
              val name: String?,
              val tips: String?,
              val icon: String?,
              val next_level_name: String?,
              val next_level: Int,
              val next_month_level: Int,
              val picture_url: String?)
