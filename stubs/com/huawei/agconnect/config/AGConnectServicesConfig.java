/*
 * Stand-in for Huawei AGConnect's services config (no registry serves it). The real one reads
 * agconnect-services.json; none ships here, so every path reads as "".
 */
package com.huawei.agconnect.config;

import android.content.Context;

public final class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return "";
    }
}
