/*
 * Gives static access to the application context held by XLApplicationBase, so callers need no
 * instance.
 */
package com.cyvarel.live.util.room.proxy.common.base;

import android.content.Context;

import com.xl.basic.coreutils.application.XLApplicationBase;

/**
 * Provide the global context
 */
public class BaseApplication {

    public static Context getAppContext() {
        return XLApplicationBase.getApplicationContext();
    }
}
