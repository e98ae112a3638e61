/*
 * Keeps the app's chosen language as a display name and turns it into a Locale for resources and
 * into a language tag for the is* checks. The name is held in two fields and saved in two stores:
 * SettingsSpHelper's preferences, which are read first, and a DspUtils entry under APP_LANGUAGE,
 * which is copied into the first store when that store is empty. switchLanguage writes both
 * stores, updates the given context's Resources, builds a new application Context through
 * attachBaseContext, and then prompts for a restart or restarts at once. initAppLanguage,
 * attachBaseContext and syncCurrentLanguageConfiguration re-read the stored name and apply it
 * again.
 */
package com.cyvarel.live.base.infra.language;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy;
import com.cyvarel.live.base.biz.config.LiveConfigHelper;
import com.cyvarel.live.base.biz.utils.DspUtils;
import com.cyvarel.live.base.biz.widget.NormalAlertDialog;
import com.cyvarel.live.base.infra.util.ui.RtlUtils;
import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.AppBasicController;
import com.xl.basic.coreutils.android.AndroidUtil;

import java.util.Locale;

public class LanguageHelper extends LanguageConfiguration {

    /**
     * Key of the DspUtils copy of the language name. switchLanguage, resolveStartupLanguage,
     * getCountryLanguage and getAppLanguageByCache all use it.
     */
    public static final String APP_LANGUAGE = "app_language";

    /**
     * The instance is built when SingletonHolder is first used, which the JVM does once under its
     * class-init lock, so getInstance needs no locking of its own.
     */
    private static class SingletonHolder {
        private static LanguageHelper sInstance = new LanguageHelper();
    }

    /**
     * Name last applied by switchLanguage or resolved from storage. Every isCurrentLanguage* check
     * and getCurrentLanguageCode compare against it. It stays null until one of those writers
     * runs.
     */
    private String mCheckedLanguage;
    /**
     * Every writer in this class sets it together with mCheckedLanguage. Only
     * setCurrentItemLanguage can make the two differ, and attachBaseContext and
     * syncCurrentLanguageConfiguration set them equal again.
     */
    private String mCurrentItemLanguage;
    /**
     * Last tag logged by getCountryLanguage, so repeated calls that give the same answer log only
     * once.
     */
    private String mLastLoggedCountryLanguage = null;

    private LanguageHelper() {
    }

    public static LanguageHelper getInstance() {
        return SingletonHolder.sInstance;
    }

    public void init(final Context context) {
    }

    /**
     * Returns the same name that getLanguageCode maps to "zh-Hant".
     */
    private String getDefaultLanguage() {
        HyLog.d("LanguageLog", "getDefaultLanguage() LanguageCodes.NATIVE_NAME_TRADITION_CHINESE");
        return "\u7e41\u9ad4\u4e2d\u6587";
    }

    /**
     * Returns the input unchanged when it is one of four names, and otherwise the default from
     * getDefaultLanguage.
     */
    private String suggestLanguageBySystemLanguage(String systemLanguageCountry) {
        if (TextUtils.equals(systemLanguageCountry, "\u7b80\u4f53\u4e2d\u6587")) {
            return "\u7b80\u4f53\u4e2d\u6587";
        } else if (TextUtils.equals(systemLanguageCountry, "\u7e41\u9ad4\u4e2d\u6587")) {
            return "\u7e41\u9ad4\u4e2d\u6587";
        } else if (TextUtils.equals(systemLanguageCountry, "\u82f1\u6587")) {
            return "\u82f1\u6587";
        } else if (TextUtils.equals(systemLanguageCountry, "\u963f\u62c9\u4f2f\u8bed")) {
            return "\u963f\u62c9\u4f2f\u8bed";
        } else {
            return "\u7e41\u9ad4\u4e2d\u6587";
        }
    }

    public boolean isCurrentLanguageSimpleChinese() {
        return "\u7b80\u4f53\u4e2d\u6587".equals(mCheckedLanguage);
    }

    public boolean isCurrentLanguageTraditionChinese() {
        return "\u7e41\u9ad4\u4e2d\u6587".equals(mCheckedLanguage);
    }

    public boolean isCurrentLanguageEn() {
        return "\u82f1\u6587".equals(mCheckedLanguage);
    }

    public boolean isCurrentLanguageAr() {
        return "\u963f\u62c9\u4f2f\u8bed".equals(mCheckedLanguage);
    }
    public boolean isCurrentLanguageKr() {
        return "\u97e9\u8bed".equals(mCheckedLanguage);
    }
    public boolean isCurrentLanguageVn() {
        return "\u8d8a\u5357\u8bed".equals(mCheckedLanguage);
    }

    public String getCheckedLanguage() {
        return mCheckedLanguage;
    }

    /**
     * Works from the in-memory name only and returns an empty string when mCheckedLanguage is null
     * or not in the list. These codes are not the tags from getCountryLanguage: the "zh-Hant" name
     * gives "tw-ZH" here.
     */
    public String getCurrentLanguageCode(){
        if (isCurrentLanguageSimpleChinese()){
            return "cn-ZH";
        }else if(isCurrentLanguageTraditionChinese()){
            return "tw-ZH";
        }else if (isCurrentLanguageEn()){
            return "en";
        }else if (isCurrentLanguageAr()){
            return "ar";
        }else if (isCurrentLanguageKr()){
            return "kr";
        }else if (isCurrentLanguageVn()){
            return "vn";
        }else {
            return "";
        }
    }

    String getCurrentItemLanguage() {
        return mCurrentItemLanguage;
    }

    void setCurrentItemLanguage(String currentItemLanguage) {
        mCurrentItemLanguage = currentItemLanguage;
    }

    public void switchLanguage(final Context context, String language) {
        // The short form always runs the full switch and shows the restart dialog.
        switchLanguage(context, language, true, true);
    }

    /**
     * @param restart 不弹窗时是否直接重启
     * @param needShowDialog 是否弹窗提示重启
     */
    public void switchLanguage(final Context context, String language, boolean restart, boolean needShowDialog) {
        // Returns early only when the name already matches both memory and SP and both flags are
        // false. If either flag is true, the whole switch runs again for the same language, so the
        // restart prompt still appears.
        if(context == null || TextUtils.isEmpty(language) || (TextUtils.equals(mCheckedLanguage,language) && TextUtils.equals(SettingsSpHelper.getInstance(context).getLanguageFromSP(), language) && !restart && !needShowDialog)){
            return;
        }
        //先更新语言变量，再进行刷新
        mCheckedLanguage = language;
        mCurrentItemLanguage = language;
        // Both stores get the name. SP is read first at startup, and DSP is only the fallback that
        // resolveStartupLanguage copies back into SP. Both are saved before attachBaseContext
        // below, which reads SP.
        SettingsSpHelper.getInstance(context).saveLanguageToSP(language);
        DspUtils.INSTANCE.saveString(context, APP_LANGUAGE, language);
        //先进行语言刷新，刷新语言后能够使新建的Context正确获取语言资源
        updateConfiguration(context, language);

        // The blank value is written with apply(), which writes to disk asynchronously. The
        // in-memory SharedPreferences already holds it when startConfig runs on the next line.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("wf_start_config_so_large", "")
                .apply();
        LiveConfigHelper.startConfig("LanguageHelper");
        //生成新的语言Context用于业务刷新获取语言包
        Context newContext = attachBaseContext(context.getApplicationContext());
        AppBasicController.updateApplicationContext(newContext);
        // The dialog has no cancel button and can't be dismissed, so its confirm button, which
        // restarts, is the only way out. With needShowDialog false and restart true, the restart
        // happens at once. With both false, only the configuration and the application context
        // change.
        if (needShowDialog) {
            NormalAlertDialog dialog = new NormalAlertDialog.Builder(context, R_2.layout.xlvs_dialog_normal_dialog)
                    .setMessage(R_2.string.setup_desc_language)
                    .setConfirm(R_2.string.ok, v -> SchemeUtilsProxy.getInstance().reStartWhenLanguageChanged(context))
                    .setCancelVisibility(View.GONE)
                    .setCancelable(false)
                    .build();
            if (dialog != null) {
                dialog.show();
            }
        }else if(restart){
            SchemeUtilsProxy.getInstance().reStartWhenLanguageChanged(context);
        }
    }

    @Override
    public void updateConfiguration(Context context) {
        // Applies the in-memory name again, and does nothing while mCheckedLanguage is null or
        // empty.
        updateConfiguration(context, mCheckedLanguage);
    }

    /**
     * Returns true only when it changed the configuration. It looks for the name in SP, then DSP,
     * then memory. Example: the stored name resolves to an Arabic locale and the context shows
     * English, so the check fails, the update runs and the call returns true. A second call then
     * finds the same locale and direction and returns false.
     */
    public boolean syncCurrentLanguageConfiguration(Context context) {
        if (context == null) {
            return false;
        }

        String resolvedLanguage = resolveStartupLanguage(context);
        if (TextUtils.isEmpty(resolvedLanguage)) {
            resolvedLanguage = mCheckedLanguage;
        }

        if (TextUtils.isEmpty(resolvedLanguage)) {
            return false;
        }

        if (!TextUtils.equals(mCheckedLanguage, resolvedLanguage)
                || !TextUtils.equals(mCurrentItemLanguage, resolvedLanguage)) {
            mCheckedLanguage = resolvedLanguage;
            mCurrentItemLanguage = resolvedLanguage;
        }

        Locale targetLocale = getLocaleFromLanguage(resolvedLanguage);
        if (isSameLocaleAndLayoutDirection(context, targetLocale)) {
            return false;
        }

        updateConfiguration(context, resolvedLanguage);
        return true;
    }

    private void updateConfiguration(Context context, String language){
        if(context == null || TextUtils.isEmpty(language)){
            return;
        }
        updateResourcesConfigurationWithLocale(context, getLocaleFromLanguage(language));
    }

    //生成语言获取的context
    @Override
    public Context attachBaseContext(Context context){
        // Returns a configuration context built from the stored name's locale and sets both fields
        // to that name. When neither store has a name, the context comes back unchanged, because
        // unlike syncCurrentLanguageConfiguration this method never falls back to the in-memory
        // name.
        if(context == null){
            return  context;
        }
        String resolvedLanguage = resolveStartupLanguage(context);
        if(!TextUtils.isEmpty(resolvedLanguage)){
            if(!TextUtils.equals(mCheckedLanguage,resolvedLanguage)
                    // 最近读取的语言与资源路字段不一致
                    || !TextUtils.equals(mCurrentItemLanguage, resolvedLanguage)){
                mCheckedLanguage = resolvedLanguage;
                mCurrentItemLanguage = resolvedLanguage;
            }

            return createConfigurationContextWithLocale(context, getLocaleFromLanguage(resolvedLanguage));
        }

        return context;
    }

    /**
     * Compares the language and country of the first configured locale, or of Locale.getDefault()
     * when the list is empty. It also requires the layout direction to match the target, so a
     * context whose locale is right but whose direction is stale still counts as different.
     */
    private boolean isSameLocaleAndLayoutDirection(Context context, Locale targetLocale) {
        Configuration currentConfig = context.getResources().getConfiguration();
        boolean isTargetLocaleMatched;
        if (currentConfig.getLocales().isEmpty()) {
            isTargetLocaleMatched = LanguageCodes.isEqualLanguageAndCountry(Locale.getDefault(), targetLocale);
        } else {
            isTargetLocaleMatched = LanguageCodes.isEqualLanguageAndCountry(
                    currentConfig.getLocales().get(0),
                    targetLocale
            );
        }
        return isTargetLocaleMatched
                && currentConfig.getLayoutDirection() == TextUtils.getLayoutDirectionFromLocale(targetLocale);
    }

    /**
     * Returns the SP name, else the DSP name, else null. A DSP hit is written into SP, so later
     * reads are answered from SP.
     */
    private String resolveStartupLanguage(Context context) {
        // SP 为主源，DSP 仅用于对 SP 缺失场景进行兜底迁移。
        String languageFromSp = SettingsSpHelper.getInstance(context).getLanguageFromSP();
        if (!TextUtils.isEmpty(languageFromSp)) {
            return languageFromSp;
        }

        String languageFromDsp = DspUtils.INSTANCE.getString(context, APP_LANGUAGE);
        if (!TextUtils.isEmpty(languageFromDsp)) {
            SettingsSpHelper.getInstance(context).saveLanguageToSP(languageFromDsp);
            HyLog.d("LanguageLog", "resolveStartupLanguage migrate dsp->sp value=" + languageFromDsp, true);
            return languageFromDsp;
        }

        return null;
    }

    /**
     * Locale.ENGLISH is passed as the default. Any null or English result is rebuilt with the
     * country from AndroidUtil.getCountryCode(): if that returns "US", the result is en_US.
     */
    private Locale getLocaleFromLanguage(String language) {
        Locale locale = LanguageCodes.localeOfLanguage(language, Locale.ENGLISH);
        if (locale == null || LanguageCodes.isEqualLanguage(locale, Locale.ENGLISH)) {
            return new Locale(Locale.ENGLISH.getLanguage(), AndroidUtil.getCountryCode());
        } else {
            return locale;
        }
    }

    public String getLanguage(Context context) {
        // Takes index 0 of the configured locale list, so that list must not be empty.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /**
     * Tries, in order, the SP name, the DSP name and the first configured locale. A DSP name is
     * copied into SP only when getLanguageCode knows it. An SP name it doesn't know falls through
     * to DSP. Examples from the locale: zh_CN gives "zh-CN", zh_TW gives "zh-Hant", and fr_FR
     * gives "en-US".
     */
    public String getCountryLanguage(Context context) {
        if (context == null) {
            logCountryLanguageIfChanged("en-US", "context=null");
            return "en-US";
        }

        String languageFromSp = SettingsSpHelper.getInstance(context).getLanguageFromSP();
        String languageCode = getLanguageCode(languageFromSp);
        if (!TextUtils.isEmpty(languageCode)) {
            logCountryLanguageIfChanged(languageCode, "sp=" + languageFromSp);
            return languageCode;
        }

        String languageFromDsp = DspUtils.INSTANCE.getString(context, APP_LANGUAGE);
        languageCode = getLanguageCode(languageFromDsp);
        if (!TextUtils.isEmpty(languageCode)) {
            SettingsSpHelper.getInstance(context).saveLanguageToSP(languageFromDsp);
            HyLog.d("LanguageLog", "getCountryLanguage migrate dsp->sp value=" + languageFromDsp, true);
            logCountryLanguageIfChanged(languageCode, "dsp=" + languageFromDsp);
            return languageCode;
        }

        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if ("en".equals(locale.getLanguage())) {
            logCountryLanguageIfChanged("en-US", "locale=" + locale);
            return "en-US";
        } else if ("ar".equals(locale.getLanguage())) {
            logCountryLanguageIfChanged("ar-EG", "locale=" + locale);
            return "ar-EG";
        } else if ("ko".equals(locale.getLanguage())) {
            logCountryLanguageIfChanged("ko-KR", "locale=" + locale);
            return "ko-KR";
        } else if ("vi".equals(locale.getLanguage())) {
            logCountryLanguageIfChanged("vi-VN", "locale=" + locale);
            return "vi-VN";
        }
        String fallbackLanguage;
        String country = locale.getCountry();  // CN/TW
        if ("zh".equals(locale.getLanguage())) {
            // A Hant script overrides the region. zh-Hant-CN sets country to "Hant", which is not
            // "CN", so the result is "zh-Hant" and not "zh-CN".
            if (!TextUtils.isEmpty(locale.getScript()) && locale.getScript().equals("Hant")){
                country = "Hant";
            }
            fallbackLanguage = locale.getLanguage() + "-" + (country.equals("CN") ? country : "Hant"); // 只有 CN 按简体处理，其他地区都当成繁体
        } else {
            fallbackLanguage = "en-US";
        }
        logCountryLanguageIfChanged(fallbackLanguage, "locale=" + locale);
        return fallbackLanguage;
    }

    private void logCountryLanguageIfChanged(String countryLanguage, String reason) {
        // A null argument still counts as a value, so only the first of several identical results
        // is logged.
        if (TextUtils.equals(mLastLoggedCountryLanguage, countryLanguage)) {
            return;
        }
        mLastLoggedCountryLanguage = countryLanguage;
        HyLog.d("LanguageLog", "getCountryLanguage "  +reason + " result=" + countryLanguage, true);
    }

    public boolean isEn(Context context) {
        return "en-US".equals(getCountryLanguage(context));
    }

    public boolean isRtlLanguage(Context context) {
        return "ar-EG".equals(getCountryLanguage(context));
    }

    public boolean isKr(Context context) {
        return "ko-KR".equals(getCountryLanguage(context));
    }

    public boolean isZh(Context context) {
        // Both Chinese tags count. getCountryLanguage is evaluated up to twice.
        return "zh-CN".equals(getCountryLanguage(context)) || "zh-Hant".equals(getCountryLanguage(context));
    }

    public boolean isVn(Context context) {
        return "vi-VN".equals(getCountryLanguage(context));
    }

    public boolean isRecyclerMini(Context context) {
        // True for "en-US", "ar-EG" or "ko-KR". Each check makes its own call to
        // getCountryLanguage.
        return isEn(context) || isRtlLanguage(context) || isKr(context);
    }

    public String getAppLanguageByCache(Context context) {
        // Reads the DSP store only. It doesn't consult SP and doesn't migrate, and it returns null
        // when the entry is missing or not a known name.
        return getLanguageCode(DspUtils.INSTANCE.getString(context, APP_LANGUAGE));
    }

    /**
     * Maps the six known names to tags. It returns null for null and for any other string, which
     * callers treat as "try the next source".
     */
    private String getLanguageCode(String language) {
        if (language == null) {
            return null;
        }
        switch (language) {
            case "\u82f1\u6587":
                return "en-US";
            case "\u7b80\u4f53\u4e2d\u6587":
                return "zh-CN";
            case "\u7e41\u9ad4\u4e2d\u6587":
                return "zh-Hant";
            case "\u963f\u62c9\u4f2f\u8bed":
                return "ar-EG";
            case "\u97e9\u8bed":
                return "ko-KR";
            case "\u8d8a\u5357\u8bed":
                return "vi-VN";
            default:
                return null;
        }
    }

    public void initAppLanguage(Context context){
        // Calls switchLanguage only when a stored name exists and differs from memory. Both flags
        // are false, so stores, configuration and the application context are updated with no
        // dialog and no restart.
        String appLanguage = resolveStartupLanguage(context);
        HyLog.d("LanguageLog", "initAppLanguage sp=" + appLanguage, true);
        if (!TextUtils.isEmpty(appLanguage)
                //user manual set language
                && !TextUtils.equals(appLanguage, mCheckedLanguage)) {
            switchLanguage(context, appLanguage, false, false);
        }
    }

    /**
     * For count 3 it returns "x3", or "3x" when RtlUtils.isRtl() is true.
     */
    public String getLanguageCount(int count) {
        // RTL 语言时 x 拼在数字之后
        if(RtlUtils.isRtl()){
            return count + "x";
        }
        return "x" + count;
    }
}
