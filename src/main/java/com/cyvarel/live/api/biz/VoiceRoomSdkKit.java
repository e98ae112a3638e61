/*
 * Declares how a host app sets up the voice-room SDK and then reaches its API. It covers the
 * application and base-context hand-off, init and preInit overloads that take a Strategy and
 * optionally a host-app proxy factory, a log switch, an initialised check and the API getter.
 * Strategy is a plain mutable holder whose values go into init or preInit. The interface itself
 * enforces no call order, so any order is up to the implementing class.
 */
package com.cyvarel.live.api.biz;

import android.app.Application;
import android.content.Context;

/**
 * Entry of the voice-room SDK for the host app: set-up steps and the API. The host app passes its
 * channel, version and test-env choice in a Strategy.
 */
public interface VoiceRoomSdkKit {

    void setApplication(Application application);

    void attachBaseContext(Context base);

    void init(Context context, Strategy strategy);

    void init(Context context, PWHostAppProxy.Factory factory, Strategy strategy);

    void preInit(Context context, PWHostAppProxy.Factory factory, Strategy strategy);

    void preInit(Context context, PWHostAppProxy.Factory factory, Strategy strategy, Runnable onCompleted);

    void onApplicationCreateForProcess(Application application);

    boolean isInited();

    void setHostAppProxyFactory(PWHostAppProxy.Factory factory);

    void setLogOff(boolean logOff);

    PWVoiceRoomSdkApi getApi();

    /**
     * What the host app tells the SDK about itself.
     */
    class Strategy {
        /**
         * The fields keep Java defaults until a setter runs (false, null and 0). An unset Strategy
         * therefore reports the non-test environment with no channel, version name, version code
         * or device id.
         */
        private boolean testEnv;
        private String appChannel;
        private String appVersionName;
        private int appVersionCode;
        private String appDeviceId;

        public boolean isTestEnv() {
            return testEnv;
        }

        public void setTestEnv(boolean testEnv) {
            this.testEnv = testEnv;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public String getAppVersionName() {
            return appVersionName;
        }

        public void setAppVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
        }

        public int getAppVersionCode() {
            return appVersionCode;
        }

        public void setAppVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
        }

        public String getAppDeviceId() {
            return appDeviceId;
        }

        public void setAppDeviceId(String appDeviceId) {
            this.appDeviceId = appDeviceId;
        }
    }
}
