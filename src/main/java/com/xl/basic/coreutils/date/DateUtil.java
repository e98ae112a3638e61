package com.xl.basic.coreutils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on epoch milliseconds, in the device's time zone.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** Formats the time with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd". */
    public static String formatDate(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
    }

    /** Whether both times fall on the same calendar day. */
    public static boolean isTheSameDay(long timeMillis1, long timeMillis2) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(timeMillis1);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(timeMillis2);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
