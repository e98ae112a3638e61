/*
 * Registers annotated checker classes and sends events to them. init loads a provider class by
 * name, calls its static getProviders to get class names, and passes each loaded class to add. add
 * reads the StatAction annotation, records its request and response paths, and stores a
 * no-argument instance in a two-level map keyed by action, then oType. check later looks up that
 * instance and runs its verify, while isAcceptedRequest and isAcceptedResponse test strings
 * against the recorded paths. All state is static, so a class must go through add before check can
 * reach it.
 */
package com.cyvarel.live.base.analytics.test.checker;

import android.text.TextUtils;

import com.cyvarel.live.base.analytics.annotation.StatAction;
import com.cyvarel.live.base.analytics.stat.StatTraceContext;
import com.cyvarel.live.base.analytics.test.AnalyticException;
import com.cyvarel.live.util.log.HyLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class ExtraChecker {
    private static final String TAG = "Stat-ExtraChecker";

    /**
     * Maps action to a map of oType to checker instance, and a later class with the same action
     * and oType replaces the earlier one.
     */
    private static HashMap<String, HashMap<String, Object>> actionCheckers = new HashMap<>();
    /**
     * Paths come from the annotations, and a path declared by several classes is kept once per
     * class.
     */
    private static ArrayList<String> actionRequestCache = new ArrayList<>();
    private static ArrayList<String> actionResponseCache = new ArrayList<>();

    public static void init() {
        try {
            // Any failure here, such as a missing provider class or method, is printed by the
            // Throwable handler and stops registration of the remaining items.
            Class<?> provider = Class.forName("com.solvevio.analytic.test.ExtraCheckerProvider");
            String[] items = (String[]) provider.getMethod("getProviders").invoke(null);

            for (String item : items) {
                // A class name that cannot be loaded is skipped, so the remaining names still
                // register.
                try {
                    add(Class.forName(item));
                } catch (ClassNotFoundException ex) {
                    ex.printStackTrace();
                }
            }


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void add(Class<?> cls) {
        // Classes without StatAction are ignored entirely.
        StatAction annotation = cls.getAnnotation(StatAction.class);

        if (annotation != null) {
            String action = annotation.action();
            String oType = annotation.oType();

            String request = annotation.request();
            if (!TextUtils.isEmpty(request)) {
                actionRequestCache.add(request);
            }

            String response = annotation.response();
            if (!TextUtils.isEmpty(response)) {
                actionResponseCache.add(response);
            }

            // The oType map for an action is created before any instance exists, so it stays in
            // place even if no checker is stored in it.
            HashMap<String, Object> oTypeCheckers = actionCheckers.get(action);
            if (oTypeCheckers == null) {
                oTypeCheckers = new HashMap<>();
                actionCheckers.put(action, oTypeCheckers);
            }


            try {
                // Only a zero-parameter declared constructor is used, made accessible even if
                // private; a class without one records its paths but gets no checker.
                for (Constructor<?> c : cls.getDeclaredConstructors()) {
                    c.setAccessible(true);
                    Class<?>[] types = c.getParameterTypes();

                    if (types.length == 0) {
                        Object checker = c.newInstance();
                        if (cls.isInstance(checker)) {
                            oTypeCheckers.put(oType, checker);
                        }
                    }

                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Nothing happens when no checker is registered for the action and oType, or when the stored
     * object is not a Checker. An AnalyticException from verify propagates before the success log.
     */
    public static void check(StatTraceContext context, String action, String oType, String reason, JSONObject data) throws AnalyticException {
        HashMap<String, Object> oTypeCheckers = actionCheckers.get(action);
        if (oTypeCheckers != null) {
            Object checker = oTypeCheckers.get(oType);
            if (checker instanceof Checker) {
                Checker C = (Checker) checker;
                C.verify(context, action, oType, reason, data);

                HyLog.d(TAG, checker.getClass().getSimpleName() + " is ok!");

            }

        }

    }


    /**
     * A path containing /ask/question/detail is judged by whether /post/detail was recorded; any
     * other string needs an exact match with a recorded path.
     */
    public static boolean isAcceptedRequest(String request) {
        if (request.contains("/ask/question/detail")) {
            return actionRequestCache.contains("/post/detail");
        }
        return actionRequestCache.contains(request);
    }

    /**
     * Same mapping as isAcceptedRequest, but checked against the recorded response paths.
     */
    public static boolean isAcceptedResponse(String response) {
        if (response.contains("/ask/question/detail")) {
            return actionResponseCache.contains("/post/detail");
        }
        return actionResponseCache.contains(response);
    }


}
