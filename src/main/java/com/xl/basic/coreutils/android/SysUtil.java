/*
 * Static helpers read device and process facts from Android system services, reflection and /proc
 * files. Most catch their own failures and return a fallback instead: an empty string for
 * identifiers and the CPU name, null for the process name, -1 for available memory and 0 for total
 * memory, so callers must check for those values. getCurrentProcessName combines two private
 * lookups, trying the running-process list first and reflection second. The /proc readers share
 * closeSafely so their reader is closed on every path.
 */
package com.xl.basic.coreutils.android;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xl.basic.coreutils.io.FileUtil;
import com.xl.basic.deviceid.XLDeviceIdImpl;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SysUtil {

    /**
     * Returns an empty string rather than null when the context or telephony service is missing,
     * when the id is empty, or when reading it throws.
     */
    public static String getImei(Context context) {
        String imei = "";
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                try {
                    imei = tm.getDeviceId();
                    if (TextUtils.isEmpty(imei)) {
                        imei = "";
                    }
                } catch (Exception e) {
                    // device id not accessible
                }
            }
        }
        return imei;
    }

    /**
     * Any Throwable from the device-id library, errors included, is printed and turned into an
     * empty string.
     */
    public static String getHubbleDeviceId(Context context) {
        try {
            return XLDeviceIdImpl.getHubbleDeviceId(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null context gives null; an empty result from the running-process lookup falls back to
     * reflection, which may itself return null.
     */
    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }

        String procName = getProcessNameByRunningProcess(context);
        if (TextUtils.isEmpty(procName)) {
            procName = getProcessNameByReflect(context);
        }

        return procName;
    }

    /**
     * Matches this process's pid against the running app list and takes the first hit; null when
     * the service, the list or a match is missing.
     */
    private static String getProcessNameByRunningProcess(Context context) {
        String currentProcName = null;
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }

        List<ActivityManager.RunningAppProcessInfo> runningAppList = manager
                .getRunningAppProcesses();
        if (runningAppList == null || runningAppList.isEmpty()) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppList) {
            if (processInfo.pid == pid) {
                currentProcName = processInfo.processName;
                break;
            }
        }

        return currentProcName;
    }

    /**
     * Reflect current application process name
     */
    private static String getProcessNameByReflect(Context context) {
        // Walks the context's mLoadedApk field to its mActivityThread and calls getProcessName on
        // it; any missing field or method, or a null along the way, lands in the catch and yields
        // null.
        try {
            Field loadedApkField = context.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(context);
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            Method getProcessName = activityThread.getClass().getDeclaredMethod("getProcessName");
            String processName = (String) getProcessName.invoke(activityThread);
            return processName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * find out if the app is running
     *
     * @param PackageName the info of the app which will be judged
     */
    public static boolean isAppRunning(Context context, String PackageName) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 running tasks are checked, and a match is decided by the package of
        // each task's base activity.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        if (list.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(PackageName)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    public static String getWifiMacAddress(Context context) {
        if (context == null) {
            return "";
        }

        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (manager == null) {
            return "";
        }

        String macAddress = "";
        WifiInfo wifiInfo = null;

        try {
            wifiInfo = manager.getConnectionInfo();
            if (wifiInfo == null) {
                return "";
            }

            macAddress = wifiInfo.getMacAddress();
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If getConnectionInfo or getMacAddress throws, macAddress still holds its empty
            // default, so an empty string is returned without the trim.
            return macAddress;
        }

        return macAddress.trim();
    }

    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            // -1 marks a missing ActivityManager, so it cannot be confused with a real byte count.
            return -1L;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.availMem;
    }

    public static long getTotalMemory(Context context) {
        BufferedReader bf = null;
        long rt = 0L;
        try {
            bf = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            String line = bf.readLine();
            // The first line is split into label, number and unit, and the number is in kB; for
            // "MemTotal: 3915432 kB", tmp[1] is 3915432 and the result is 4009402368 bytes.
            String[] tmp = line.split("\\s+");
            rt = 1024L * Long.valueOf(tmp[1]).longValue();
        } catch (IOException e) {
            // Only I/O errors are mapped to 0 here.
            rt = 0L;
        } finally {
            closeSafely(bf);
        }

        return rt;
    }


    public static String getCpuName() {
        String[] infoText = new String[]{"", ""};

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"), 8192);

            // Tokens from index 2 on are joined with a trailing space, skipping the label and
            // colon; "Processor : AArch64 rev 4" yields "AArch64 rev 4 ".
            String[] parts = reader.readLine().split("\\s+");

            for (int i = 2; i < parts.length; ++i) {
                String part = parts[i];
                infoText[0] += part + " ";
            }

            parts = reader.readLine().split("\\s+");
            infoText[1] = infoText[1] + parts[2];
        } catch (IOException e) {
            // cpu info not readable
        } finally {
            closeSafely(reader);
        }

        // Stays empty if opening the file or reading its first line throws an IOException.
        return infoText[0];
    }

    /**
     * Used in finally blocks so the /proc reader is closed both on success and after an
     * IOException.
     */
    private static void closeSafely(Closeable obj) {
        FileUtil.closeSafely(obj);
    }

}
