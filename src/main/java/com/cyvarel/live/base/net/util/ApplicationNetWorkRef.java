package com.cyvarel.live.base.net.util;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the network code, which has no context of its own: ContextInternal
 * hands it in, and NetworkMonitor and HttpProvider read it.
 */
public final class ApplicationNetWorkRef {
    private static volatile Application sApplication;

    private ApplicationNetWorkRef() {
    }

    public static void initApplicationRef(Application application) {
        sApplication = application;
    }

    public static Context getAppContext() {
        return sApplication;
    }
}
