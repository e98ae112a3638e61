/*
 * Host-side proxy handed to the voice room SDK, answering its requests for login data, balances,
 * pages, sharing and notifications. Only onShowNotification does work: it wraps the SDK
 * notification in the app's own type and shows it through the app's notification proxy. Every
 * other method returns null or false and never invokes its callback. The SDK gets instances
 * through the nested Factory, reached via factory().
 */
package com.cyvarel.live.app.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.cyvarel.live.api.biz.PWHostAppProxy;
import com.cyvarel.live.api.biz.PWSdkValueCallback;
import com.cyvarel.live.api.biz.notification.PWNotification;
import com.cyvarel.live.api.biz.share.ShareParams;
import com.cyvarel.live.util.notification.HYNotificationProxy;

class HYHostAppProxy implements PWHostAppProxy {

    @Override
    public String onAcquireFastLoginKey() {
        // No key is supplied; the GUID query below also returns null.
        return null;
    }

    @Override
    public String onAcquireHubbleGUID(Context context) {
        return null;
    }

    @Override
    public boolean onAcquireUserBalance(PWSdkValueCallback<Long> pwSdkValueCallback) {
        // Returns false without calling the callback. The recharge and download queries below do
        // the same.
        return false;
    }

    @Override
    public boolean onAcquireUserRechargeStatus(PWSdkValueCallback<Boolean> pwSdkValueCallback) {
        return false;
    }

    @Override
    public boolean onPrepareSoDownload(PWSdkValueCallback<Boolean> pwSdkValueCallback) {
        return false;
    }

    @Override
    public boolean onShowNotification(Context context, PWNotification pwNotification) {
        // The SDK notification is wrapped in the app's own notification type before display.
        HyIMNotification imNotification =
                new HyIMNotification(context, pwNotification);
        HYNotificationProxy.Companion.getInstance().show(context, imNotification);
        // Reports the notification as handled once it has been passed to the proxy.
        return true;
    }

    @Override
    public boolean onRequestUserLogin(Context context, String from, boolean forceLogin) {
        // No login, page opening or sharing is performed; each of these requests returns false.
        return false;
    }

    @Override
    public boolean openRechargePage(Context context, Uri uri, Bundle bundle) {
        return false;
    }

    @Override
    public boolean openUnspecifiedPage(Context context, Uri uri, Bundle bundle) {
        return false;
    }

    @Override
    public boolean openUserHomePage(Context context, Uri uri, Bundle bundle) {
        return false;
    }

    @Override
    public boolean share(Activity activity, ShareParams shareParams) {
        return false;
    }

    /**
     * Supplies the factory that LiveRoomSdkApp.init passes to the SDK.
     */
    static Factory factory() {
        return new Factory();
    }

    static class Factory implements PWHostAppProxy.Factory {

        @Override
        public PWHostAppProxy createHostAppProxy() {
            // Each call builds a new proxy; the class holds no state.
            return new HYHostAppProxy();
        }

    }

}
