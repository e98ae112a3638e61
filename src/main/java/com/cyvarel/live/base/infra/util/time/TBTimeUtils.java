/*
 * Formats epoch times and second counts as date, clock and relative-age strings, and offers
 * calendar comparisons and hour-of-day helpers. getTBTimeFormat compares a millisecond timestamp
 * with the current time using isSameDay, isYesterday and isWithinYear. It then picks either a
 * relative label or one of four shared SimpleDateFormat instances, and it is synchronized so that
 * uses of those formatters inside it don't overlap. Methods taking ts multiply it by 1000, so they
 * expect epoch seconds, while getTBTimeFormat takes milliseconds. Calendars use the default time
 * zone and locale.
 */
package com.cyvarel.live.base.infra.util.time;

import android.content.Context;

import com.cyvarel.live.roomsdk.base.R_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TBTimeUtils {
    /**
     * These formatters are shared across calls and guarded only by getTBTimeFormat's synchronized
     * modifier. SimpleDateFormat keeps mutable state, so any use outside that method would need
     * its own locking.
     */
    private static final DateFormat sHourFormatter
            = new SimpleDateFormat("HH:mm");
    private static final DateFormat sMonthFormatter
            = new SimpleDateFormat("MM/dd");
    private static final DateFormat sYearFormatter
            = new SimpleDateFormat("yyyy/MM/dd");
    private static final DateFormat sBriefYearFormatter
            = new SimpleDateFormat("yy/MM/dd");

    public static String getTBTimeFormat(long time) {
        return getTBTimeFormat(time, false);
    }

    public static synchronized String getTBTimeFormat(long time, boolean briefYear) {
        // Zero is treated as no time and yields an empty string.
        if (time == 0)
            return "";
        long nowTime = System.currentTimeMillis();
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(nowTime);
        Calendar timeCal = Calendar.getInstance();
        timeCal.setTimeInMillis(time);
        boolean isToday = isSameDay(nowCal, timeCal);
        boolean isYesterday = isYesterday(nowCal, timeCal);
        boolean isThisYear = isWithinYear(nowCal, timeCal);
        StringBuilder stringBuilder = new StringBuilder("");
        long delta = nowTime - time;

        // For today, under a minute gets the fixed just-now label, under an hour gets whole
        // minutes, and anything later gets whole hours, all truncated. Example: a delta of 150000
        // ms gives 2 minutes. A future time on today's date has a negative delta and also gets the
        // just-now label.
        if (isToday) {
            if (delta < 60 * 1000) {
                stringBuilder.append("刚刚");
            } else if (delta < 60 * 60 * 1000) {
                stringBuilder.append((int) (delta / 1000 / 60) + "分钟前");
            } else {
                stringBuilder.append((int) (delta / 1000 / 60 / 60) + "小时前");
            }
        } else if (isYesterday) {
            Date date = new Date();
            date.setTime(time);
            stringBuilder.append("昨天" + sHourFormatter.format(date));
        } else if (isThisYear) {
            Date date = new Date();
            date.setTime(time);
            stringBuilder.append(sMonthFormatter.format(date));
        } else {
            Date date = new Date();
            date.setTime(time);
            if (briefYear) {
                stringBuilder.append(sBriefYearFormatter.format(date));
            } else {
                stringBuilder.append(sYearFormatter.format(date));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * <p>Checks if two calendars represent the same day ignoring time.</p>
     *
     * @param cal1 the first calendar, not altered, not null
     * @param cal2 the second calendar, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }


    /**
     * Millisecond overload with the same era, year and day-of-year test in the default time zone.
     * Primitives can't be null, so no null check is needed.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(timestamp1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(timestamp2);
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * <p>Checks if the other calendar is the day before today within the same year.</p>
     *
     * @param todayCal the the Calendar today
     * @param otherCal the other Calendar
     * @return true if otherCal is the day before todayCal
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isYesterday(Calendar todayCal, Calendar otherCal) {
        if (todayCal == null || otherCal == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        return todayCal.get(Calendar.ERA) == otherCal.get(Calendar.ERA) &&
                todayCal.get(Calendar.YEAR) == otherCal.get(Calendar.YEAR) &&
                todayCal.get(Calendar.DAY_OF_YEAR) - 1 == otherCal.get(Calendar.DAY_OF_YEAR);
    }

    // true if both calendars fall in the same year
    private static boolean isWithinYear(Calendar todayCal, Calendar otherCal) {
        if (todayCal == null || otherCal == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }

        return todayCal.get(Calendar.ERA) == otherCal.get(Calendar.ERA)
                && todayCal.get(Calendar.YEAR) == otherCal.get(Calendar.YEAR);
    }

    public static String second2HHMMSS(long seconds) {
        // Negative input returns "00:00".
        if (seconds < 0) {
            return "00:00";
        }

        // Hours wrap at 100 to stay two digits, so 360000 s (100 h) shows as "00:00". The hour
        // field appears only when h is positive. Example: 3725 gives "01:02:05" and 125 gives
        // "02:05".
        long h = (seconds / 3600) % 100;
        long m = (seconds / 60) % 60;
        long s = seconds % 60;

        String sh = String.valueOf(h < 10 ? "0" + h : h);
        String sm = String.valueOf(m < 10 ? "0" + m : m);
        String ss = String.valueOf(s < 10 ? "0" + s : s);

        if (h > 0) {
            return sh + ":" + sm + ":" + ss;
        } else {
            return sm + ":" + ss;
        }
    }

    public static String second2HHMM(long seconds) {
        if (seconds < 0) {
            return "00小时00分钟";
        }

        // Same hour wrap as second2HHMMSS. Leftover seconds are dropped, and the Chinese hour and
        // minute suffixes are fixed text.
        long h = (seconds / 3600) % 100;
        long m = (seconds / 60) % 60;
        String sh = String.valueOf(h < 10 ? "0" + h : h);
        String sm = String.valueOf(m < 10 ? "0" + m : m);
        return sh + "小时" + sm + "分钟";
    }

    /**
     * These durations are in seconds, not milliseconds. ONE_MONTH is a flat 30 days, so ONE_YEAR
     * is 360 days.
     */
    public static final Long ONE_MINUTE = 60L;
    public static final Long ONE_HOUR = ONE_MINUTE * 60;
    public static final Long ONE_DAY = ONE_HOUR * 24;
    public static final Long ONE_MONTH = ONE_DAY * 30;
    public static final Long ONE_YEAR = ONE_MONTH * 12;

    public static String formatTime(long ts) {
        Calendar calendar = Calendar.getInstance();
        // ts is in epoch seconds. The output is yyyy-MM-dd HH:mm in the default time zone,
        // zero-padded by hand.
        calendar.setTimeInMillis(ts * 1000);
        int tempMonth = calendar.get(Calendar.MONTH) + 1;
        String month = String.valueOf(tempMonth);
        if (tempMonth < 10) {
            month = "0" + month;
        }
        int tempDay = calendar.get(Calendar.DAY_OF_MONTH);
        String day = String.valueOf(tempDay);
        if (tempDay < 10) {
            day = "0" + day;
        }

        int tempHour = calendar.get(Calendar.HOUR_OF_DAY);
        String hour = String.valueOf(tempHour);
        if (tempHour < 10) {
            hour = "0" + hour;
        }

        int tempMinute = calendar.get(Calendar.MINUTE);
        String minute = String.valueOf(tempMinute);
        if (tempMinute < 10) {
            minute = "0" + minute;
        }
        int tempYear = calendar.get(Calendar.YEAR);
        return String.valueOf(tempYear + "-" + month + "-" + day + " " + hour + ":" + minute);
    }

    public static String getPrevMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.add rolls the year, so in January this gives the previous year followed by
        // "-12".
        calendar.add(Calendar.MONTH, -1);
        int tempMonth = calendar.get(Calendar.MONTH) + 1;
        String month = String.valueOf(tempMonth);
        if (tempMonth < 10) {
            month = "0" + month;
        }
        int tempYear = calendar.get(Calendar.YEAR);
        return String.valueOf(tempYear + "-" + month);
    }


    public static String formatTimeOnlyShowDate(long ts) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ts * 1000);
        int tempMonth = calendar.get(Calendar.MONTH) + 1;
        String month = String.valueOf(tempMonth);
        if (tempMonth < 10) {
            month = "0" + month;
        }
        int tempDay = calendar.get(Calendar.DAY_OF_MONTH);
        String day = String.valueOf(tempDay);
        if (tempDay < 10) {
            day = "0" + day;
        }

        int tempYear = calendar.get(Calendar.YEAR);
        return String.valueOf(tempYear + "-" + month + "-" + day);
    }

    public static String formatTimeOnlyShowDate2(long ts) {
        Calendar calendar = Calendar.getInstance();
        // Same as formatTimeOnlyShowDate, but separated by dots.
        calendar.setTimeInMillis(ts * 1000);
        int tempMonth = calendar.get(Calendar.MONTH) + 1;
        String month = String.valueOf(tempMonth);
        if (tempMonth < 10) {
            month = "0" + month;
        }
        int tempDay = calendar.get(Calendar.DAY_OF_MONTH);
        String day = String.valueOf(tempDay);
        if (tempDay < 10) {
            day = "0" + day;
        }

        int tempYear = calendar.get(Calendar.YEAR);
        return String.valueOf(tempYear + "." + month + "." + day);
    }

    public static String formatTimeOnlyShowTime(long ts) {
        Calendar calendar = Calendar.getInstance();
        // Gives the 24-hour HH:mm of an epoch-seconds value.
        calendar.setTimeInMillis(ts * 1000);
        int tempHour = calendar.get(Calendar.HOUR_OF_DAY);
        String hour = String.valueOf(tempHour);
        if (tempHour < 10) {
            hour = "0" + hour;
        }

        int tempMinute = calendar.get(Calendar.MINUTE);
        String minute = String.valueOf(tempMinute);
        if (tempMinute < 10) {
            minute = "0" + minute;
        }
        return String.valueOf(hour + ":" + minute);
    }


    //当前时间的小时数
    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    //当前时间 与 小时数 的时间差 毫秒
    public static long getTimeDiffToHour(int hour) {
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Returns milliseconds since local midnight minus the given hour, as an absolute value, so
        // a past hour and a future hour at the same distance give the same result. Example: at
        // 10:30 with hour 12, |37800000 - 43200000| = 5400000. The int sum stays below 86400000,
        // so it can't overflow before the long cast.
        return Math.abs((long) (calendar.get(Calendar.HOUR_OF_DAY) * 3600 * 1000
                + calendar.get(Calendar.MINUTE) * 60 * 1000
                + calendar.get(Calendar.SECOND) * 1000) + calendar.get(Calendar.MILLISECOND)
                - hour * 3600 * 1000);
    }

    /**
     * offDays 偏移的天数
     */
    public static String getOffDaysDate(SimpleDateFormat sFormat, int offDays) {
        Calendar calendar = Calendar.getInstance();
        // Shifts the current time by offDays days, going back when negative and rolling across
        // month and year ends. It then formats with the caller's formatter, keeping the time of
        // day.
        calendar.add(Calendar.DAY_OF_YEAR, offDays);
        Date endDate = calendar.getTime();
        return sFormat.format(endDate);
    }

    /**
     * 倒计时
     */
    public static String showLeftTime(Context context, long msec) {
        // Despite the parameter name, the thresholds are the second-based ONE_* constants, so the
        // value is read as seconds. pobai_42 follows minute counts and pobai_41 follows hour
        // counts, and any value from 1 to 59 shows as 1 minute. Example: 5400 gives h=1 and m=30,
        // printed as the hour part then the minute part, while 7200 gives hours only.
        if (msec <= 0) {
            return "0" + context.getString(R_2.string.pobai_42);
        } else if (msec < ONE_MINUTE) {
            return "1" + context.getString(R_2.string.pobai_42);
        } else if (msec < ONE_HOUR) {
            return msec / 60 + context.getString(R_2.string.pobai_42);
        } else {
            long h = msec / ONE_HOUR;
            long m = (msec % ONE_HOUR) / ONE_MINUTE;
            if (m == 0) {
                return h + context.getString(R_2.string.pobai_41);
            } else {
                return h + context.getString(R_2.string.pobai_41) + " " + m + context.getString(R_2.string.pobai_42);
            }
        }
    }

    public static boolean between(int aa, int bb, int cc) {
        // Tests the half-open range [bb, cc). When bb >= cc the range wraps, as for hours 22 to 6,
        // where 23 and 3 are inside and 10 is not. When bb equals cc, every value is inside.
        if (bb < cc) {
            if (aa >= bb && aa < cc) {
                return true;
            } else {
                return false;
            }
        } else {
            return aa >= bb || aa < cc;
        }
    }
}
