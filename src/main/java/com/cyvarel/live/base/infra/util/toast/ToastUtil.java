package com.cyvarel.live.base.infra.util.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * App-wide toasts: one at a time (a new one replaces the one showing), posted to the main thread
 * from any thread, shown with the application context given to init.
 */
public class ToastUtil {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static Context sContext;
    private static Toast sToast;
    private static long sLastShowTime = 0;

    public static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void showShort(CharSequence text) {
        show(sContext, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        showShort(getString(resId));
    }

    public static void showLong(CharSequence text) {
        show(sContext, text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        showLong(getString(resId));
    }

    /** Shows a failed call's error: its message, with escaped line breaks made real. */
    public static void showShort(Throwable error) {
        showShort(messageOf(error));
    }

    public static void showLong(Throwable error) {
        showLong(messageOf(error));
    }

    private static String messageOf(Throwable error) {
        if (error == null) {
            return null;
        }
        String message = error.getMessage();
        String parsed = parseMessage(message);
        return parsed != null ? parsed : message;
    }

    /** For a page that is closing: shown with the application context, never the activity's. */
    public static void showShortAfterDestroy(Activity activity, CharSequence text) {
        Context context = sContext;
        if (context == null && activity != null) {
            context = activity.getApplicationContext();
        }
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void cancel() {
        sMainHandler.post(() -> {
            if (sToast != null) {
                sToast.cancel();
                sToast = null;
            }
        });
    }

    /**
     * True when more than interval ms passed since the last toast (and counts this one as shown),
     * so that a burst of the same event gives one toast.
     */
    public static synchronized boolean isShowToast(long interval) {
        long now = System.currentTimeMillis();
        if (now - sLastShowTime > interval) {
            sLastShowTime = now;
            return true;
        }
        return false;
    }

    /**
     * Messages written with escaped line breaks ("\\n", as servers and some strings send them) with
     * real ones; null when there is nothing to change.
     */
    public static String parseMessage(String message) {
        if (message == null || !message.contains("\\n")) {
            return null;
        }
        return message.replace("\\n", "\n");
    }

    private static String getString(int resId) {
        if (sContext == null) return null;
        try {
            return sContext.getString(resId);
        } catch (Exception e) {
            return null;
        }
    }

    private static void show(Context context, CharSequence text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Runnable show = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(context, text, duration);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            sMainHandler.post(show);
        }
    }
}
