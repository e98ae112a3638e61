/*
 * Immutable serializable record for a profile skill; every property defaults to zero or null, so
 * partial or empty data still constructs.
 */
package com.cyvarel.live.roomsdk.bean.acct

import java.io.Serializable

data class ProfileSkillItem(
    val serviceId: Long = 0,
    val name: String? = null,
    val iconUrl: String? = null,
    val description: String? = null,
    val priceCoin: Long = 0,
    val durationSec: Long = 0,
    val backgroundStart: String? = null,
    val backgroundEnd: String? = null,
) : Serializable
