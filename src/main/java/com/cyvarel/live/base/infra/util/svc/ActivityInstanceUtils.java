/*
 * Tracks activities through lifecycle callbacks that init registers. The shared static state holds
 * a creation-ordered list of weak references, the last resumed activity, and a count of started
 * activities that drives foreground and background transitions. Each resume also records a
 * navigation log line, built on a background executor from a copy of the intent extras and limited
 * by a semaphore. The query methods read this shared state, so they reflect activities only from
 * the moment init has run.
 */
package com.cyvarel.live.base.infra.util.svc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.cyvarel.live.base.biz.background.DefaultExecutorSupplier;
import com.cyvarel.live.base.biz.strategy.StrategyConfigHelper;
import com.cyvarel.live.base.biz.strategy.UserActionReporter;
import com.cyvarel.live.util.log.HyLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public class ActivityInstanceUtils {
    /**
     * Set false only when the started count reaches zero on a stop; the next start sets it true
     * again and fires the foreground reporters once.
     */
    private static boolean mIsForeground = true;
    /**
     * Number of started, not yet stopped activities; the guarded decrement keeps it from going
     * below zero.
     */
    private static int mForeActivityCount;
    /**
     * Last resumed activity, held weakly; nothing clears it on pause or destroy, so it stays until
     * another activity resumes or it is collected.
     */
    private static WeakReference<Activity> mWeakReference;
    /**
     * Appended on create and removed on destroy by identity, so a higher index always means a
     * later creation, which getPreviousValidActivity relies on.
     */
    private final static List<WeakReference<Activity>> activityStack = new ArrayList<>();

    // 异步处理相关常量和变量
    private static final String TAG = "ActivityInstance";
    private static final int MAX_KEYS_COUNT = 10; // 最大key数量限制
    private static final int MAX_VALUE_LENGTH = 100; // 单个value最大长度
    /**
     * The limit is checked before each key is appended, so output can overshoot; for example, 250
     * characters plus a key with a 100-character value gives about 360.
     */
    private static final int MAX_TOTAL_LENGTH = 256; // 总长度限制
    /**
     * Name of the last resumed activity, used as the from part of the next log; updated on the
     * main thread before the task is queued.
     */
    private static String sLastResumedActivityName = null;
    
    // 限流控制：最大10个并发任务
    private static final Semaphore submitSemaphore = new Semaphore(10, true);

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The true and false trace calls bracket the work of each callback.
                ActivityAgent.onTrace(activity.getLocalClassName(), "onCreate", true);
                activityStack.add(new WeakReference<>(activity));
                ActivityAgent.onTrace(activity.getLocalClassName(), "onCreate", false);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ActivityAgent.onTrace(activity.getLocalClassName(), "onStart", true);
                mForeActivityCount++;
                // Reporters run only on the transition from background, not on every start.
                if (!mIsForeground) {
                    UserActionReporter.INSTANCE.appForeground();
                    StrategyConfigHelper.INSTANCE.onForeground();
                    mIsForeground = true;
                }
                ActivityAgent.onTrace(activity.getLocalClassName(), "onStart", false);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityAgent.onTrace(activity.getLocalClassName(), "onResume", true);
                mWeakReference = new WeakReference<>(activity);
                ActivityAgent.onTrace(activity.getLocalClassName(), "onResume", false);
                ActivityAgent.onTrace(activity.getLocalClassName(), "onWindowFocusChanged", true);
                
                // 在主线程只做最轻量的记录，耗时操作放到公共线程池
                logActivityNavigationAsync(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The guard covers a stop with no matching counted start; two started activities
                // stopping one after another go from 2 to 1 (still foreground) and then to 0
                // (background).
                if (mForeActivityCount > 0) {
                    mForeActivityCount--;
                }

                if (mForeActivityCount == 0) {
                    mIsForeground = false;
                    StrategyConfigHelper.INSTANCE.onBackground();
                } else {
                    mIsForeground = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStack.removeIf(reference -> reference.get() == activity);
            }
        });
    }

    /**
     * Null before any resume, or once the referenced activity has been collected.
     */
    public static Activity getCurrentActivity() {
        if (mWeakReference == null) {
            return null;
        }
        return mWeakReference.get();
    }

    /**
     * Seeds the state as one started activity in the foreground, so the next stop brings the count
     * to zero and reports background.
     */
    public static void setInitStatus() {
        mForeActivityCount = 1;
        mIsForeground = true;
    }

    /**
     * Matches the exact class only, not subclasses, and does not check whether the activity is
     * finishing.
     */
    public static boolean containsActivity(Class<?> activityClass) {
        for (WeakReference<Activity> reference : activityStack) {
            if (reference.get().getClass().equals(activityClass)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsAliveActivity(Class<?> activityClass) {
        for (WeakReference<Activity> reference : activityStack) {
            Activity activity = reference.get();
            // Collected, finishing and destroyed activities are skipped, so only a live instance
            // of the exact class counts.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && activity.getClass().equals(activityClass)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks from the newest entry back, skipping dead ones; after meeting current it returns the
     * next live one. For [A, B finishing, C] with current C it skips B and returns A; if current
     * is absent it returns null.
     */
    public static Activity getPreviousValidActivity(Activity current) {
        if (current == null) return null;
        boolean foundCurrent = false;
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity act = activityStack.get(i).get();
            if (act == null || act.isFinishing() || act.isDestroyed()) continue;
            if (foundCurrent) {
                return act; // 找到直接上一个有效 Activity
            }
            if (act == current) {
                foundCurrent = true;
            }
        }
        return null;
    }

    /**
     * 异步记录Activity跳转信息，避免在主线程进行耗时操作
     *
     * @param activity 当前Activity
     */
    private static void logActivityNavigationAsync(@NonNull Activity activity) {
        // Everything runs inside the try, so a logging failure never escapes onResume.
        try {
            // 在主线程快速获取必要信息
            if (activity.getIntent() == null || activity.getIntent().getExtras() == null
                    || activity.getIntent().getExtras().isEmpty()) {
                // With no extras no log line is written, but the name is still recorded so the
                // next navigation's from part stays right.
                sLastResumedActivityName = activity.getLocalClassName();
                return;
            }
            
            // 只捕获最基本的信息，不做任何耗时操作
            final String currentActivityName = activity.getLocalClassName();
            // Read before sLastResumedActivityName is overwritten below, to serve as the previous
            // activity.
            final String lastActivityName = sLastResumedActivityName;
            
            // 获取Intent extras的key列表（快速操作）
            final Bundle extras = activity.getIntent().getExtras();
            final List<String> keyList = new ArrayList<>();
            // At most ten keys are kept, in the order keySet yields them.
            for (String key : extras.keySet()) {
                keyList.add(key);
                if (keyList.size() >= MAX_KEYS_COUNT) {
                    break;
                }
            }
            
            // 创建Bundle的副本供后台使用
            final Bundle extrasCopy = new Bundle(extras);
            
            // 立即更新状态（在主线程）
            sLastResumedActivityName = currentActivityName;
            
            // 限流检查：如果并发数已达上限，直接丢弃本次任务
            if (!submitSemaphore.tryAcquire()) {
                // When all ten permits are in use this log is dropped, but
                // sLastResumedActivityName was already updated, so later logs keep a correct from
                // part.
                return;
            }
            
            // 提交到公共线程池处理所有耗时操作
            DefaultExecutorSupplier.getInstance().forLightWeightBackgroundTasks()
                    .execute(() -> {
                        try {
                            processAndLogNavigation(currentActivityName, lastActivityName, 
                                                   extrasCopy, keyList);
                        } finally {
                            // Released in finally so a permit comes back even if processing
                            // throws; otherwise the permits would run out and every later log
                            // would be dropped.
                            submitSemaphore.release();
                        }
                    });
        } catch (Exception e) {
            // 捕获所有异常，避免影响主流程
            HyLog.w(TAG, "logActivityNavigationAsync failed: " + e.getClass().getSimpleName(), e);
        }
    }

    /**
     * 在后台线程处理耗时操作：提取extras、构建日志消息、调用HyLog
     *
     * @param currentActivityName 当前Activity名称
     * @param lastActivityName 上次Activity名称
     * @param extras Intent extras副本
     * @param keyList extras的key列表
     */
    private static void processAndLogNavigation(
            @NonNull String currentActivityName,
            @Nullable String lastActivityName,
            @NonNull Bundle extras,
            @NonNull List<String> keyList) {
        try {
            // 判断跳转类型
            String navigationType;
            boolean isSameActivity = currentActivityName.equals(lastActivityName);
            // Null is checked first, because only the first resume since the process started has
            // no previous name; the same class name as last time, such as A resumed after A,
            // counts as return.
            if (lastActivityName == null) {
                navigationType = "first_launch";
            } else if (isSameActivity) {
                navigationType = "return";
            } else {
                navigationType = "navigate";
            }

            // 提取Intent extras（虽然在后台，但还是保持快速操作）
            String extrasStr = extractIntentExtrasInBackground(extras, keyList);

            // 构建日志消息
            StringBuilder message = new StringBuilder();
            // A resulting line looks like [NAV] DetailActivity (navigate, from: MainActivity,
            // extras: {id=5}).
            message.append("[NAV] ").append(currentActivityName)
                    .append(" (").append(navigationType);
            if (lastActivityName != null) {
                message.append(", from: ").append(lastActivityName);
            }
            if (!extrasStr.isEmpty()) {
                message.append(", extras: ").append(extrasStr);
            }
            message.append(")");

            HyLog.d(TAG, message.toString(), true);
        } catch (Exception e) {
            // 捕获所有异常，避免崩溃
            String errorMsg = "processAndLogNavigation failed: " + e.getClass().getSimpleName();
            HyLog.w(TAG, errorMsg, e, true);
        }
    }

    /**
     * 在后台线程安全地提取Intent extras的关键信息
     * 防止OOM、大字符串截断、复杂类型优化
     *
     * @param extras Intent extras副本
     * @param keyList extras的key列表
     * @return 格式化的extras字符串
     */
    @NonNull
    private static String extractIntentExtrasInBackground(
            @Nullable Bundle extras,
            @Nullable List<String> keyList) {
        // An empty result makes the caller leave the extras part out of the message.
        if (extras == null || keyList == null || keyList.isEmpty()) {
            return "";
        }

        try {
            StringBuilder extrasStr = new StringBuilder("{");
            boolean isFirst = true;
            int currentLength = 0;
            int keyCount = 0;

            for (String key : keyList) {
                // 限制key数量
                if (keyCount >= MAX_KEYS_COUNT) {
                    break;
                }
                keyCount++;

                // 检查总长度限制
                if (currentLength >= MAX_TOTAL_LENGTH) {
                    extrasStr.append(", ...truncated");
                    break;
                }

                Object value;
                try {
                    // Reading a value can throw, for example when a custom Parcelable is
                    // unparcelled; the placeholder string is then logged in its place.
                    value = extras.get(key);
                } catch (Exception e) {
                    // 某些value可能在get时会出错（如自定义Parcelable）
                    value = "[get_failed]";
                    HyLog.w(TAG, "extractIntentExtrasInBackground get failed, key: " + key, e);
                }

                if (!isFirst) {
                    extrasStr.append(", ");
                }
                isFirst = false;

                extrasStr.append(key).append("=");

                // 优化value的格式化：避免转换字符串导致OOM
                String valueStr = formatValue(value);

                // 限制单个value的长度，防止超大字符串
                if (valueStr.length() > MAX_VALUE_LENGTH) {
                    // For example, a 150-character value becomes its first 100 characters plus
                    // ..., 103 characters in all.
                    valueStr = valueStr.substring(0, MAX_VALUE_LENGTH) + "...";
                }

                extrasStr.append(valueStr);
                // The length counts the whole builder, including the opening brace and the
                // separators.
                currentLength = extrasStr.length();
            }

            extrasStr.append("}");
            return extrasStr.toString();
        } catch (Exception e) {
            // 兜底处理：任何异常都返回空字符串，不能影响主流程
            String errorMsg = "extractIntentExtrasInBackground failed: " + e.getClass().getSimpleName();
            HyLog.w(TAG, errorMsg, e);
            return "";
        }
    }

    /**
     * 安全地格式化value，避免大对象导致的OOM
     *
     * @param value 任意对象
     * @return 字符串表示
     */
    @NonNull
    private static String formatValue(@Nullable Object value) {
        // Null becomes the text null and strings pass through whole, since the caller truncates
        // them.
        if (value == null) {
            return "null";
        }

        // 对于基本类型和String，直接转换
        if (value instanceof String) {
            return (String) value;
        }
        // Only these boxed types go through valueOf; Short, Byte and Character fall through to the
        // class-name form, so a Short prints as <Short> and an int array as <int[]>.
        if (value instanceof Integer || value instanceof Long ||
            value instanceof Float || value instanceof Double ||
            value instanceof Boolean) {
            return String.valueOf(value);
        }

        // 对于复杂类型，返回类名避免toString()导致的OOM
        return "<" + value.getClass().getSimpleName() + ">";
    }
}
