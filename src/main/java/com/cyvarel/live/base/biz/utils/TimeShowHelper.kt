/*
 * Formats a remaining time in seconds as a compact string of day, hour and minute parts, rounding
 * leftover seconds up to a whole minute and carrying any overflow into hours and days.
 */
package com.cyvarel.live.base.biz.utils

object TimeShowHelper {
    const val ONE_MINUTE = 60

    const val ONE_HOUR = 60 * ONE_MINUTE

    const val ONE_DAY = 24 * ONE_HOUR

    const val ONE_MONTH = 30 * ONE_DAY

    const val ONE_YEAR = 12 * ONE_MONTH


    // 显示自定义时间格式
    fun renderEndTime(endTime: Long, isTimestamp: Boolean = false): String {
        var endTime = endTime
        var leftTime = ""
        val curSecond = System.currentTimeMillis() / 1000

        if (isTimestamp) {
            // With isTimestamp set, endTime is an absolute time in seconds and becomes the seconds
            // left from now.
            endTime -= curSecond
        }

        if (endTime <= 0) return ""

        var day = endTime / ONE_DAY
        var hour = endTime % ONE_DAY / ONE_HOUR
        var minute = endTime % ONE_HOUR / ONE_MINUTE
        // For example, 3599 seconds gives 0 hours and 59 minutes, and the 59 leftover seconds push
        // it to 60 minutes, which the next line carries into "1小时".
        if (endTime % ONE_MINUTE != 0L) minute++
        if (minute == 60L) { minute = 0; hour++ }
        if (hour == 24L) { hour = 0; day++ }


        leftTime += if (day > 0) "${day}天" else ""
        leftTime += if (hour > 0) "${hour}小时" else ""
        leftTime += if (minute > 0) "${minute}分钟" else ""

        return leftTime
    }

}
