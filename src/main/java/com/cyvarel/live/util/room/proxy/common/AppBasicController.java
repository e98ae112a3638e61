/*
 * Keeps a process-wide foreground flag that static methods read and write, and passes a given
 * context to XLApplicationBase as its configuration context.
 */
package com.cyvarel.live.util.room.proxy.common;

import android.app.Application;
import android.content.Context;

import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;
import com.xl.basic.coreutils.application.XLApplicationBase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Setup the application state and context
 */
public class AppBasicController extends BaseApplication {
    /**
     * Starts false, so inForeground() reports background until setInForeground(true) is called.
     * Being atomic, each get and set is seen at once by every thread.
     */
    private static final AtomicBoolean inForeground = new AtomicBoolean(false);

    public static Application instance;

    public static void updateApplicationContext(Context context) {
        XLApplicationBase.getInstance().setConfigurationContext(context);
    }

    public static boolean inForeground() {
        HyLog.d("AppBasicController", "inForeground " + inForeground);
        return inForeground.get();
    }

    public static void setInForeground(boolean inForeground) {
        AppBasicController.inForeground.set(inForeground);
    }
}
