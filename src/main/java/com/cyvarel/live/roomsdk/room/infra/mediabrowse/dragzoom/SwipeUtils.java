/*
 * Static helpers that switch an Activity's window between translucent and opaque by calling
 * Activity's non-public convertToTranslucent and convertFromTranslucent through reflection. They
 * also check for a translucent status bar and post work to the main thread. Each reflective helper
 * catches every Throwable, so a missing method only means nothing happens. A dynamic proxy stands
 * in for Activity's nested TranslucentConversionListener type and forwards a true result to a
 * weakly held PageTranslucentListener.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class SwipeUtils {
    /**
     * Bound to the main looper, so post always queues work onto the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private SwipeUtils() {
    }

    /**
     * Returns true only when the reflective call completed without throwing.
     */
    public static boolean convertActivityFromTranslucent(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Always takes the two-argument path, which also passes the activity's options.
     */
    public static void convertActivityToTranslucent(Activity activity, final PageTranslucentListener listener) {
        convertActivityToTranslucentAfterL(activity, listener);
    }

    @SuppressWarnings("unchecked")
    private static void convertActivityToTranslucentBeforeL(Activity activity, final PageTranslucentListener listener) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // Scans Activity's nested classes and keeps the last one whose simple name contains
            // TranslucentConversionListener.
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz);
            method.setAccessible(true);
            // First calls convertToTranslucent with a null listener, then calls it again below
            // with the proxy.
            method.invoke(activity, new Object[]{
                    null
            });

            Object translucentConversionListenerObjext = Proxy.newProxyInstance(Activity.class.getClassLoader(),
                    new Class[]{
                            translucentConversionListenerClazz
                    }, new TranslucentInvocationHandler(new WeakReference<>(listener)));

            method = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz);
            method.setAccessible(true);
            method.invoke(activity, translucentConversionListenerObjext);
        } catch (Throwable ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    private static void convertActivityToTranslucentAfterL(Activity activity, final PageTranslucentListener listener) {
        try {
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            // The activity's current ActivityOptions are handed back to convertToTranslucent
            // unchanged.
            Object options = getActivityOptions.invoke(activity);

            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            // The proxy implements the nested listener type. Because of the WeakReference, a
            // listener with no other reference, such as an anonymous one, can be collected before
            // the callback arrives.
            Object translucentConversionListenerObjext = Proxy.newProxyInstance(Activity.class.getClassLoader(),
                    new Class[]{
                            translucentConversionListenerClazz
                    }, new TranslucentInvocationHandler(new WeakReference<>(listener)));

            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            convertToTranslucent.invoke(activity, translucentConversionListenerObjext, options);
        } catch (Throwable ignored) {
        }
    }

    static class TranslucentInvocationHandler implements InvocationHandler {
        private WeakReference<PageTranslucentListener> listener;

        public TranslucentInvocationHandler(WeakReference<PageTranslucentListener> listener) {
            this.listener = listener;
        }

        /**
         * Handles every method on the proxy alike: it reads the first argument as the translucent
         * flag and fires the listener only when that flag is true and the listener is still
         * reachable. It always returns null; a call without arguments throws inside the try and is
         * only printed.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                boolean translucent = (Boolean) args[0];
                if (translucent && listener.get() != null) {
                    listener.get().onPageTranslucent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * True when FLAG_TRANSLUCENT_STATUS is set among the window's layout flags.
     */
    static boolean isTranslucentStatus(final Window window) {
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /**
     * Null runnables are ignored.
     */
    static void post(Runnable runnable) {
        if (runnable != null) {
            mainHandler.post(runnable);
        }
    }

    public interface PageTranslucentListener {
        void onPageTranslucent();
    }
}
