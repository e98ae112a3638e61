/*
 * Supplies build-time environment answers: fixed results for the app-type and release checks,
 * pass-through name helpers, and app version values read from SdkSettingsInternal.INSTANCE.
 */
package com.cyvarel.live.base.infra.environment;

import com.cyvarel.live.base.infra.internal.SdkSettingsInternal;

/**
 * 执行编译任务时的环境常量
 */
public class BuildEnv {

    public static final String SDK_APP_HY = "hy";

    /**
     * Returns name unchanged, as does makeSdkDatabaseName.
     */
    public static String makeSdkPrefName(String name) {
        return name;
    }

    public static String makeSdkDatabaseName(String name) {
        return name;
    }

    public static boolean isSdkAppTypeOf(String appType) {
        return SDK_APP_HY.equals(appType);
    }

    /**
     * Compares SDK_APP_HY with itself, so it returns true.
     */
    public static boolean isSdkAppTypeOfHiya() {
        return isSdkAppTypeOf(SDK_APP_HY);
    }

    public static String getHiyaAppVersion() {
        return getHiyaAppVersionCompat();
    }


    /**
     * Zero means not yet loaded; if the settings report zero, every call asks again.
     */
    private static int SDK_VERSION_CODE = 0;

    public static String getHiyaAppVersionCompat() {
        return SdkSettingsInternal.INSTANCE.getAppVersionName();
    }

    public static int getHiyaAppVersionCodeCompat() {
        return SDK_VERSION_CODE != 0
                ? SDK_VERSION_CODE
                : (SDK_VERSION_CODE = SdkSettingsInternal.INSTANCE.getAppVersionCode());
    }


    public static boolean isRelease() {
        return true;
    }
}
