package com.cyvarel.live.base.infra.util.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the ways to let the user allow them.
 */
public class TBBaseUtils {

    private static final int REQUEST_POST_NOTIFICATIONS = 0x7B0;

    public static boolean isNotificationEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Asks for the notification permission the first time (Android 13 and later); after that, or
     * before Android 13, opens the app's notification settings instead.
     */
    public static void openNotificationPermission(Activity activity) {
        if (activity == null) return;
        android.content.SharedPreferences prefs = activity.getSharedPreferences("tb_base_utils", Context.MODE_PRIVATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !prefs.getBoolean("notification_asked", false)) {
            prefs.edit().putBoolean("notification_asked", true).apply();
            ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, REQUEST_POST_NOTIFICATIONS);
        } else {
            openNotificationSetting(activity);
        }
    }

    /** Opens the system screen of this app's notification settings. */
    public static void openNotificationSetting(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // Some systems lack that screen: fall back to the app's details page.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }
}
