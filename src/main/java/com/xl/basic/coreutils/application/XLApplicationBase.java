package com.xl.basic.coreutils.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the process's Application for code that has no context of its own. The host calls
 * {@link #attachBaseContext} from its Application's attachBaseContext and {@link #init} from its
 * onCreate. After a language switch, {@link #setConfigurationContext} installs a context made
 * for the new configuration, and {@link #getContext} and {@link #getResources} answer with it.
 */
public final class XLApplicationBase {

    private static final XLApplicationBase sInstance = new XLApplicationBase();

    private static volatile Application sApplication;
    private static volatile Context sBaseContext;

    private volatile Context mConfigurationContext;

    /** Objects that register themselves here stay reachable for the life of the process. */
    private final ConcurrentHashMap<Class<?>, Object> mGlobalObjects = new ConcurrentHashMap<>();

    private XLApplicationBase() {
    }

    public static XLApplicationBase getInstance() {
        return sInstance;
    }

    /** Sets the Application; a null one is ignored. */
    public static void init(Application application) {
        if (application != null) {
            sApplication = application;
        }
    }

    /** Keeps the Application's base context, the one context there is before onCreate. */
    public static void attachBaseContext(Context base) {
        if (base != null) {
            sBaseContext = base;
        }
    }

    /** The Application, or null before init. */
    public static Application getApplication() {
        return sApplication;
    }

    /** The Application, else the base context given to attachBaseContext, else null. */
    public static Context getApplicationContext() {
        Application application = sApplication;
        return application != null ? application : sBaseContext;
    }

    /** The context for the current configuration (language), else the application context. */
    public static Context getContext() {
        Context configurationContext = sInstance.mConfigurationContext;
        return configurationContext != null ? configurationContext : getApplicationContext();
    }

    /** The resources of {@link #getContext}; the system's when there is no context yet. */
    public static Resources getResources() {
        Context context = getContext();
        return context != null ? context.getResources() : Resources.getSystem();
    }

    public void setConfigurationContext(Context context) {
        mConfigurationContext = context;
    }

    /** Registers a process-wide object under its class; a later one of the same class replaces it. */
    public void putGlobalObject(Class<?> key, Object object) {
        if (key == null) {
            return;
        }
        if (object == null) {
            mGlobalObjects.remove(key);
        } else {
            mGlobalObjects.put(key, object);
        }
    }
}
