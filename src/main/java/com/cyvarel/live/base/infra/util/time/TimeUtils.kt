/*
 * Formats epoch-millisecond timestamps and second or millisecond durations into display strings.
 * Timestamps go through shared SimpleDateFormat instances with fixed US-locale patterns, which are
 * not synchronized, so concurrent callers share their parsing state. Two formatters switch to
 * GMT+3 when ContentRegionHelper.isArArea() is true, and that zone stays on the shared instance
 * for every later call. The duration helpers use plain integer arithmetic.
 */
package com.cyvarel.live.base.infra.util.time

import android.content.Context
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    private val YEAR_FORMATTER =
        SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)
    private val DAY_FORMATTER =
        SimpleDateFormat("MM/dd HH:mm", Locale.US)
    private val HOUR_FORMATTER =
        SimpleDateFormat("HH:mm", Locale.US)
    private val ACTTIVITY_FORMATTER =
        SimpleDateFormat("MM-dd HH:mm", Locale.US)
    private val ALL_FORMATTER =
        SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)

    private val YMD_FORMATTER =
        SimpleDateFormat("yyyy/MM/dd", Locale.US)

    private val ACTTIVITY_INTERVAL_FORMATTER =
        SimpleDateFormat("MM/dd HH:mm", Locale.US)

    fun getActivityTimeFormat(mills: Long?): String {
        val time = Date()
        // A null timestamp formats as the epoch, 0 milliseconds.
        time.time = mills?:0L
        return ACTTIVITY_FORMATTER.format(time)
    }

    fun getAllTimeFormat(context: Context, mills: Long?): String {
        val time = Date()
        time.time = mills?:0L
        // Setting the zone mutates the shared formatter, so GMT+3 stays in effect for later calls
        // even after isArArea turns false.
        if (ContentRegionHelper.isArArea()) {
            ALL_FORMATTER.timeZone = TimeZone.getTimeZone("GMT+3")
        }
        return ALL_FORMATTER.format(time)
    }

    fun getYmdTimeFormat(mills: Long?): String {
        val time = Date()
        time.time = mills?:0L
        if (ContentRegionHelper.isArArea()) {
            YMD_FORMATTER.timeZone = TimeZone.getTimeZone("GMT+3")
        }
        return YMD_FORMATTER.format(time)
    }

    fun getActivityIntervalTimeFormat(mills: Long?): String {
        val time = Date()
        time.time = mills?:0L
        return ACTTIVITY_INTERVAL_FORMATTER.format(time)
    }

    /**
     * Year and day of year are read in the default time zone. Earlier years show the full date,
     * the current day of year shows only hours and minutes, and every other case, yesterday
     * included, shows month, day and time.
     */
    fun getTimeFormat(mills: Long): String {
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        val nowYear = calendar[Calendar.YEAR]
        val nowDayOfYear = calendar[Calendar.DAY_OF_YEAR]
        val time = Date()
        time.time = mills
        calendar.timeInMillis = mills
        val year = calendar[Calendar.YEAR]
        val dayOfYear = calendar[Calendar.DAY_OF_YEAR]
        return if (year < nowYear) {
            YEAR_FORMATTER.format(time)
        } else if (dayOfYear == nowDayOfYear) {
            HOUR_FORMATTER.format(time)
        } else if (dayOfYear == nowDayOfYear - 1) {
            DAY_FORMATTER.format(time)
        } else {
            DAY_FORMATTER.format(time)
        }
    }

    /**
     * convert seconds to MS (such as "01:20")
     *
     * @param time seconds
     * @return "01:20"
     */
    fun getTimeMS(time: Int): String {
        var resultBuilder = StringBuilder()
        val m: Int
        val c: Int
        // Minutes are not wrapped into hours, so 3725 seconds gives "62:05", while 80 gives minute
        // 1, padded to "01", and second 20.
        m = time / 60
        if (m < 10) {
            resultBuilder.append("0")
            resultBuilder.append(m)
        } else {
            resultBuilder.append(m)
        }
        resultBuilder.append(":")
        c = time % 60
        if (c < 10) {
            resultBuilder.append("0")
            resultBuilder.append(c)
        } else {
            resultBuilder.append(c)
        }
        return resultBuilder.toString()
    }

    /**
     * Uses the same split as getTimeMS, with 分 after the minutes and 秒 after the seconds, so 80
     * gives "01分20秒".
     */
    fun getTimeMS2(time: Int): String {
        var resultBuilder = StringBuilder();
        val m: Int
        val c: Int
        m = time / 60
        if (m < 10) {
            resultBuilder.append("0").append(m)
        } else {
            resultBuilder.append(m)
        }
        resultBuilder.append("分");
        c = time % 60
        if (c < 10) {
            resultBuilder.append("0").append(c)
        } else {
            resultBuilder.append(c)
        }
        resultBuilder.append("秒");

        return resultBuilder.toString()
    }

    fun getTimeMMSS(position: Int): String {
        // Input is in milliseconds and minutes wrap at 60, so hours are lost: 3,725,000 ms is 3725
        // seconds, giving minute 62 % 60 = 2 and second 5 before each goes to
        // NumberUtils.addZeroForNum with length 2.
        val seconds = position / 1000
        val minute = seconds / 60 % 60
        val second = seconds % 60
        val timeBuffer = StringBuffer()
        timeBuffer.append(
            NumberUtils.addZeroForNum(minute.toString(), 2)
        ).append(":").append(NumberUtils.addZeroForNum(second.toString(), 2))
        return timeBuffer.toString()
    }

}
