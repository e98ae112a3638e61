package com.cyvarel.live.base.infra.util.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Calendar arithmetic and formatting of millisecond timestamps, in the device's time zone unless a
 * method says otherwise. Months are 0-based, as Calendar and DatePicker give them.
 */
object DateUtils {

    private val GMT8: TimeZone = TimeZone.getTimeZone("GMT+8")

    private fun calendar(millis: Long, zone: TimeZone = TimeZone.getDefault()): Calendar =
        Calendar.getInstance(zone).apply { timeInMillis = millis }

    @JvmStatic
    fun getYear(millis: Long): Int = calendar(millis).get(Calendar.YEAR)

    @JvmStatic
    fun getMonth(millis: Long): Int = calendar(millis).get(Calendar.MONTH)

    @JvmStatic
    fun getDay(millis: Long): Int = calendar(millis).get(Calendar.DAY_OF_MONTH)

    /** Start of that day. */
    @JvmStatic
    fun getTimeMillsByYearMonthDay(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }.timeInMillis

    /** Full years from the birth time to now (0 for a birth in the future). */
    @JvmStatic
    fun getAgeFromBirthTime(birthMillis: Long): Int {
        val birth = calendar(birthMillis)
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
        ) age--
        return age.coerceAtLeast(0)
    }

    @JvmStatic
    fun getDateTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** The date in the pattern as millis, 0 when it does not parse. */
    @JvmStatic
    fun getDateTimeLong(date: String, pattern: String): Long = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }

    /** yyyy.MM.dd with the given separator, plus " HH:mm" when withTime. */
    @JvmStatic
    fun getTimeFormatBar(millis: Long, separator: String, withTime: Boolean): String {
        val pattern = "yyyy${separator}MM${separator}dd" + if (withTime) " HH:mm" else ""
        return getDateTime(millis, pattern)
    }

    /** yyyy-MM-dd HH:mm, empty for null. */
    @JvmStatic
    fun getTimeFormat(millis: Long?): String = millis?.let { getDateTime(it, "yyyy-MM-dd HH:mm") } ?: ""

    /** "5 minutes ago" and so on, in the device's language. */
    @JvmStatic
    fun getTimeAgoByTimestampSeconds(seconds: Long): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(
            TimeUnit.SECONDS.toMillis(seconds),
            System.currentTimeMillis(),
            android.text.format.DateUtils.MINUTE_IN_MILLIS
        ).toString()

    /** Calendar days from the first time to the second (negative when the second is earlier). */
    @JvmStatic
    @JvmOverloads
    fun differentDays(from: Long, to: Long, zone: TimeZone = TimeZone.getDefault()): Int {
        val start = calendar(from, zone).apply { setMidnight() }
        val end = calendar(to, zone).apply { setMidnight() }
        // Whole days between the two midnights, rounding away daylight-saving hours.
        return Math.round((end.timeInMillis - start.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    @JvmStatic
    fun areSameDay(first: Long, second: Long): Boolean = differentDays(first, second) == 0

    @JvmStatic
    fun isToday(millis: Long): Boolean = areSameDay(millis, System.currentTimeMillis())

    /** The time falls on yesterday's date in GMT+8. */
    @JvmStatic
    fun isYesterdayByGMT8(millis: Long): Boolean = differentDays(millis, System.currentTimeMillis(), GMT8) == 1

    /** The time falls two or more GMT+8 dates before today. */
    @JvmStatic
    fun isMoreDayByGMT8(millis: Long): Boolean = differentDays(millis, System.currentTimeMillis(), GMT8) > 1

    private fun Calendar.setMidnight() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
