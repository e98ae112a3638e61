package com.solvevio.common;

import android.app.Application;
import android.content.Context;

import com.xl.basic.coreutils.application.XLApplicationBase;

/**
 * The app's Application base: it makes the running Application reachable from code that has no
 * context, through {@link #getAppContext}.
 */
public class BaseApplication extends Application {

    private static volatile Application sApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
    }

    /**
     * The running BaseApplication; in a host whose Application is another class, the context that
     * XLApplicationBase holds.
     */
    public static Context getAppContext() {
        Application application = sApplication;
        return application != null ? application : XLApplicationBase.getApplicationContext();
    }
}
