/*
 * Parcelable record of a service with its coin price and duration in seconds.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a no-argument construction works.
 */
@Parcelize
data class AnchorService(
    val service_id: Long = 0,
    val service_name: String? = null,
    val price_coin: Long = 0,
    val duration_sec: Long = 0,
    val icon: String? = null,
    val service_desc: String? = null,
    val bg_color: List<String>? = null,
) : Parcelable
