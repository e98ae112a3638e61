/*
 * A static entry point for the voice-room SDK. Each method forwards to the VoiceRoomSdkKit that
 * VoiceRoomSdkSelector.getSdkImpl() returns, so the selector decides which implementation does the
 * work. The static initializer calls VoiceRoomSdkSelector.register() when the class loads, before
 * any forwarded call can run. setPipiStatReport is the only method with its own logic. The nested
 * Strategy just calls super in every override, exposing the base strategy settings under this
 * class's name.
 */
package com.cyvarel.live.roomsdk.room.biz.base;

import android.app.Application;
import android.content.Context;

import com.cyvarel.live.api.biz.PWHostAppProxy;
import com.cyvarel.live.api.biz.PWVoiceRoomSdkApi;
import com.cyvarel.live.api.biz.VoiceRoomSdkKit;
import com.cyvarel.live.api.biz.WfLiveRoomSdkApi;
import com.cyvarel.live.api.biz.report.HYStatReport;
import com.cyvarel.live.roomsdk.room.infra.report.pipi.OdpsReport;

public class HYVoiceRoomSdk {

    static {
        // Runs once, on first use of any static member here, so the selector is registered before
        // getSdkImpl is reached.
        VoiceRoomSdkSelector.register();
    }

    public static void setApplication(Application context) {
        getSdkImpl().setApplication(context);
    }

    public static void attachBaseContext(Context base) {
        getSdkImpl().attachBaseContext(base);
    }

    /**
     * The init and preInit overloads pass their arguments through unchanged. How null factories
     * and repeated calls are handled is up to the selected kit.
     */
    public static void init(Context context, VoiceRoomSdkKit.Strategy strategy) {
        getSdkImpl().init(context, strategy);
    }

    public static void init(Application context, PWHostAppProxy.Factory factory, VoiceRoomSdkKit.Strategy strategy) {
        getSdkImpl().init(context, factory, strategy);
    }

    public static void init(Context context, PWHostAppProxy.Factory factory, VoiceRoomSdkKit.Strategy strategy) {
        getSdkImpl().init(context, factory, strategy);
    }

    public static void preInit(Application context, PWHostAppProxy.Factory factory, VoiceRoomSdkKit.Strategy strategy) {
        getSdkImpl().preInit(context, factory, strategy);
    }

    public static void preInit(Context context, PWHostAppProxy.Factory factory, VoiceRoomSdkKit.Strategy strategy) {
        getSdkImpl().preInit(context, factory, strategy);
    }

    /**
     * The callback is handed to the kit as is. When and on which thread it runs depends on that
     * kit.
     */
    public static void preInit(Context context, PWHostAppProxy.Factory factory, VoiceRoomSdkKit.Strategy strategy, Runnable onInitCallback) {
        getSdkImpl().preInit(context, factory, strategy, onInitCallback);
    }

    public static void onApplicationCreateForProcess(Application application) {
        getSdkImpl().onApplicationCreateForProcess(application);
    }

    public static boolean isInited() {
        return getSdkImpl().isInited();
    }

    public static void setHostAppProxyFactory(PWHostAppProxy.Factory factory) {
        getSdkImpl().setHostAppProxyFactory(factory);
    }

    public static void setLogOff(boolean logOff) {
        getSdkImpl().setLogOff(logOff);
    }

    public static PWVoiceRoomSdkApi getApi() {
        return getSdkImpl().getApi();
    }

    public static void setPipiStatReport(HYStatReport report) {
        // If the current API is a WfLiveRoomSdkApi, the report is installed on it. Otherwise it
        // becomes OdpsReport's static implementation. getApi is called twice, and each call goes
        // through the selector again.
        if (HYVoiceRoomSdk.getApi() instanceof WfLiveRoomSdkApi) {
            ((WfLiveRoomSdkApi) getApi()).setPipiStatReport(report);
        } else {
            OdpsReport.setImpl(report);
        }
    }

    /**
     * Package-private single path to the kit. Every public method reaches the implementation only
     * through here, so changing the selector changes them all.
     */
    static VoiceRoomSdkKit getSdkImpl() {
        return VoiceRoomSdkSelector.getSdkImpl();
    }

    /**
     * A pure pass-through subclass: each accessor and mutator calls the base strategy, so it
     * behaves exactly like VoiceRoomSdkKit.Strategy.
     */
    public static class Strategy extends VoiceRoomSdkKit.Strategy {
        @Override
        public boolean isTestEnv() {
            return super.isTestEnv();
        }

        @Override
        public void setTestEnv(boolean testEnv) {
            super.setTestEnv(testEnv);
        }

        @Override
        public String getAppChannel() {
            return super.getAppChannel();
        }

        @Override
        public void setAppChannel(String appChannel) {
            super.setAppChannel(appChannel);
        }

        @Override
        public String getAppVersionName() {
            return super.getAppVersionName();
        }

        @Override
        public void setAppVersionName(String appVersionName) {
            super.setAppVersionName(appVersionName);
        }

        @Override
        public int getAppVersionCode() {
            return super.getAppVersionCode();
        }

        @Override
        public void setAppVersionCode(int appVersionCode) {
            super.setAppVersionCode(appVersionCode);
        }

        @Override
        public String getAppDeviceId() {
            return super.getAppDeviceId();
        }

        @Override
        public void setAppDeviceId(String appDeviceId) {
            super.setAppDeviceId(appDeviceId);
        }
    }
}
