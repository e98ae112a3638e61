/* Stand-in for Mars xlog's Log (no registry serves mars-xlog): only getSysInfo, the device and build summary. */
package com.tencent.mars.xlog;

import android.os.Build;

public final class Log {
    private Log() {
    }

    public static String getSysInfo() {
        return "[][" + Build.VERSION.RELEASE + "][" + Build.VERSION.SDK_INT + "][" + Build.MANUFACTURER + "]["
                + Build.MODEL + "][" + Build.FINGERPRINT + "][" + Build.HARDWARE + "]";
    }
}
