/*
 * Static string helpers that tolerate null, clip substrings to the string's length, show text or a
 * fallback in a TextView, and measure width with Chinese characters counted double or GBK bytes
 * capped.
 */
package com.cyvarel.live.roomsdk.room.infra.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;

public class StringUtil {

    // substring
    public static String substring(String src, int start, int end) {
        // A start past the end gives "" and end is clamped to the length, so substring("abc", 1,
        // 10) gives "bc".
        if (src.length() < start) return "";
        end = src.length() < end ? src.length() : end;
        return src.substring(start, end);
    }

    public static String notNull(String str) {
        if (str == null) {
            return "";
        } else return str;
    }

    /**
     * Null or empty text hides the view and returns false. Otherwise the view is made visible, the
     * text is set and true is returned.
     */
    public static boolean setText(TextView tv, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
            return false;
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
            return true;
        }
    }

    /**
     * Empty text shows the string resource id instead. Otherwise newlines become spaces, so "a\nb"
     * is shown as "a b".
     */
    public static boolean setText(TextView tv, CharSequence text, int id) {
        if (TextUtils.isEmpty(text)) {
            tv.setText(id);
            return false;
        } else {
            String value = text.toString().replaceAll("\n", " ");
            tv.setText(value);
            return true;
        }
    }

    public static boolean setText(TextView tv, CharSequence text, String holder) {
        // A null TextView returns false without doing anything; null or empty text shows the
        // holder string.
        if (tv == null) return false;
        if (TextUtils.isEmpty(text)) {
            tv.setText(holder);
            return false;
        } else {
            tv.setText(text);
            return true;
        }
    }

    public static String appendString(String... array) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null or empty array gives "", and null entries are skipped, so ("a", null, "b") gives
        // "ab".
        if (array != null && array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                String s = array[i];
                if (s != null) {
                    stringBuilder.append(s);
                }
            }
        }
        return stringBuilder.toString();
    }

    public static String repeat(String param, int times) {
        StringBuffer sb = new StringBuffer();
        // Zero or negative times gives "".
        for (int i = 0; i < times; i++) {
            sb.append(param);
        }
        return sb.toString();
    }

    public static boolean contains(String str1, String str2) {
        // Null or empty on either side always gives false, even where str1 is empty and str2 is
        // empty.
        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)){
            return false;
        } else {
            return str1.contains(str2);
        }
    }

    // 中文字符算两个字符，其他字符算一个字符
    public static int length(String content){
        // Each UTF-16 char in the range U+4E00 to U+9FA5 counts as 2 and any other char counts as
        // 1, so "a中" has length 3.
        int itemCharsCount = 0;

        for (int x=0; x<content.length(); x++) {
            String s1 = content.substring(x, x+1);

            if(s1.matches("[\\u4e00-\\u9fa5]")){
                itemCharsCount+=2;
            }else{
                itemCharsCount+=1;
            }
        }
        return itemCharsCount;
    }

    public static String LeftStr(String content, int maxChars) {
        // Null gives "". Otherwise the string is cut to maxChars chars, then shortened one char at
        // a time until its GBK bytes fit in maxChars. For "中文ab" with 4, the first cut is 6 bytes,
        // "中文a" is 5, and "中文" is 4, which is returned. If GBK is unsupported, the first cut is
        // returned as it is.
        if (content == null) {
            return "";
        }
        //1、自动截取法
        String s = content.substring(0, Math.min(content.length(), maxChars));
        try {
            //2、计算截取后的字符串所占字节数（GBK），超出则逐个缩短
            int length = s.getBytes("GBK").length;
            int end = maxChars;
            while (length > maxChars) {
                end--;
                s = content.substring(0, Math.min(end, content.length()));
                length = s.getBytes("GBK").length;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String notNull(String str, String dftStr) {
        if (str == null) {
            return dftStr;
        } else {
            return str;
        }
    }
}
