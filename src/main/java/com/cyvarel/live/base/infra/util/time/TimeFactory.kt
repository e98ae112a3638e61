/*
 * Turns a duration in seconds into localized text, either as one rounded-up unit or as a breakdown
 * across several units. Callers choose units through bit flags: getTimeDesBySecond sends a lone
 * flag to the matching getTimeDesOnly method, and any other value, combined flags included, to
 * getTimeDesByComb. Unit names come from string resources read through the given context, while
 * the spacing between breakdown parts depends on the current activity's language. All state is
 * constant, so nothing carries over between calls.
 */
package com.cyvarel.live.base.infra.util.time

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.base.R_2

/**
 * @Description : 时间计算工具类
 */
class TimeFactory {
    companion object {

        const val secondsInMin = 60
        const val secondsInHour = 60 * 60
        const val secondsInDay = 60 * 60 * 24
        /**
         * A month is a twelfth of a 365-day year, 2,628,000 seconds or about 30.4 days, so month
         * counts don't line up with calendar months.
         */
        const val secondsInMonth = 60 * 60 * 24 * 365 / 12

        const val secondsInYear = 60 * 60 * 24 * 365

        /**
         * Flags are distinct powers of two so they can be OR-ed, for example BASE_UNIT_HOUR or
         * BASE_UNIT_MIN gives 6 for an hours-and-minutes breakdown.
         */
        const val BASE_UNIT_SECOND = 1
        const val BASE_UNIT_MIN = 2
        const val BASE_UNIT_HOUR = 4
        const val BASE_UNIT_DAY = 8
        const val BASE_UNIT_MOON = 16
        const val BASE_UNIT_YEAR = 32

        /**
         * @Description : 秒转时钟方式展示
         * @param second 展示秒数
         * @param unit 展示单位
         * @param delimiter 分隔符
         */
        public fun getTimeDesBySecond(
            context: Context, second: Long,
            unit: Int, delimiter: String? = null
        ): String {
            // A value equal to exactly one flag is rounded up in that unit; anything else,
            // including 0 or a mix of flags, goes to the breakdown.
            return when (unit) {
                BASE_UNIT_SECOND -> getTimeDesOnlySecs(context, second, delimiter)
                BASE_UNIT_MIN -> getTimeDesOnlyMin(context, second, delimiter)
                BASE_UNIT_HOUR -> getTimeDesOnlyHour(context, second, delimiter)
                BASE_UNIT_DAY -> getTimeDesOnlyDay(context, second, delimiter)
                BASE_UNIT_MOON -> getTimeDesOnlyMoon(context, second, delimiter)
                BASE_UNIT_YEAR -> getTimeDesOnlyYear(context, second, delimiter)
                else -> getTimeDesByComb(context, second, unit, delimiter)
            }
        }

        /**
         * @Description : 展示指定单位
         * @param context 上下文
         * @param second 展示秒数
         * @param unit 展示单位
         * @param delimiter 分隔符
         */
        private fun getTimeDesByComb(
            context: Context,
            second: Long,
            unit: Int,
            delimiter: String? = null
        ): String {
            var desc = ""
            val secMap = HashMap<Int, Int>()
            var remainderSec = second
            // Every unit starts at -1, so units that were not selected fail the greater-than-zero
            // tests below and are left out of the text.
            secMap[BASE_UNIT_YEAR] = -1
            secMap[BASE_UNIT_MOON] = -1
            secMap[BASE_UNIT_DAY] = -1
            secMap[BASE_UNIT_HOUR] = -1
            secMap[BASE_UNIT_MIN] = -1
            secMap[BASE_UNIT_SECOND] = -1
            // Selected units are filled from largest to smallest, each taking the whole count and
            // passing on the remainder, and seconds below the smallest selected unit are dropped.
            // For unit 6 and 3725 seconds this gives hours 1, remainder 125, minutes 2, and the
            // last 5 seconds are discarded.
            if ((unit and BASE_UNIT_YEAR) == BASE_UNIT_YEAR) {
                secMap[BASE_UNIT_YEAR] = (remainderSec / secondsInYear).toInt()
                remainderSec %= secondsInYear
            }
            if ((unit and BASE_UNIT_MOON) == BASE_UNIT_MOON) {
                secMap[BASE_UNIT_MOON] = (remainderSec / secondsInMonth).toInt()
                remainderSec %= secondsInMonth
            }
            if ((unit and BASE_UNIT_DAY) == BASE_UNIT_DAY) {
                secMap[BASE_UNIT_DAY] = (remainderSec / secondsInDay).toInt()
                remainderSec %= secondsInDay
            }
            if ((unit and BASE_UNIT_HOUR) == BASE_UNIT_HOUR) {
                secMap[BASE_UNIT_HOUR] = (remainderSec / secondsInHour).toInt()
                remainderSec %= secondsInHour
            }
            if ((unit and BASE_UNIT_MIN) == BASE_UNIT_MIN) {
                secMap[BASE_UNIT_MIN] = (remainderSec / secondsInMin).toInt()
                remainderSec %= secondsInMin
            }
            if ((unit and BASE_UNIT_SECOND) == BASE_UNIT_SECOND) {
                secMap[BASE_UNIT_SECOND] = (remainderSec).toInt()
            }

            // Text is built from the smallest unit up, with each larger part prepended and
            // getSplicing placed after it, so unit 6 with 3725 seconds gives 1 hour, separator, 2
            // minutes. Units with a zero count are skipped, and if every count is zero or no flag
            // was set the result is an empty string.
            if (secMap[BASE_UNIT_SECOND]!! > 0) {
                desc = secMap[BASE_UNIT_SECOND].toString() + context.getString(R_2.string.xlvs_time_unit_second)
            }

            if (secMap[BASE_UNIT_MIN]!! > 0) {
                desc = secMap[BASE_UNIT_MIN].toString() + context.getString(R_2.string.xlvs_time_unit_min) + getSplicing() + desc
            }

            if (secMap[BASE_UNIT_HOUR]!! > 0) {
                desc = secMap[BASE_UNIT_HOUR].toString() + context.getString(R_2.string.xlvs_time_unit_hour) + getSplicing() + desc
            }

            if (secMap[BASE_UNIT_DAY]!! > 0) {
                desc = secMap[BASE_UNIT_DAY].toString() + context.getString(R_2.string.xlvs_time_unit_day) + getSplicing() + desc
            }

            if (secMap[BASE_UNIT_MOON]!! > 0) {
                desc = secMap[BASE_UNIT_MOON].toString() + context.getString(R_2.string.xlvs_time_unit_moon) + getSplicing() + desc
            }

            if (secMap[BASE_UNIT_YEAR]!! > 0) {
                desc = secMap[BASE_UNIT_YEAR].toString() + context.getString(R_2.string.xlvs_time_unit_year) + getSplicing() + desc
            }

            return desc
        }

        /**
         * Returns a single space only when there is a current activity and LanguageHelper reports
         * English for it, otherwise an empty string; it reads the current activity rather than any
         * passed context.
         */
        private fun getSplicing(): String {
            var splicingText = ""
            var activity: Activity? = ActivityInstanceUtils.getCurrentActivity()
            if (activity != null && LanguageHelper.getInstance().isEn(activity)) {
                splicingText = " "
            }
            return splicingText
        }

        // present the time only by year
        fun getTimeDesOnlyYear(context: Context, second: Long, delimiter: String? = null): String {
            // Rounds up to whole years, so any part of a year counts as one: 0 seconds gives 0 and
            // one second gives 1.
            return (Math.ceil(second / secondsInYear.toDouble())).toLong().toString() +
                    (delimiter ?: "") +
                    context.getString(R_2.string.xlvs_time_unit_year)
        }

        // present the time only by moon
        fun getTimeDesOnlyMoon(context: Context, second: Long, delimiter: String? = null): String {
            return (Math.ceil(second / secondsInMonth.toDouble())).toLong().toString() +
                    (delimiter ?: "") +
                    context.getString(R_2.string.xlvs_time_unit_moon)
        }

        // present the time only by day
        fun getTimeDesOnlyDay(context: Context?, second: Long, delimiter: String? = null): String {
            // Unlike the other single-unit methods, this one passes the delimiter through
            // setDelimiter instead of appending it as given.
            return (Math.ceil(second / secondsInDay.toDouble())).toLong().toString() +
                    setDelimiter(context, delimiter) +
                    context?.getString(R_2.string.xlvs_time_unit_day)
        }

        /**
         * A null or empty delimiter gives none, a single space is also dropped when the context's
         * language is English, and any other delimiter is kept as is.
         */
        private fun setDelimiter(context: Context?, delimiter: String?): String {
            return when {
                TextUtils.isEmpty(delimiter) -> ""
                LanguageHelper.getInstance().isEn(context) && delimiter == " " -> ""
                else -> delimiter ?: ""
            }
        }

        // present the time only by hour
        fun getTimeDesOnlyHour(context: Context, second: Long, delimiter: String? = null): String {
            return (Math.ceil(second / secondsInHour.toDouble())).toLong().toString() +
                    (delimiter ?: "") +
                    context.getString(R_2.string.xlvs_time_unit_hour)
        }

        // present the time only by min
        fun getTimeDesOnlyMin(context: Context, second: Long, delimiter: String? = null): String {
            // For example 90 seconds is 1.5 minutes, rounded up to 2.
            return (Math.ceil(second / secondsInMin.toDouble())).toLong().toString() +
                    (delimiter ?: "") +
                    context.getString(R_2.string.xlvs_time_unit_min)
        }

        // present the time only by secs
        fun getTimeDesOnlySecs(context: Context, second: Long, delimiter: String? = null): String {
            // Seconds are the base unit, so the count is shown unchanged with no rounding.
            return second.toString() +
                    (delimiter ?: "") +
                    context.getString(R_2.string.xlvs_time_unit_second)
        }

    }
}
