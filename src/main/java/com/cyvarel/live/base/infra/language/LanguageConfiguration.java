/*
 * Applies a given Locale to Android resources and reads the device locale. It can either update a
 * Context's Resources in place or create a new configuration Context. Both apply paths first reset
 * the process default Locale and LocaleList through updateDefaultLocale, which skips the change
 * when language and country already match. Subclasses supply attachBaseContext and
 * updateConfiguration.
 */
package com.cyvarel.live.base.infra.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.cyvarel.live.util.log.HyLog;

import java.util.Locale;

/**
 * 独立创建一个语言包装配置。
 */

public abstract class LanguageConfiguration {
    public static final String TAG = "LanguageLog";

    public abstract Context attachBaseContext(Context base);

    public abstract void updateConfiguration(Context context);

    public static Locale getSystemLocale() {
        // updateDefaultLocale overwrites the process default list, so read the device locale from
        // the system resources instead.
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        HyLog.d(TAG, "System Locale = " + locale.getCountry() + ", " + locale.getLanguage());
        return locale;
    }

    /**
     * Writes the new locale into the Resources of the passed context itself, rather than producing
     * a new Context.
     */
    public static void updateResourcesConfigurationWithLocale(Context context, Locale locale) {

        updateDefaultLocale(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        // android 使用 context.getResources().updateConfiguration更新维护语言环境。在android新版中已经不推荐用这个方法
        configuration.setLocale(locale);
        // Setting the layout direction from the locale makes right-to-left locales such as
        // LOCALE_AR mirror layouts.
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, displayMetrics);
    }

    public static Context createConfigurationContextWithLocale(Context context, Locale locale) {

        updateDefaultLocale(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);
    }

    /**
     * Compares against the first entry of the default LocaleList; ar-EG against a default of ar-EG
     * returns early, while ar-EG against plain ar resets both defaults.
     */
    private static void updateDefaultLocale(Locale locale) {
        Locale defaultLocale = LocaleList.getDefault().get(0);
        if (LanguageCodes.isEqualLanguageAndCountry(defaultLocale, locale)) {
            return;
        }
        Locale.setDefault(locale);

        LocaleList.setDefault(new LocaleList(locale));
    }
}
