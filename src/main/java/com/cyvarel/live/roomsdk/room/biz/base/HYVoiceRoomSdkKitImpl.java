/*
 * A singleton VoiceRoomSdkKit that prepares the application context through XLApplicationBase and
 * ContextInternal and passes room work to WfLiveRoomModule.getInstance(). The instance is created
 * lazily through a holder class, and its constructor registers it as a global object in
 * XLApplicationBase. init and preInit install any non-null host proxy factory first, then hand off
 * to the module. init skips the module call once the module reports it is initialized. getEmpty
 * returns a separate empty kit unrelated to this instance.
 */
package com.cyvarel.live.roomsdk.room.biz.base;

import android.app.Application;
import android.content.Context;

import com.cyvarel.live.api.biz.PWHostAppProxy;
import com.cyvarel.live.api.biz.PWVoiceRoomSdkApi;
import com.cyvarel.live.api.biz.VoiceRoomSdkKit;
import com.cyvarel.live.api.biz.internal.EmptyVoiceRoomSdkKit;
import com.cyvarel.live.base.infra.internal.ContextInternal;
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule;
import com.cyvarel.live.util.log.HyLog;
import com.xl.basic.coreutils.application.XLApplicationBase;

public class HYVoiceRoomSdkKitImpl implements VoiceRoomSdkKit {

    /**
     * Only InstanceHolder calls this. Each creation registers the instance under its class key in
     * XLApplicationBase.
     */
    private HYVoiceRoomSdkKitImpl() {
        XLApplicationBase.getInstance().putGlobalObject(HYVoiceRoomSdkKitImpl.class, this);
    }

    private static WfLiveRoomModule getApiImpl() {
        return WfLiveRoomModule.getInstance();
    }

    public static HYVoiceRoomSdkKitImpl getInstance() {
        return InstanceHolder.sInstance;
    }

    /**
     * Returns the same singleton as getInstance, typed as the interface.
     */
    public static VoiceRoomSdkKit getSdkImpl() {
        return getInstance();
    }

    public static VoiceRoomSdkKit getEmpty() {
        return EmptyVoiceRoomSdkKit.getEmpty();
    }

    @Override
    public void setApplication(Application context) {
        // A null application is ignored without any error.
        if (context != null) {
            ContextInternal.checkInitContext(context);
            XLApplicationBase.init(context);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        XLApplicationBase.attachBaseContext(base);
    }

    @Override
    public void init(Context context, VoiceRoomSdkKit.Strategy strategy) {
        ContextInternal.checkInitContext(context);
        // The context check runs on every call, but later calls return here, so a strategy passed
        // after the first successful init is never applied.
        if (getApiImpl().isInited()) return;

        getApiImpl().init(context, strategy);
    }

    @Override
    public void init(Context context, PWHostAppProxy.Factory factory, VoiceRoomSdkKit.Strategy strategy) {
        // The factory is installed before the early return in init. A later call can therefore
        // still replace the host proxy factory on a module that is already initialized.
        if (factory != null) setHostAppProxyFactory(factory);
        ContextInternal.checkInitContext(context);
        init(context, strategy);
    }

    @Override
    public void preInit(Context context, PWHostAppProxy.Factory factory, VoiceRoomSdkKit.Strategy strategy) {
        ContextInternal.checkInitContext(context);
        // Delegates with no callback.
        preInit(context, factory, strategy, null);
    }

    @Override
    public void preInit(Context context, PWHostAppProxy.Factory factory, VoiceRoomSdkKit.Strategy strategy, Runnable onInitCallback) {
        if (factory != null) setHostAppProxyFactory(factory);
        getApiImpl().preInit(context, strategy, onInitCallback);
    }

    @Override
    public void onApplicationCreateForProcess(Application application) {
        if (application != null) this.setApplication(application);
        // A null application skips setApplication and falls back to the context XLApplicationBase
        // already holds.
        getApiImpl().onApplicationCreateForProcess(application != null ?
                application : XLApplicationBase.getApplicationContext());
    }

    @Override
    public boolean isInited() {
        return getApiImpl().isInited();
    }

    @Override
    public void setHostAppProxyFactory(PWHostAppProxy.Factory factory) {
        getApiImpl().setHostAppProxyFactory(factory);
    }

    @Override
    public void setLogOff(boolean logOff) {
        HyLog.setLogOff(logOff);
    }

    @Override
    public PWVoiceRoomSdkApi getApi() {
        return getApiImpl();
    }

    /**
     * JVM class initialization creates the instance once, when getInstance first loads this
     * holder.
     */
    static class InstanceHolder {
        static final HYVoiceRoomSdkKitImpl sInstance = new HYVoiceRoomSdkKitImpl();
    }
}
