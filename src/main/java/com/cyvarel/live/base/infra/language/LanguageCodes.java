/*
 * Maps native language display names to short language codes and to Locale objects, and compares
 * locales by language and country. languageCodeOfName turns a name into a code, and
 * localeOfLanguage chains through it to pick one of the LOCALE_ constants. The isEqual methods
 * fall back from exact equality to comparing normalized language parts or lower-cased country
 * parts. LanguageConfiguration relies on isEqualLanguageAndCountry to decide whether the default
 * locale needs to change.
 */
package com.cyvarel.live.base.infra.language;

import android.text.TextUtils;

import com.cyvarel.live.util.log.HyLog;

import java.util.Locale;
import java.util.Objects;

public class LanguageCodes {

    /**
     * These codes are this module's own strings; localeOfLanguage maps each one to an explicit
     * LOCALE_ constant rather than building a Locale from the code.
     */
    public static final String LANG_CODE_SIMPLE_CHINESE = "cn-ZH";
    public static final String LANG_CODE_TRADITION_CHINESE = "tw-ZH";
    public static final String LANG_CODE_EN = "en";

    public static final String LANG_CODE_AR = "ar";

    public static final String LANG_CODE_KR = "kr";

    public static final String LANG_CODE_VN = "vn";

    /**
     * Every name here is written in Chinese characters, and languageCodeOfName matches input
     * against these exact strings.
     */
    public static final String NATIVE_NAME_SIMPLE_CHINESE = "简体中文";
    public static final String NATIVE_NAME_TRADITION_CHINESE = "繁體中文";

    public static final String NATIVE_NAME_EN = "英文";

    public static final String NATIVE_NAME_AR = "阿拉伯语";

    public static final String NATIVE_NAME_KR = "韩语";

    public static final String NATIVE_NAME_VN = "越南语";

    public static final String TYPE_SIMPLIFIED_CHINESE = "simple";
    public static final String TYPE_TRADITIONAL_CHINESE = "traditional";

    public static final Locale LOCALE_ZH = Locale.SIMPLIFIED_CHINESE;

    public static final Locale LOCALE_ZH_TW = Locale.TRADITIONAL_CHINESE;

    public static final Locale LOCALE_EN = Locale.ENGLISH;

    /**
     * Arabic pairs the ar language with an EG country, while Vietnamese uses vi with no country,
     * so isEqualLanguageAndCountry treats ar-EG and plain ar as different.
     */
    public static final Locale LOCALE_AR = new Locale(LANG_CODE_AR, "EG");

    public static final Locale LOCALE_KR = Locale.KOREAN;

    public static final Locale LOCALE_VN = new Locale("vi");

    /**
     * Tests each native name in turn and returns the first matching code; a null or empty name, or
     * any string not listed, yields defaultCode, e.g. 英文 gives en.
     */
    public static String languageCodeOfName(String languageName, String defaultCode) {

        if (!TextUtils.isEmpty(languageName)) {
            if (NATIVE_NAME_SIMPLE_CHINESE.equals(languageName)
                    || NATIVE_NAME_SIMPLE_CHINESE.equalsIgnoreCase(languageName)) {
                return LANG_CODE_SIMPLE_CHINESE;
            }

            if (NATIVE_NAME_TRADITION_CHINESE.equals(languageName)
                    || NATIVE_NAME_TRADITION_CHINESE.equalsIgnoreCase(languageName)) {
                return LANG_CODE_TRADITION_CHINESE;
            }

            if (NATIVE_NAME_EN.equals(languageName)
                    || NATIVE_NAME_EN.equalsIgnoreCase(languageName)) {
                return LANG_CODE_EN;
            }

            if (NATIVE_NAME_AR.equals(languageName)
                    || NATIVE_NAME_AR.equalsIgnoreCase(languageName)) {
                return LANG_CODE_AR;
            }

            if (NATIVE_NAME_KR.equals(languageName)
                    || NATIVE_NAME_KR.equalsIgnoreCase(languageName)) {
                return LANG_CODE_KR;
            }
            if (NATIVE_NAME_VN.equals(languageName)
                    || NATIVE_NAME_VN.equalsIgnoreCase(languageName)) {
                return LANG_CODE_VN;
            }
        }

        return defaultCode;
    }

    public static Locale localeOfLanguage(String nativeLangName, Locale defaultLocale) {
        if (!TextUtils.isEmpty(nativeLangName)) {

            // An empty default lets an unrecognized name be told apart, so the caller's
            // defaultLocale is kept.
            String languageCode = languageCodeOfName(nativeLangName, "");

            if (!TextUtils.isEmpty(languageCode)) {
                // The switch covers every code languageCodeOfName can return, so each recognized
                // name replaces defaultLocale with its LOCALE_ constant before logging.
                switch (languageCode) {
                    case LanguageCodes.LANG_CODE_SIMPLE_CHINESE:
                        defaultLocale = LanguageCodes.LOCALE_ZH;
                        break;
                    case LanguageCodes.LANG_CODE_TRADITION_CHINESE:
                        defaultLocale = LanguageCodes.LOCALE_ZH_TW;
                        break;
                    case LanguageCodes.LANG_CODE_EN:
                        defaultLocale = LanguageCodes.LOCALE_EN;
                        break;
                    case LanguageCodes.LANG_CODE_AR:
                        defaultLocale = LanguageCodes.LOCALE_AR;
                        break;
                    case LanguageCodes.LANG_CODE_KR:
                        defaultLocale = LanguageCodes.LOCALE_KR;
                        break;
                    case LanguageCodes.LANG_CODE_VN:
                        defaultLocale = LanguageCodes.LOCALE_VN;
                        break;
                }
                HyLog.d("LanguageLog", "localeOfLanguage:" + defaultLocale);
                return defaultLocale;
            }
        }
        return defaultLocale;
    }

    /**
     * Equal strings, including both null, match first; otherwise both must be non-empty, and each
     * is wrapped in a Locale so getLanguage normalizes case, e.g. "EN" and "en" compare equal.
     */
    public static boolean isEqualLanguage(String language1, String language2) {
        if (TextUtils.equals(language1, language2)) {
            return true;
        }

        if (TextUtils.isEmpty(language1) || TextUtils.isEmpty(language2)) {
            return false;
        }

        return TextUtils.equals(new Locale(language1).getLanguage(),
                new Locale(language2).getLanguage());
    }

    /**
     * Delegates to the string form using only the language parts, so en-US and en-GB count as
     * equal here.
     */
    public static boolean isEqualLanguage(Locale locale1, Locale locale2) {
        if (Objects.equals(locale1, locale2)) {
            return true;
        }

        if (locale1 == null || locale2 == null) {
            return false;
        }

        String language1 = locale1.getLanguage();
        String language2 = locale2.getLanguage();

        return isEqualLanguage(language1, language2);
    }

    /**
     * Compares case-insensitively, so "eg" and "EG" match, but null or empty against a non-empty
     * code does not.
     */
    public static boolean isEqualCountryCode(String countryCode1, String countryCode2) {
        if (TextUtils.equals(countryCode1, countryCode2)) {
            return true;
        }

        if (TextUtils.isEmpty(countryCode1) || TextUtils.isEmpty(countryCode2)) {
            return false;
        }

        return TextUtils.equals(countryCode1.toLowerCase(), countryCode2.toLowerCase());
    }

    /**
     * Requires both language and country to match; a null locale matches only another null.
     */
    public static boolean isEqualLanguageAndCountry(Locale locale1, Locale locale2) {
        if (Objects.equals(locale1, locale2)) {
            return true;
        }

        if (locale1 == null || locale2 == null) {
            return false;
        }

        return LanguageCodes.isEqualLanguage(locale1.getLanguage(),
                locale2.getLanguage())
                && LanguageCodes.isEqualCountryCode(locale1.getCountry(),
                locale2.getCountry());
    }
}
