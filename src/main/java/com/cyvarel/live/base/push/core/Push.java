/*
 * Singleton hub that sends push operations to provider hooks registered per channel key, and
 * passes incoming events and tokens from those hooks to one PushProcessor. init installs the
 * processor and clears hooks and tokens, so it must run before registerHooks. register,
 * unregister, cancel and cancelAll go to every hook, while resume and pause go only to the hook
 * for the named channel. post logs and traces an event, filters clicks, then stamps channel and
 * background state on the message before handing it on. Loading the class reads the app context
 * from BaseApplication, so that context must already exist.
 */
package com.cyvarel.live.base.push.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvarel.live.R_2;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class Push implements PushProvider {

    public static final String ANONYMOUS_CHANNEL = "树洞消息";

    public static final String BADGE_CHANNEL = "消息提醒";
    public static final String CHAT_CHANNEL = "私信";
    public static final String DOWNLOAD_CHANNEL = "下载";

    /**
     * Assigned in the static block from a string resource rather than a literal.
     */
    public static final String POST_CHANNEL;

    public static final String EXCELLENT_CHANNEL = "推荐";

    public static final String LIVE_CHANNEL = "live";

    /**
     * Prefix for each *_CHANNEL_ID below; for a package name p, CHAT_CHANNEL_ID is p + ".chat".
     */
    static String root_package_name = BaseApplication.getAppContext().getPackageName();

    public static final String EXCELLENT_CHANNEL_ID = root_package_name + ".excellent";
    public static final String POST_CHANNEL_ID;
    public static final String CHAT_CHANNEL_ID = root_package_name + ".chat";
    public static final String DOWNLOAD_CHANNEL_ID = root_package_name + ".download";
    public static final String BADGE_CHANNEL_ID = root_package_name + ".badge";

    public static final String LIVE_CHANNEL_ID = root_package_name + ".live";

    private static final String TAG = "Push";

    /**
     * Holds the latest non-empty token per channel key; getPushToken hands out a copy, so callers
     * cannot change this map.
     */
    private final static ConcurrentHashMap<String, String> PUSH_TOKEN =
            new ConcurrentHashMap<>();

    /**
     * Provider hooks keyed by channel. contains checks membership here, and the methods that go to
     * every hook iterate its values.
     */
    private final static HashMap<String, PushProvider> PUSH = new HashMap<>();

    /**
     * Records the last click time per message id for "hw" clicks, so that repeats within five
     * seconds can be dropped.
     */
    private final static HashMap<String, Long> HuaweiHacked = new HashMap<>();

    /**
     * Set only by bindZYPushToken.
     */
    private static String CLIENT_ID;

    static {
        // Read from resources, which is why it and POST_CHANNEL_ID are assigned here instead of
        // inline.
        POST_CHANNEL = BaseApplication.getAppContext()
                .getString(R_2.string.xlvs_hy_default_notification_channel_id);
        POST_CHANNEL_ID = root_package_name + ".post";
    }

    /**
     * Null until init; post, token, trace and livingLog skip their processor calls while it is
     * null.
     */
    private PushProcessor processor = null;

    private Push() {
    }

    /**
     * Lazy holder: INSTANCE is built on the first call, and JVM class initialisation makes that
     * thread-safe.
     */
    public static Push getInstance() {
        return PushLoader.INSTANCE;
    }

    public static HashMap<String, String> getPushToken() {
        return new HashMap<>(PUSH_TOKEN);
    }

    public static boolean contains(String channel) {
        return PUSH.containsKey(channel);
    }

    public static String getClientId() {
        return CLIENT_ID;
    }

    /**
     * Replaces the processor and drops all hooks and tokens, so any hook registered before a later
     * init is lost and must be registered again.
     */
    public void init(final PushProcessor pushProcessor) {
        this.processor = pushProcessor;
        PUSH.clear();
        PUSH_TOKEN.clear();
    }

    @Override
    public void register(String channel) {
        for (PushProvider p : PUSH.values()) {
            p.register(channel);
        }
    }

    @Override
    public void unregister(String channel) {
        for (PushProvider p : PUSH.values()) {
            p.unregister(channel);
        }
    }

    /**
     * A null message is ignored. Otherwise the event is traced before filtering, so dropped clicks
     * still reach processor.trace.
     */
    public void post(@PushAction int action, String channel, PushMessage message) {
        if (message == null)
            return;
        HyLog.i(TAG, "action:" + action + "  message:" + message);
        trace(action, channel, message);
        // Clicks (action 3) pass only from "zy" or from a channel with a registered hook; other
        // actions are not filtered here.
        if (action == 3) {
            if (!("zy".equals(channel))) {
                if (!contains(channel)) {
                    return;
                }
            }
        }
        try {
            // Huawei may deliver the same click twice; drop repeats within 5 seconds
            if (PushAction.MsgClicked == action && "hw".equalsIgnoreCase(channel)) {
                // A click whose recorded time is under 5000 ms old is dropped; otherwise its time
                // is stored. For clicks at t, t+3000 and t+6000 ms, the second is dropped and the
                // third passes and restamps. The map is cleared, when it holds over 10 entries,
                // only on the drop path.
                Long temp = HuaweiHacked.get(message.id);
                if (temp != null && System.currentTimeMillis() - temp < TimeUnit.SECONDS.toMillis(5L)) {
                    if (HuaweiHacked.size() > 10) {
                        HuaweiHacked.clear();
                    }
                    return;
                } else {
                    HuaweiHacked.put(message.id, System.currentTimeMillis());
                }
            }
        } catch (Exception e) {
            // An exception in the duplicate check is logged, and the message still goes to the
            // processor.
            e.printStackTrace();
            HyLog.e(TAG, e);
        }
        try {
            if (processor != null) {
                // Overwrites the message's channel and background fields in place before the
                // processor sees them.
                message.channel = channel;
                message.background = processor.isInBackground();
                processor.post(action, channel, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            HyLog.e(TAG, e);
        }
    }

    /**
     * Null or empty values are ignored. The token is stored even when no processor is set yet, so
     * getPushToken can still return it later.
     */
    public synchronized void token(String channel, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        PUSH_TOKEN.put(channel, value);
        //Prevent callback failure
        if (processor != null) {
            try {
                processor.token(channel, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void cancel(int id) {
        for (PushProvider p : PUSH.values()) {
            p.cancel(id);
        }
    }

    @Override
    public void cancelAll() {
        for (PushProvider p : PUSH.values()) {
            p.cancelAll();
        }
    }

    @Override
    public void resume(String channel) {
        // An unknown channel does nothing; only the matching hook is resumed.
        PushProvider p = PUSH.get(channel);
        if (p != null) {
            p.resume(channel);
        }
    }

    @Override
    public void pause(String channel) {
        PushProvider p = PUSH.get(channel);
        if (p != null) {
            p.pause(channel);
        }
    }

    public Context getContext() {
        // Requires init to have set a processor first.
        return processor.getContext();
    }

    public void bindZYPushToken(String clientId) {
        // The client id is always kept for getClientId, but it is forwarded as the "zy" token only
        // when a "zy" hook is registered.
        CLIENT_ID = clientId;
        if (contains(PushChannel.ZY)) {
            Push.getInstance().token(PushChannel.ZY, CLIENT_ID);
        }
    }

    public void registerHooks(String channel, PushProvider hook) {
        // A second hook for the same channel replaces the first.
        PUSH.put(channel, hook);
    }

    @Override
    public boolean intentFilter(Intent intent) {
        // Returns true at the first hook that claims the intent. HashMap order is unspecified, so
        // when several hooks match, which one runs first is not fixed.
        for (Map.Entry<String, PushProvider> entry : PUSH.entrySet()) {
            if (entry.getValue().intentFilter(intent)) {
                return true;
            }
        }
        return false;
    }

    public void livingLog(String msg) {
        if (processor != null) {
            processor.livingLog(msg);
        }
    }

    private void trace(@PushAction int action, String channel, PushMessage message) {
        if (processor == null) {
            return;
        }
        // Each of the four PushAction codes maps to the PushTrace key of the same meaning, with
        // the raw content JSON; any other code is not traced.
        switch (action) {
            case PushAction.MsgThrough:
                processor.trace(channel, PushTrace.Arrived, message.content);
                break;
            case PushAction.MsgSysPushArrived:
                processor.trace(channel, PushTrace.SysArrived, message.content);
                break;
            case PushAction.MsgClicked:
                processor.trace(channel, PushTrace.Clicked, message.content);
                break;
            case PushAction.MsgDelete:
                processor.trace(channel, PushTrace.Deleted, message.content);
                break;
            default:
                break;
        }
    }

    private static class PushLoader {
        private static final Push INSTANCE = new Push();
    }

}
