/*
 * Formats a skill's price as coins, or as coins per minutes. It returns null when the price is not
 * positive.
 */
@file:JvmName("ProfileSkillPresenterKt")

package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.content.Context
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillItem
import com.cyvarel.live.roomsdk.room.R

fun ProfileSkillItem.priceDescription(context: Context): String? {
    val coins = priceCoin.takeIf { it > 0 }?.let {
        context.getString(R.string.gold_coins_number, it.toString())
    } ?: return null
    val minutes = durationSec.takeIf { it > 0 }?.let {
        // Seconds are floored to whole minutes, so 90 gives "1" and 30 gives "0". A duration that
        // is not positive returns the coins alone.
        context.getString(R.string.minutes, (it / 60).toString())
    } ?: return coins
    return "$coins/$minutes"
}
