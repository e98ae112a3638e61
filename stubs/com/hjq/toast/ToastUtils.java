/*
 * Stand-in for Toaster's ToastUtils (no registry serves it): shows a short Android toast from the
 * running application on the main thread.
 */
package com.hjq.toast;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Application app = ActivityThread.currentApplication();
        if (app == null || text == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }
}
