/*
 * Immutable Parcelable value carrying one service's display data; every property except id and
 * name has a default, so callers may supply only those two.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties, so any
 * property added there is parcelled too.
 */
@Parcelize
data class EntertainmentOrderServiceUiModel(
    val id: Long,
    val name: String,
    val iconUrl: String? = null,
    val priceDescription: String? = null,
    val originalPriceText: String? = null,
    val isAvailable: Boolean = true,
    val nameColor: String? = null,
    val durationSec: Long = 0,
    val description: String? = null
) : Parcelable
