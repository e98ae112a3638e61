/*
 * Two static helpers wrap notification-related system calls, and each swallows any exception so
 * the caller gets a default result instead of a failure.
 */
package com.xl.basic.coreutils.android;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.xl.basic.coreutils.log.XLLog;

import java.lang.reflect.Method;

public class NotificationUtils {

    private static final String TAG = NotificationUtils.class.getSimpleName();

    /**
     * Returns false both when notifications are off and when the check throws, because enable
     * starts as false and is only replaced on success.
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean enable = false;
        try {
            enable = NotificationManagerCompat.from(context)
                    .areNotificationsEnabled();
            XLLog.d(TAG, "Notification enabled = " + enable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return enable;

    }

    /**
     * Reaches collapsePanels by reflection on whatever object the "statusbar" service returns; any
     * failure is only printed.
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarService = context.getSystemService("statusbar");
            Class<?> statusbarManager = statusBarService.getClass();
            Method collapse = statusbarManager.getMethod("collapsePanels");
            collapse.invoke(statusBarService);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
