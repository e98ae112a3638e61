/*
 * Stand-in for ShuMei's SmAntiFraud device-risk SDK (no registry serves it). Its server can't be
 * had, so create() reports "no response" (-2) to the registered callback and hands out no id.
 */
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.Set;

public final class SmAntiFraud {
    private static IServerSmidCallback serverIdCallback;

    private SmAntiFraud() {
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    /**
     * Both arguments are ignored here, unlike the real SDK, which uses the option's settings to
     * set up its device data collection.
     */
    public static void create(Context context, SmOption option) {
        if (serverIdCallback != null) {
            serverIdCallback.onError(-2);
        }
    }

    public interface IServerSmidCallback {
        void onSuccess(String serverId);

        void onError(int code);
    }

    /** The SDK's options; kept as given. */
    public static class SmOption {
        private String organization;
        private String appId;
        private Set<String> notCollect;
        private String publicKey;
        private String area;
        private boolean usingHttps;

        public String getOrganization() { return organization; }
        public void setOrganization(String organization) { this.organization = organization; }
        public String getAppId() { return appId; }
        public void setAppId(String appId) { this.appId = appId; }
        public Set<String> getNotCollect() { return notCollect; }
        public void setNotCollect(Set<String> notCollect) { this.notCollect = notCollect; }
        public String getPublicKey() { return publicKey; }
        public void setPublicKey(String publicKey) { this.publicKey = publicKey; }
        public String getArea() { return area; }
        public void setArea(String area) { this.area = area; }
        public boolean getUsingHttps() { return usingHttps; }
        public void setUsingHttps(boolean usingHttps) { this.usingHttps = usingHttps; }
    }
}
