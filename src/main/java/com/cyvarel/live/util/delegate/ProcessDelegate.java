/*
 * Lazy singleton that tells whether the current process is the app's main process, whether the app
 * looks backgrounded, and relays foreground or background changes to listeners. The process name
 * comes from /proc/<pid>/cmdline and is compared with the package name, ignoring case. The
 * instance isMainProcess caches its answer in static fields. The static Context overload
 * recomputes on every call. The listener list is guarded by its own monitor, separate from the
 * class lock that the isMainProcess methods use.
 */
package com.cyvarel.live.util.delegate;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProcessDelegate implements ApplicationDelegate {
    private static final String TAG = "ProcessDelegate";
    /**
     * volatile so double-checked locking in getInstance never publishes a partly built object.
     */
    private static volatile ProcessDelegate INSTANCE = null;
    //默认为未知进程
    private static int pid = -1;
    //默认进程名为空
    private static String pName;
    private ArrayList<OnAppForegroundChangeListener> listeners = new ArrayList<>();


    private ProcessDelegate() {}

    public static ProcessDelegate getInstance() {
        if (INSTANCE == null) {
            synchronized (ProcessDelegate.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProcessDelegate();
                }
            }
        }
        return INSTANCE;
    }

    public synchronized boolean isMainProcess() {
        if (pid == -1) {
            String pkgName = BaseApplication.getAppContext().getPackageName();
            pName = getProcessName(android.os.Process.myPid());
            // An unreadable name counts as main. Otherwise, a package "pkg" with process
            // "pkg:remote" gives 0, and a process "PKG" gives 1.
            pid = (pName == null || String.valueOf(pkgName).equalsIgnoreCase(pName)) ? 1 : 0;
        }
        return pid == 1;
    }

    public static synchronized boolean isMainProcess(Context context) {
        try {
            String pkgName = context.getPackageName();
            String processName = getProcessName(android.os.Process.myPid());
            // Unlike the instance method, an empty name also counts as main here, as does any
            // throwable.
            if (processName == null || TextUtils.isEmpty(processName)) {
                return true;
            }
            return String.valueOf(pkgName).equalsIgnoreCase(processName);
        } catch (Throwable e) {
            e.printStackTrace();
            return true;
        }
    }

    public boolean isAppInBackgroundInternal() {
        return isAppInBackgroundInternalImpl();
    }

    /**
     * Reports foreground (false) when no ActivityManager is available. It reports background when
     * the process list is null, empty, or has no entry at IMPORTANCE_FOREGROUND.
     */
    private static boolean isAppInBackgroundInternalImpl() {
        ActivityManager am = (ActivityManager) BaseApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses != null && !appProcesses.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            // trim also strips NUL padding that cmdline leaves after the name, since it removes
            // every character up to U+0020.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Any failure to open or read the file yields null, which both callers treat as main.
        return null;
    }

    public static String getProcessName() {
        return pName;
    }

    public void registerListener(OnAppForegroundChangeListener listener) {
        synchronized (listeners) {
            for (OnAppForegroundChangeListener l : listeners) {
                // Duplicates are found by identity, so registering the same object twice adds it
                // once.
                if (l == listener) {
                    return;
                }
            }
            listeners.add(listener);
        }
    }

    public void removeListener(OnAppForegroundChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void dispatchAppStatChange(Activity activity, boolean foreground, long cost, long start, long end) {
        synchronized (listeners) {
            // Callbacks run while the lock is held and the list is iterated directly. A listener
            // that registers or removes itself from inside a callback causes a
            // ConcurrentModificationException. Null entries are skipped.
            for (OnAppForegroundChangeListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                if (foreground) {
                    listener.onForeground(activity, cost, start, end);
                } else {
                    listener.onBackground(activity, cost, start, end);
                }
            }
        }
    }

    public interface OnAppForegroundChangeListener {
        void onForeground(Activity activity, long cost, long start, long end);

        void onBackground(Activity activity, long cost, long start, long end);
    }

}
