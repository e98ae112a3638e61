/*
 * Detects the device's vendor ROM by reading vendor-specific system properties through getprop and
 * by checking Build fields. Most checks go through isPropertiesExist, isFlyme or isMiuiNotch. Each
 * of these looks in a static map first and runs a shell lookup only on a miss. The map stores 999
 * for a true answer and -999 for a false one, so a result, once found, is reused for the life of
 * the process. getContext supplies a context from initContext or, lazily, by reflection.
 */
package com.cyvarel.live.util.statusbar;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cyvarel.live.util.log.HyLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ROM {
    private static final String KEY_TT_VERSION = "ro.smartisan.version";
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_NOTCH = "ro.miui.notch";
    private static final String KEY_FLYME_VERSION = "ro.flyme.ui.version";
    private static final String KEY_EMUI_VERSION_CODE = "ro.build.version.emui";
    private static final String KEY_LETV_VERSION = "ro.letv.eui";
    private static final String KEY_VIVO_VERSION = "ro.vivo.os.version";
    private static final String KEY_OPPO_VERSION_ROM = "ro.build.version.opporom";

    private static final String TAG = "ROM";
    /**
     * Application context, set by initContext or filled lazily by getContext.
     */
    private static Context context;
    /**
     * Maps a property key to its cached result, 999 for true and -999 for false. A missing key
     * means the property has not been checked yet.
     */
    private static final HashMap<String, Integer> properties = new HashMap<>();

    public static void initContext(Context context) {
        // Stores the application context rather than the one passed in, so an Activity given here
        // is not retained.
        ROM.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            Context app;
            try {
                // Reflectively calls ActivityThread.currentApplication(). Any failure is
                // swallowed, and the method then returns null.
                Class<?> activityThreadClass =
                        Class.forName("android.app.ActivityThread");
                Method method =
                        activityThreadClass.getDeclaredMethod("currentApplication");
                app = (Context) method.invoke(null, (Object[]) null);
                context = app;
            } catch (Exception ignore) {
            }
        }
        return context;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static boolean isEMUI() {
        return isPropertiesExist(KEY_EMUI_VERSION_CODE);
    }

    public static boolean isLeTV() {
        return isPropertiesExist(KEY_LETV_VERSION);
    }

    public static boolean isMIUI() {
        // True if either MIUI key has a value. Because || short-circuits, the name key is queried
        // only when the code key is empty.
        return isPropertiesExist(KEY_MIUI_VERSION_CODE) || isPropertiesExist(KEY_MIUI_VERSION_NAME);
    }

    public static boolean isVivo() {
        return isPropertiesExist(KEY_VIVO_VERSION);
    }

    public static boolean isSamsung() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER) && "samsung".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHuawei() {
        // Requires the manufacturer to be HUAWEI and the brand to be HUAWEI or HONOR, all compared
        // case-insensitively.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && ("HUAWEI".equalsIgnoreCase(Build.BRAND) || "HONOR".equalsIgnoreCase(Build.BRAND));
    }

    public static boolean isOppo() {
        return isPropertiesExist(KEY_OPPO_VERSION_ROM);
    }

    public static boolean isSmartisan() {
        return isPropertiesExist(KEY_TT_VERSION);
    }

    public static boolean isFlyme() {
        // Uses the same 999/-999 cache as isPropertiesExist, but on a miss it asks Meizu.isMeizu
        // instead of reading one property.
        Integer flag = properties.get(KEY_FLYME_VERSION);
        if (flag != null) {
            if (flag == 999) {
                return true;
            } else if (flag == -999) {
                return false;
            }
        }
        if (Meizu.isMeizu(getContext())) {
            properties.put(KEY_FLYME_VERSION, 999);
            return true;
        } else {
            properties.put(KEY_FLYME_VERSION, -999);
            return false;
        }
    }

    private static boolean isPropertiesExist(String propertyName) {
        Integer flag = properties.get(propertyName);
        if (flag != null) {
            if (flag == 999) {
                return true;
            } else if (flag == -999) {
                return false;
            }
        }
        // An empty or null getprop line counts as absent. A failed getprop also returns null, so
        // it caches -999 too.
        if (TextUtils.isEmpty(getProp(propertyName))) {
            properties.put(propertyName, -999);
            return false;
        }
        properties.put(propertyName, 999);
        return true;
    }

    public static boolean isMiuiNotch() {
        Integer flag = properties.get(KEY_MIUI_NOTCH);
        if (null != flag) {
            if (flag == 999) {
                return true;
            } else if (flag == -999) {
                return false;
            }
        }

        // True only when the property parses to exactly 1. Empty values, other numbers and text
        // that cannot be parsed all cache -999. For example, "1" gives 999 and "0" gives -999.
        String value = getProp(KEY_MIUI_NOTCH);
        if (TextUtils.isEmpty(value)) {
            properties.put(KEY_MIUI_NOTCH, -999);
            return false;
        }
        try {
            if (Integer.parseInt(value) == 1) {
                properties.put(KEY_MIUI_NOTCH, 999);
                return true;
            }
            properties.put(KEY_MIUI_NOTCH, -999);
            return false;
        } catch (Exception e) {
            properties.put(KEY_MIUI_NOTCH, -999);
            return false;
        }

    }

    private static String getProp(String name) {
        String line = null;
        BufferedReader input = null;
        try {
            // Runs getprop and reads only the first line of its output. On any exception the error
            // is logged and null is returned.
            Process p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            HyLog.e(TAG, ex);
            HyLog.e(TAG, "Unable to read prop " + name + " e = " + ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    public static String getModel() {
        String model = Build.MODEL;
        // Falls back to the manufacturer and then to "Unknown", so the result is never null or
        // empty.
        if (TextUtils.isEmpty(model)) {
            model = Build.MANUFACTURER;
        }
        if (TextUtils.isEmpty(model)) {
            model = "Unknown";
        }
        return model;
    }

    private static class Meizu {
        public static boolean isMeizu(Context context) {
            // Matches when the model property has a value or the brand equals either listed
            // string, ignoring case.
            return !TextUtils.isEmpty(ROM.getProp("ro.meizu.product.model"))
                    || "meizu".equalsIgnoreCase(Build.BRAND)
                    || "22c4185e".equalsIgnoreCase(Build.BRAND);
        }
    }
}
