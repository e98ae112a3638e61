/*
 * Parses strings into numbers with fixed fallbacks, shortens large counts into unit-suffixed
 * strings, and turns second counts into countdown or remaining-time text. The count formatters
 * choose a Chinese or Western unit scale from the current activity's language through
 * LanguageHelper. They then pass that choice as a flag to a ...ZhStr method, and the Number
 * overloads widen to double and reuse the same path. Localized units and time labels are string
 * resources read through the current activity; two methods fall back to
 * AppBasicController.instance. The scaling formatters catch any exception and return "--", and no
 * state is kept between calls.
 */
package com.cyvarel.live.base.infra.util.time;

import android.content.Context;

import com.cyvarel.live.base.infra.language.LanguageHelper;
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils;
import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.util.room.proxy.common.AppBasicController;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtils {
    /**
     * A whole value prints without a fraction: 3.0 becomes "3" and 2.5 stays "2.5". The long cast
     * truncates, so the equality holds only for integral values inside the long range; every other
     * value uses Double's own text.
     */
    public static String getLongStr(double num) {
        long l = (long) num;
        if (num == l) {
            return String.valueOf(l);
        } else {
            return String.valueOf(num);
        }
    }

    public static int parseInt(String str) {
        return parseInt(str, 0);
    }

    /**
     * Any failure, including null, blank or out-of-range text such as "3000000000", returns
     * defaultValue instead of throwing.
     */
    public static int parseInt(String str, int defaultValue) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    /**
     * Returns 0 on any parse failure, so a failed parse can't be told apart from a real zero.
     */
    public static long parseLong(String str) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Unlike the int and long parsers, a failed parse here returns 1, not 0.
     */
    public static float parseFloat(String str) {
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
        }
        return 1;
    }

    /**
     * Same test as getLongStr, so it gives the same output for every input.
     */
    public static String getIntegerStr(double num) {
        long l = (long) num;
        if (num == l) {
            return String.valueOf(l);
        } else {
            return String.valueOf(num);
        }
    }

    public static String getStepStr(double num) {
        // isZH is true when no activity is current, or when the activity's language is none of
        // English, Korean or right-to-left. So a missing activity selects the isZH branch here,
        // while getTwoStepStr and getOneStepStr select the Western branch in that case.
        boolean isZH = !(ActivityInstanceUtils.getCurrentActivity() != null && (LanguageHelper.getInstance().isEn(ActivityInstanceUtils.getCurrentActivity())
                || LanguageHelper.getInstance().isKr(ActivityInstanceUtils.getCurrentActivity())
                || LanguageHelper.getInstance().isRtlLanguage(ActivityInstanceUtils.getCurrentActivity())));
        return getStepZhStr(num, isZH);
    }

    public static String getStepZhStr(double num, boolean isZH) {
        String strDX = "";
        Context context = ActivityInstanceUtils.getCurrentActivity();
        try {
            if (isZH) {
                // Units of 10^8 and 10^4 come from string resources. Example: 123456 divides to
                // 12.3456, Math.round(123.456)=123 gives 12.3, and it prints "12.3" plus the
                // ten-thousand unit. Math.abs lets negatives pick the same unit and keep their
                // sign.
                if (Math.abs(num) >= 100000000) {
                    strDX = context.getString(R_2.string.xlvs_hundred_million);
                    num = num / (100000000);
                } else if (Math.abs(num) >= 10000) {
                    strDX = context.getString(R_2.string.xlvs_ten_tthousand);
                    num = num / (10000);
                }
                int intNum = (int) num;
                // Integral results skip decimals, so 50000 prints as "5" plus the unit. The int
                // cast keeps this test false for scaled values beyond the int range, and those go
                // to the formatter.
                if (num == intNum) {
                    return intNum + strDX;
                }
                // Locale.US symbols force a dot separator whatever the device locale. The pattern
                // always prints exactly one fraction digit.
                DecimalFormat df1 = new DecimalFormat("###########0.0", new DecimalFormatSymbols(Locale.US));
                return df1.format(Math.round(num * 10) / 10.0) + strDX;

            } else {
                // Western scale: B, M and K, where K starts at 10,000, so 1,000 to 9,999 print in
                // full. Example: 12345 divides to 12.345 and prints "12.3K". No Math.round is
                // applied here, so the last digit follows DecimalFormat's default half-even
                // rounding.
                if (Math.abs(num) >= 1_000_000_000) {
                    strDX = "B";
                    num = num / (1000_000_000);
                } else if (Math.abs(num) >= 1000_000) {
                    strDX = "M";
                    num = num / (1000_000);
                } else if (Math.abs(num) >= 10_000) {
                    strDX = "K";
                    num = num / (1000);
                }
                int intNum = (int) num;
                if (num == intNum) {
                    return intNum + strDX;
                }
                DecimalFormat df5 = new DecimalFormat("###########0.0", new DecimalFormatSymbols(Locale.US));

                return df5.format(num) + strDX;
            }
        } catch (Exception e) {
        }
        return "--";
    }


    public static String getTwoStepStr(double num) {
        // isZH is true only when an activity is current and its language isn't English, so Korean
        // and right-to-left languages get the isZH branch from this entry point.
        boolean isZH = !(ActivityInstanceUtils.getCurrentActivity() == null || LanguageHelper.getInstance().isEn(ActivityInstanceUtils.getCurrentActivity()));
        return getTwoStepZhStr(num, isZH);
    }


    public static String getOneStepStr(double num) {
        // isZH needs a current activity whose language is none of English, Korean or
        // right-to-left. Passing step=true selects half-up rounding to one decimal.
        boolean isZH = !(ActivityInstanceUtils.getCurrentActivity() == null || LanguageHelper.getInstance().isEn(ActivityInstanceUtils.getCurrentActivity())
                || LanguageHelper.getInstance().isKr(ActivityInstanceUtils.getCurrentActivity())
                || LanguageHelper.getInstance().isRtlLanguage(ActivityInstanceUtils.getCurrentActivity()));

        return getOneStepZhStr(num, isZH, true);
    }

    /**
     * step chooses between half-up rounding of tenths with Math.round and truncation toward zero
     * with RoundingMode.DOWN: 12.38 gives "12.4" with step and "12.3" without.
     */
    public static String getOneStepZhStr(double num, boolean isZH, boolean step) {
        String strDX = "";
        Context context = ActivityInstanceUtils.getCurrentActivity();
        try {
            if (isZH) {
                if (Math.abs(num) >= 100000000) {
                    strDX = context.getString(R_2.string.xlvs_hundred_million);
                    num = num / (100000000);
                } else if (Math.abs(num) >= 10000) {
                    strDX = context.getString(R_2.string.xlvs_ten_tthousand);
                    num = num / (10000);
                }
                int intNum = (int) num;
                if (num == intNum) {
                    return intNum + strDX;
                }
                DecimalFormat df1 = new DecimalFormat("###########0.0", new DecimalFormatSymbols(Locale.US));
                if (step) {
                    return df1.format(Math.round(num * 10) / 10.0) + strDX;
                }
                df1.setRoundingMode(RoundingMode.DOWN);
                return df1.format(num) + strDX;

            } else {
                // Suffixes are lowercase, and "m" starts at 10,000,000, so counts below that stay
                // in thousands: 2,345,678 becomes 2345.678, which rounds to "2345.7k" with step.
                if (Math.abs(num) >= 1_000_000_000) {
                    strDX = "b";
                    num = num / (1_000_000_000.0);
                } else if (Math.abs(num) >= 10_000_000) {
                    strDX = "m";
                    num = num / (1000_000);
                } else if (Math.abs(num) >= 10_000) {
                    strDX = "k";
                    num = num / (1000);
                }
                int intNum = (int) num;
                if (num == intNum) {
                    return intNum + strDX;
                }
                DecimalFormat df5 = new DecimalFormat("###########0.0", new DecimalFormatSymbols(Locale.US));
                if (step) {
                    return df5.format(Math.round(num * 10) / 10.0) + strDX;
                }
                df5.setRoundingMode(RoundingMode.DOWN);
                return df5.format(num) + strDX;
            }
        } catch (Exception e) {
        }
        return "--";
    }

    public static String formatWithUnit(double num) {
        try {
            String strDX = "";

            // Units start at 1,000 here, and the result always has two fraction digits cut toward
            // zero: 1234 gives "1.23K" and 1000 gives "1.00K".
            if (Math.abs(num) >= 1_000_000_000) {
                strDX = "B";
                num = num / (1_000_000_000L);
            } else if (Math.abs(num) >= 1_000_000) {
                strDX = "M";
                num = num / (1_000_000L);
            } else if (Math.abs(num) >= 1_000) {
                strDX = "K";
                num = num / (1000.00);
            } else {
                // Only below 1000 does an integral value print without decimals. A fraction such
                // as 12.5 still falls through and prints "12.50" with no unit.
                long intNum = (long) num;
                if (num == intNum) {
                    return String.format(Locale.US, "%d", intNum);
                }
            }
            DecimalFormat df5 = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            df5.setRoundingMode(RoundingMode.DOWN);
            return df5.format(num) + strDX;
        } catch (Exception e) {
        }
        return "--";
    }

    public static String getTwoStepZhStr(double num, boolean isZH) {
        String strDX = "";
        Context context = ActivityInstanceUtils.getCurrentActivity();
        try {
            if (isZH) {
                if (Math.abs(num) >= 100000000) {
                    strDX = context.getString(R_2.string.xlvs_hundred_million);
                    num = num / (100000000);
                } else if (Math.abs(num) >= 10000) {
                    strDX = context.getString(R_2.string.xlvs_ten_tthousand);
                    num = num / (10000);
                }
                int intNum = (int) num;
                if (num == intNum) {
                    return intNum + strDX;
                }
                // The pattern prints up to two fraction digits, drops trailing zeros and truncates
                // toward zero: 12.3456 gives "12.34" and 12.30 gives "12.3".
                DecimalFormat df1 = new DecimalFormat("############.##", new DecimalFormatSymbols(Locale.US));
                df1.setRoundingMode(RoundingMode.DOWN);
                return df1.format(num) + strDX;
            } else {
                // Same thresholds and lowercase suffixes as the Western branch of getOneStepZhStr.
                if (Math.abs(num) >= 1_000_000_000) {
                    strDX = "b";
                    num = num / (1_000_000_000.0);
                } else if (Math.abs(num) >= 10_000_000) {
                    strDX = "m";
                    num = num / (1000_000);
                } else if (Math.abs(num) >= 10_000) {
                    strDX = "k";
                    num = num / (1000);
                }
                int intNum = (int) num;
                if (num == intNum) {
                    return intNum + strDX;
                }
                DecimalFormat df5 = new DecimalFormat("############.##", new DecimalFormatSymbols(Locale.US));
                df5.setRoundingMode(RoundingMode.DOWN);
                return df5.format(num) + strDX;
            }
        } catch (Exception e) {
        }
        return "--";
    }

    public static String getCountdownString(int s) {
        StringBuilder countStr = new StringBuilder("· ");
        // The comparisons are strict, so exactly 3600 shows as "60min0s" and exactly 60 as "60s".
        // Example: 3725 gives "· 1h2min5s".
        if (s > 3600) {
            int h = s / 3600;
            countStr.append(h).append("h");
            s -= 3600 * h;
        }
        if (s > 60) {
            int min = s / 60;
            countStr.append(min).append("min");
            s -= min * 60;
        }
        countStr.append(s).append("s");
        return countStr.toString();
    }

    public static String getEndTimeString(long s) {
        // When no activity is current, AppBasicController.instance is used as the Context for the
        // resource lookups below.
        Context context = ActivityInstanceUtils.getCurrentActivity();
        if (context == null) {
            context = AppBasicController.instance;
        }
        // Picks the largest unit the value strictly exceeds and truncates to it. For example,
        // 90000 gives 1 day, exactly 86400 gives 24 hours, and 60 or less prints raw seconds.
        if (s > 24 * 60 * 60) {
            return context.getString(R_2.string.xlvs_hy_Time_d, String.valueOf(s / (24 * 60 * 60)));
        } else if (s > 60 * 60) {
            return context.getString(R_2.string.xlvs_hy_Time_h, String.valueOf(s / (60 * 60)));
        } else if (s > 60) {
            return context.getString(R_2.string.xlvs_hy_Time_min, String.valueOf(s / (60)));
        }
        return s + "s";
    }

    public static String getDayString(int days) {
        Context context = ActivityInstanceUtils.getCurrentActivity();
        if (context == null) {
            context = AppBasicController.instance;
        }
        // Zero and negative counts also use the single-day string.
        if (days > 1) {
            return context.getString(R_2.string.xlvs_hy_Days, String.valueOf(days));
        } else {
            return context.getString(R_2.string.xlvs_hy_One_Day);
        }
    }


    public static String getCountdownString2(long s) {
        StringBuilder countStr = new StringBuilder();
        // Hours are always zero-padded to two digits; minutes and seconds are padded only when a
        // field comes before them. Example: 3725 gives "01:02:05", 125 gives "2:05" and 5 gives
        // "5".
        if (s > 3600) {
            long h = s / 3600;
            if (h < 10) {
                countStr.append("0");
            }
            countStr.append(h).append(":");
            s -= 3600 * h;
        }
        if (s > 60) {
            long min = s / 60;
            if (min < 10 && countStr.length() > 0) {
                countStr.append("0");
            }
            countStr.append(min).append(":");
            s -= min * 60;
        }
        if (s < 10 && countStr.length() > 0) {
            countStr.append("0");
        }
        countStr.append(s);
        return countStr.toString();
    }

    public static String getCountdownString3(Context context, int s) {
        StringBuilder countStr = new StringBuilder();
        // Same breakdown as getCountdownString plus a day field, with every unit label read from
        // resources. Each field appears only when the remainder strictly exceeds its unit; seconds
        // always appear.
        if (s > 3600 * 24) {
            int d = s / (3600 * 24);
            countStr.append(d).append(context.getString(R_2.string.xlvs_time_unit_day));
            s -= 3600 * 24 * d;
        }
        if (s > 3600) {
            int h = s / 3600;
            countStr.append(h).append(context.getString(R_2.string.xlvs_time_unit_hour));
            s -= 3600 * h;
        }
        if (s > 60) {
            int min = s / 60;
            countStr.append(min).append(context.getString(R_2.string.xlvs_time_unit_min));
            s -= min * 60;
        }
        countStr.append(s).append(context.getString(R_2.string.xlvs_time_unit_second));
        return countStr.toString();
    }

    public static String getCountdownString4(Context context, int s) {
        StringBuilder countStr = new StringBuilder();
        // Only days carry a unit. Hours, minutes and seconds are joined with colons and not
        // padded, so 3725 gives "1:2:5".
        if (s > 3600 * 24) {
            int d = s / (3600 * 24);
            countStr.append(d).append(context.getString(R_2.string.xlvs_time_unit_day));
            s -= 3600 * 24 * d;
        }
        if (s > 3600) {
            int h = s / 3600;
            countStr.append(h).append(":");
            s -= 3600 * h;
        }
        if (s > 60) {
            int min = s / 60;
            countStr.append(min).append(":");
            s -= min * 60;
        }
        countStr.append(s);
        return countStr.toString();
    }

    /**
     * 2天12:00:00
     */
    public static String getCountdownString5(Context context, int s) {
        // Trace of the documented example: 216000 gives 2 days with 43200 left, then 12 hours with
        // 0 left. Minutes take the else branch as "00:", and seconds pad to "00". The hour field
        // appears only when the remainder exceeds 3600, so no "00:" hour field is written.
        StringBuilder countStr = new StringBuilder();
        if (s > 3600 * 24) {
            int d = s / (3600 * 24);
            countStr.append(d).append(context.getString(R_2.string.xlvs_time_unit_day));
            s -= 3600 * 24 * d;
        }
        if (s > 3600) {
            int h = s / 3600;
            countStr.append(addZeroForNum(h + "", 2)).append(":");
            s -= 3600 * h;
        }
        if (s > 60) {
            int min = s / 60;
            countStr.append(addZeroForNum(min + "", 2)).append(":");
            s -= min * 60;
        } else {
            countStr.append("00:");
        }
        countStr.append(addZeroForNum(s + "", 2));
        return countStr.toString();
    }

    public static String addZeroForNum(String str, int strLength) {
        // Left-pads with '0' one character at a time until the string reaches strLength: ("7", 2)
        // gives "07". Strings that are already as long or longer come back unchanged.
        int strLen = str.length();
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(str);// 左补0
                str = sb.toString();
                strLen = str.length();
            }
        }
        return str;
    }

    public static String formatMax2Decimal(double num) {
        // No locale is passed, so the separator follows the default locale. It prints up to two
        // fraction digits and drops trailing zeros: 1.234 gives "1.23" and 3.0 gives "3".
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(num);
    }

    /*
     * Number forms of the formatters, for Kotlin callers that hold an Int, Long or Float (Kotlin
     * does not widen them to double).
     */
    public static String getStepStr(Number num) {
        return getStepStr(num.doubleValue());
    }

    public static String getTwoStepStr(Number num) {
        return getTwoStepStr(num.doubleValue());
    }

    public static String getOneStepStr(Number num) {
        return getOneStepStr(num.doubleValue());
    }

    public static String getOneStepZhStr(Number num, boolean isZH, boolean step) {
        return getOneStepZhStr(num.doubleValue(), isZH, step);
    }

    public static String formatWithUnit(Number num) {
        return formatWithUnit(num.doubleValue());
    }

    public static String formatMax2Decimal(Number num) {
        return formatMax2Decimal(num.doubleValue());
    }
}
