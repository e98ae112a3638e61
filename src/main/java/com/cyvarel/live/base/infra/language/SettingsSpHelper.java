/*
 * Wraps a "settings" Preferences file in one shared instance that is created on first use and
 * stores the chosen language name and two system-locale strings under fixed keys. The first
 * getInstance call needs a non-null Context, and that context's application context backs the
 * instance from then on; later calls ignore their argument. A read of the chosen language is
 * logged only when its value differs from the previous read.
 */
package com.cyvarel.live.base.infra.language;

import android.content.Context;
import android.text.TextUtils;

import com.cyvarel.live.util.log.HyLog;
import com.xl.basic.coreutils.android.Preferences;

public class SettingsSpHelper {
    private static SettingsSpHelper mInstance;
    private Preferences mPreferences;

    private static final String SHARED_PREFERENCES_NAME = "settings";
    private static final String KEY_CHECKED_LANGUAGE_NAME = "key_checked_language_name";
    private static final String KEY_SYSTEM_LOCAL_LANGUAGE_NAME = "key_system_local_language_name";
    private static final String KEY_SYSTEM_LOCAL_LANGUAGE_COUNTRY_NAME = "key_system_local_language_country_name";
    /**
     * Last value logged by getLanguageFromSP. It starts as null, so a first read that returns null
     * is not logged.
     */
    private String mLastLoggedLanguageFromSp = null;

    private SettingsSpHelper(Context context) {
        mPreferences = new Preferences(context, SHARED_PREFERENCES_NAME);
    }

    public static SettingsSpHelper getInstance(Context context) {
        if (mInstance == null) {
            // Stores the application context, not the caller's, because the instance lives for the
            // whole process.
            mInstance = new SettingsSpHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    public Preferences getSharedPreferences() {
        return mPreferences;
    }

    public void saveLanguageToSP(String checkedLanguageName) {
        // LanguageHelper.switchLanguage writes here, as does the DSP-to-SP copy in
        // resolveStartupLanguage and getCountryLanguage.
        mPreferences.putString(KEY_CHECKED_LANGUAGE_NAME, checkedLanguageName);
        HyLog.d("LanguageLog", "SettingsSpHelper.saveLanguageToSP value=" + checkedLanguageName, true);
    }

    public String getLanguageFromSP() {
        // LanguageHelper reads this on most language queries, so logging goes through the change
        // check below to keep the log short.
        String language = mPreferences.getString(KEY_CHECKED_LANGUAGE_NAME);
        logLanguageFromSpIfChanged(language);
        return language;
    }

    private void logLanguageFromSpIfChanged(String language) {
        if (TextUtils.equals(mLastLoggedLanguageFromSp, language)) {
            return;
        }
        mLastLoggedLanguageFromSp = language;
        HyLog.d("LanguageLog", "SettingsSpHelper.getLanguageFromSP value=" + language, true);
    }

    public String getSystemLocalLanguageFromSP() {
        return mPreferences.getString(KEY_SYSTEM_LOCAL_LANGUAGE_NAME);
    }

    public void saveSystemLocalLanguageFromSP(String systemLocalLanguageName) {
        mPreferences.putString(KEY_SYSTEM_LOCAL_LANGUAGE_NAME, systemLocalLanguageName);
    }

    public String getSystemLocalLanguageCountryFromSP() {
        return mPreferences.getString(KEY_SYSTEM_LOCAL_LANGUAGE_COUNTRY_NAME);
    }

    public void saveSystemLocalLanguageCountryFromSP(String systemLocalLanguageCountryName) {
        mPreferences.putString(KEY_SYSTEM_LOCAL_LANGUAGE_COUNTRY_NAME, systemLocalLanguageCountryName);
    }
}
