/*
 * Keeps global analytics settings in static state shared by every instance: a dev flag, a debug
 * bit mask and extra key-value data. init overwrites the shared sync period with one second in dev
 * mode and then starts syncing, so setDevAndLogLevel must be called first.
 */
package com.cyvarel.live.base.analytics;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.cyvarel.live.base.analytics.sync.StatSync;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class AnalyticManager extends AbstractAnalytic {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DebugLevel {
        /**
         * Bit flags; ALL is 273, which includes both the STAT bit and the PAGE bit.
         */
        int ALL = 273;
        int NONE = 0;
        int STAT = 1;
        int PAGE = 16;
    }

    private static boolean DEV_MODE;
    private static int debug_level;
    private static HashMap<String, Object> extraData = new HashMap<>();


    public void setDevAndLogLevel(boolean dev, int debugLevel) {
        DEV_MODE = dev;
        debug_level = debugLevel;
    }

    @Override
    public void init(Application application) {
        if (DEV_MODE) {
            StatSync.MAX_SYNC_PERIOD = TimeUnit.SECONDS.toMillis(1);
        }
        StatSync.getInstance().sync(StatSync.MAX_SYNC_PERIOD);
    }

    static boolean devMode() {
        return DEV_MODE;
    }

    /**
     * enable stat report log, default disable
     */
    public static boolean enableStatLog() {
        // Tests the STAT bit: level 273 gives 273 & 1 = 1, so logging is on, while PAGE alone
        // gives 16 & 1 = 0.
        return (debug_level & DebugLevel.STAT) > 0;
    }

    @Override
    public void setIgnorePage(Class<? extends Activity> page) {
    }

    /**
     * extra data to report
     */
    public static void addExtraData(String key, Object object) {
        // Empty keys and null values are dropped; a repeated key overwrites the earlier value.
        if (TextUtils.isEmpty(key) || object == null) {
            return;
        }
        extraData.put(key, object);
    }

    /**
     * Returns the live map itself, so callers see, and can change, later additions.
     */
    public static HashMap<String, Object> getExtraData() {
        return extraData;
    }
}
