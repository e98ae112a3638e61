/*
 * No-op implementation of both the SDK kit and its API, shared as one lazily created instance. It
 * only records a host proxy factory and a strategy so callers can read them back. Apart from that,
 * its calls do nothing or return false or null, except that isSdkActiveUser answers its callback
 * with false; getApi returns this same object.
 */
package com.cyvarel.live.api.biz.internal;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.cyvarel.live.api.biz.PWHostAppProxy;
import com.cyvarel.live.api.biz.PWVoiceRoomSdkApi;
import com.cyvarel.live.api.biz.VoiceRoomSdkKit;
import com.cyvarel.live.api.biz.account.AccountManager;
import com.cyvarel.live.api.biz.notification.PWNotification;
import com.cyvarel.live.api.biz.settings.PWSdkSettings;

public class EmptyVoiceRoomSdkKit implements VoiceRoomSdkKit, PWVoiceRoomSdkApi {
    private EmptyVoiceRoomSdkKit() {
    }

    /**
     * The holder class delays creating the instance until getEmpty first touches it, and class
     * initialisation makes that creation happen once.
     */
    static class InstanceHolder {
        static final EmptyVoiceRoomSdkKit sEmpty = new EmptyVoiceRoomSdkKit();
    }

    public static EmptyVoiceRoomSdkKit getEmpty() {
        return InstanceHolder.sEmpty;
    }

    /**
     * Both stay null until supplied. init and preInit ignore null arguments, so a later null
     * cannot clear an earlier value, but setHostAppProxyFactory assigns whatever it receives, null
     * included.
     */
    PWHostAppProxy.Factory mFactory;
    Strategy mStrategy;

    public PWHostAppProxy.Factory getFactory() {
        return mFactory;
    }

    public Strategy getStrategy() {
        return mStrategy;
    }

    @Override
    public void init(Context context, PWHostAppProxy.Factory factory, Strategy strategy) {
        if (factory != null) {
            mFactory = factory;
        }
        if (strategy != null) {
            mStrategy = strategy;
        }
    }

    @Override
    public void preInit(Context context, PWHostAppProxy.Factory factory,
                        Strategy strategy) {
        if (factory != null) {
            mFactory = factory;
        }
        if (strategy != null) {
            mStrategy = strategy;
        }
    }

    @Override
    public void preInit(Context context, PWHostAppProxy.Factory factory, Strategy strategy, Runnable onCompleted) {
        if (factory != null) {
            mFactory = factory;
        }
        if (strategy != null) {
            mStrategy = strategy;
        }
    }

    @Override
    public void onApplicationCreateForProcess(Application application) {
        // Forwards to setApplication, whose body is empty, so the application is not kept.
        setApplication(application);
    }

    @Override
    public void init(Context context, Strategy strategy) {
    }

    /**
     * Reports false even after init, because init stores nothing that marks completion.
     */
    @Override
    public boolean isInited() {
        return false;
    }

    @Override
    public void isSdkActiveUser(Context context, ValueCallback<Boolean> callback) {
        // A null callback is tolerated; otherwise it is answered synchronously with false.
        if (callback != null) {
            callback.onReceiveValue(false);
        }
    }

    @Override
    public void setHostAppProxyFactory(PWHostAppProxy.Factory factory) {
        mFactory = factory;
    }

    @Override
    public PWVoiceRoomSdkApi getApi() {
        return this;
    }

    @Override
    public void setApplication(Application application) {

    }

    /**
     * Returns null, as getSettings does, so callers must check the result before using it.
     */
    @Override
    public AccountManager accountManager() {
        return null;
    }

    @Override
    public PWSdkSettings getSettings() {
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void setLogOff(boolean logoff) {
    }

    @Override
    public void setAppDeviceId(String appDeviceId) {
    }

    @Override
    public void setImei(String imei) {
    }

    @Override
    public void setOaid(String oaid) {
    }

    @Override
    public boolean navigationSchemeUri(Context activityContext, Uri schemeUri) {
        return false;
    }

    @Override
    public boolean checkAccountLogin(Context activityContext, String url) {
        return false;
    }

    @Override
    public void onClickNotification(Context activityContext, PWNotification notification) {
    }

    @Override
    public boolean fetchSdkUnreadCount(ValueCallback<Integer> callback) {
        return false;
    }

    @Override
    public void exitLiveRoom() {
    }
}
