/*
 * Static helpers for comparing dotted version strings, opening a Play Store page with a browser
 * fallback, and formatting counts, distances, nicknames and durations for display. Both store
 * methods follow the same path. They first try a market URI restricted to the Play Store app. If
 * that fails, they open a web URL only when some activity resolves it, with a toast either way.
 * Exceptions from the store methods are swallowed.
 */
package com.cyvarel.live.roomsdk.room.infra.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cyvarel.live.base.infra.util.notification.TBBaseUtils;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.roomsdk.room.RoomResources;

import java.math.BigDecimal;
import java.util.Formatter;
import java.util.Locale;

public class TBUtils extends TBBaseUtils {

    /**
     * 判断是否需要升级版本
     *
     * @param currentVersionName 当前版本
     * @param newVersionName     新版本
     */
    public static boolean checkNeedUpdate(String currentVersionName, String newVersionName) {
        // An empty new version never needs an update.
        if (TextUtils.isEmpty(newVersionName)) {
            return false;
        }
        String[] local = currentVersionName.split("\\.");
        String[] serve = newVersionName.split("\\.");
        if (local == null || serve == null) {
            return false;
        }
        // Segments are compared as ints from the left, and the first difference decides. For
        // example, "1.2.10" against "1.3" returns true at the second segment. If all shared
        // segments are equal, more server segments mean an update, so "1.2" against "1.2.0" is
        // true. A non-numeric segment makes parseInt throw NumberFormatException out of this
        // method.
        int locapl = local.length;
        int serpl = serve.length;
        //逐段比较公共部分，服务端较大则有升级
        for (int i = 0; i < Math.min(locapl, serpl); i++) {
            if (Integer.parseInt(serve[i]) > Integer.parseInt(local[i])) {
                return true;
            }

            if (Integer.parseInt(serve[i]) < Integer.parseInt(local[i])) {
                return false;
            }
        }
        //公共部分相同且服务端版本段数多于本地版本，有升级
        return serpl > locapl;
    }

    /**
     * 跳转Google Play
     */
    public static void startGooglePlayStore(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        try {
            String pkgName = context.getPackageName();
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the intent to the Play Store app makes startActivity throw when that app
            // cannot handle it. The catch then falls back to the web page.
            goToMarket.setPackage("com.android.vending");
            try {
                context.startActivity(goToMarket);
            } catch (Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
                // The web page is opened only if some activity can handle it. Otherwise only the
                // failure toast is shown.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_go_google_play_with_browser);
                    context.startActivity(intent);
                } else {
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_go_google_play_failed_without_browser);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 指定url跳转Google Play
     */
    public static void startGooglePlayStore(Context context, String url) {
        if (context == null) {
            return;
        }
        // An empty url falls back to this app's own store page.
        if (TextUtils.isEmpty(url)) {
            startGooglePlayStore(context);
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            String id = uri.getQueryParameter("id");

            if (TextUtils.isEmpty(id)) {
                id = context.getPackageName();
            }

            Uri storeUri = Uri.parse("market://details?id=" + id);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, storeUri);
            goToMarket.setPackage("com.android.vending");
            try {
                context.startActivity(goToMarket);
            } catch (Exception e) {
                // The fallback opens the given url itself, not a Play web URL built from the id.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_go_google_play_with_browser);
                    context.startActivity(intent);
                } else {
                    ToastUtil.showShort(RoomResources.string.xlvs_hy_go_google_play_failed_without_browser);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取字符串长度
     */
    public static int getStringLenth(String s) {
        // Strings of up to 10 chars return their plain length. Longer strings count any char above
        // 255 as 2, so "abcdefghij中" gives 12.
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        if (s.length() <= 10) {
            return s.length();
        } else {
            int lenth = 0;
            char[] chars = s.toCharArray();
            for (char achar : chars) {
                if (achar <= 255) {
                    lenth++;
                } else {
                    lenth += 2;
                }
            }
            return lenth;
        }
    }

    /**
     * Values under 10000 in magnitude stay as digits. Larger values are divided by 10000 as a
     * float and rounded half up to one decimal, so 12345 gives "1.2w" and -15000 gives "-1.5w".
     */
    public static String getNumStyle(long num) {
        String sign = num >= 0 ? "" : "-";
        String str =  sign+ Math.abs(num);
        num = Math.abs(num);
        if (num >= 10000) {
            str = sign + String.valueOf(new BigDecimal((float)num / 10000).setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue())+"w";
        }
        return str;
    }

    public static String getLiveNumStyle(long num) {
        String sign = num >= 0 ? "" : "-";
        String str =  sign+ Math.abs(num);
        num = Math.abs(num);
        // This switches only at 10000000 and uses an uppercase W, so 12345678 gives "1234.6W" and
        // 9999999 stays "9999999".
        if (num >= 10000000) {
            str = sign + String.valueOf(new BigDecimal((float)num / 10000).setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue())+"W";
        }
        return str;
    }

    /**
     * Takes an int and switches to the W form at 100000, so 99999 stays "99999".
     */
    public static String getBiggerNumberStyle(int num) {
        String sign = num >= 0 ? "" : "-";
        String str =  sign+ Math.abs(num);
        num = Math.abs(num);
        if (num >= 100000) {
            // For example 250000 gives "25.0W".
            str = sign + String.valueOf(new BigDecimal((float) num / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()) + "W";
        }
        return str;
    }

    /**
     * 返回表示距离的字符串
     *
     * @param distance 单位：m
     */
    public static String getFormatDistance(float distance) {
        // Values under 1000 are truncated to whole metres, so 999.9 gives "999m". From 1000 up,
        // kilometres are rounded down to one decimal, so 1999 gives "1.9km". Negative input and
        // NaN fall through to null.
        if (distance == 0) {
            return "0m";
        } else if (distance > 0) {
            if (distance < 1000) {
                return (int) distance + "m";
            } else if (distance >= 1000) {
                return new BigDecimal(distance / 1000).setScale(1, BigDecimal.ROUND_DOWN).floatValue() + "km";
            }
        }
        return null;

    }

    public static String nickNameFilter(String nickName){
        // Newlines are removed from non-empty input. Empty input comes back as "", and null
        // becomes the text "null".
        if (!TextUtils.isEmpty(nickName)){
            return nickName.replace("\n","");
        } else {
            return String.valueOf(nickName);
        }
    }

    /**
     * Width rule: alphabetic chars count 1, others 2, and control chars are dropped. ii tracks the
     * last filtered index that still fits in max. For example "abc" with max 2 gives "ab…". Null or
     * empty gives " ".
     */
    public static String nickNameParser(String nickName, int max) {
        if (TextUtils.isEmpty(nickName)) {
            return " ";
        }
        StringBuilder sb = new StringBuilder();
        char[] ca = nickName.toCharArray();
        int lenth = 0;
        int ii = 0;
        for (int i = 0; i < ca.length; i++) {
            char c = ca[i];
            if (Character.isISOControl(c)) {
                continue;
            }
            if ((int) c == 10) {
                continue;
            }
            if (Character.isAlphabetic(c)) {
                lenth++;
            } else {
                lenth += 2;
            }
            // ii is set to the index of the char about to be appended, but only while the running
            // width still fits. The increment after the loop turns it into a count of kept chars.
            // For "12ab" with max 3, digits count 2, so only "1" fits, and the result is "1…".
            if (lenth <= max) {
                ii = sb.length();
            }
            sb.append(c);
        }
        String next = sb.toString();
        ii++;
        try {
            if (next.length() <= Math.min(max, ii)) {
                return next;
            } else {
                return next.substring(0, Math.min(max, ii)) + "\u2026";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return TextUtils.isEmpty(next) ? "\u2026\u2026\u2026" : next;
        }
    }


    /**
     * 直接将时间戳格式化为 xx'(分) xx"(秒)
     * @param mill 表示毫秒数的时间戳
     */
    public static String getHMSStr(long mill) {
        // The total is split into whole minutes and leftover seconds, with no zero padding. For
        // example, 125000 gives "2'  5\"" and 5000 gives "5\"".
        long second = mill / 1000;
        long min = second / 60;
        second = second % 60;
        if (min == 0) {
            return second+"\"";
        }
        return min+"\'  "+second+"\"";
    }

    /**
     * Formats a duration in milliseconds as mm:ss, or h:mm:ss when at least one hour long.
     */
    public static String getVideoFormatDurationBy(long duration) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        String result = "";
        // For example, 3725000 ms gives "1:02:05" and 65000 gives "01:05"; digits follow the
        // default locale.
        long totalSeconds = duration / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        if (hours > 0) {
            result = mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            result = mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }

        return result;
    }

    /**
     * 添加话题段位分隔符
     */
    public static String formatTopicSection(String content) {
        // Concatenation turns a null content into the text "null" after the dot.
        return "･"+content;
    }
}
