/*
 * Formats a remaining lifetime as one localized count followed by a day, hour or minute unit. Both
 * functions work the same way. Each turns endTime into seconds left and returns the expire-soon
 * text when nothing is left. Otherwise each picks the largest unit that fits. renderEndTime rounds
 * up, while renderEndTimeDown rounds down and also returns a fixed literal label above a very
 * large threshold.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.util

import android.content.Context

import com.cyvarel.live.roomsdk.room.RoomResources

import kotlin.math.ceil
import kotlin.math.floor

object GiftTheTermHelper {

    fun renderEndTime(context: Context, endTime: Long, isTimestamp: Boolean = false): String {
        val willExpireSoon = context.getString(RoomResources.string.xlvs_hy_Will_expire_soon)
        // This is seconds since the epoch, so with isTimestamp set endTime must also be epoch
        // seconds. Without it, endTime already holds the remaining seconds and this value goes
        // unused.
        val calendar = System.currentTimeMillis() / 1000
        val endTimeInSecond = if (isTimestamp) endTime - calendar else endTime
        // The checks run from the largest threshold down, so the first match decides the unit.
        return if (endTimeInSecond <= 0) {
            willExpireSoon
        } else if (endTimeInSecond >= 86400L) {
            // Rounding up means 90000 s, just over one day, shows as 2 days.
            val value = ceil(endTimeInSecond.toDouble() / 86400.0)
            "${value.toInt()}${context.getString(RoomResources.string.xlvs_time_unit_day)}"
        } else if (endTimeInSecond >= 3600L) {
            val value = ceil(endTimeInSecond.toDouble() / 3600.0)
            "${value.toInt()}${context.getString(RoomResources.string.xlvs_time_unit_hour)}"
        } else {
            val value = ceil(endTimeInSecond.toDouble() / 60.0)
            if (value < 1) {
                "1${context.getString(RoomResources.string.xlvs_time_unit_min)}"
            } else {
                "${value.toInt()}${context.getString(RoomResources.string.xlvs_time_unit_min)}"
            }
        }
    }

    fun renderEndTimeDown(context: Context, endTime: Long, isTimestamp: Boolean = false): String {
        val willExpireSoon = context.getString(RoomResources.string.xlvs_hy_Will_expire_soon)
        val calendar = System.currentTimeMillis() / 1000
        val endTimeInSecond = if (isTimestamp) endTime - calendar else endTime
        return if (endTimeInSecond <= 0) {
            willExpireSoon
        } else if (endTimeInSecond >= 93312000L) {
            "永久"
        } else if (endTimeInSecond >= 86400L) {
            // Rounding down shows 90000 s as 1 day. In the next branch, 7199 s shows as 1 hour.
            val value = floor(endTimeInSecond.toDouble() / 86400.0)
            "${value.toInt()}${context.getString(RoomResources.string.xlvs_time_unit_day)}"
        } else if (endTimeInSecond >= 3600L) {
            val value = floor(endTimeInSecond.toDouble() / 3600.0)
            "${value.toInt()}${context.getString(RoomResources.string.xlvs_time_unit_hour)}"
        } else {
            val value = floor(endTimeInSecond.toDouble() / 60.0)
            // A span under a minute, such as 30 s, gives floor 0 but is still shown as 1 minute
            // rather than 0.
            if (value < 1) {
                "1${context.getString(RoomResources.string.xlvs_time_unit_min)}"
            } else {
                "${value.toInt()}${context.getString(RoomResources.string.xlvs_time_unit_min)}"
            }
        }
    }
}
