/*
 * Reacts to failed network calls passed in through the ErrorHandler callbacks: it logs each one,
 * forces a log-out and fresh login on authentication failures, and shows the server's message as a
 * long toast for status 601. Authentication failures arrive two ways. onError handles an HTTP 401
 * by calling showAuthRefresh directly. onException handles a ClientErrorException with code -11
 * through retryAuth, which keeps a per-instance attempt counter that resets after a quiet window.
 * Toasts are throttled by a static timestamp shared by all instances, and six background URL paths
 * never toast.
 */
package com.cyvarel.live.base.infra.netbiz.error;

import android.text.TextUtils;

import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.base.net.exception.ClientErrorException;
import com.cyvarel.live.base.net.exception.ErrorHandler;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.AppBasicController;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import okhttp3.Request;
import okhttp3.Response;

public class RequestErrorHandler implements ErrorHandler {

    private final String TAG = "RequestErrorHandler";
    /**
     * Only ever set to true by this class; once it is true, each retryAuth call logs and returns
     * right after its first showAuthRefresh.
     */
    public boolean isRetrying = false;
    private static final int MaxResetRetryTimes = 6;
    /**
     * Equals 5000 + 1000 * 2^6 = 69000 ms; a -11 failure that arrives at least this long after the
     * previous one resets retryTimeCount to 0.
     */
    private static final long RetryMaxTimeWait = (long) (5000 + 1000 * Math.pow(2, MaxResetRetryTimes));
    private int retryTimeCount = 0;
    private long lastAuthFailedTime = 0;

    private static long showToastTimestamp = 0;

    /**
     * Matched with contains() against the full URL, so a 601 from any URL containing one of these
     * six substrings shows no toast.
     */
    private static String NOT_SHOW_TOAST_PATH_1 = "app/rtm_connector/v1/connect";
    private static String NOT_SHOW_TOAST_PATH_2 = "stat/action";
    private static String NOT_SHOW_TOAST_PATH_3 = "live/account/heartbeat";
    private static String NOT_SHOW_TOAST_PATH_4 = "live/room/user_heartbeat";
    private static String NOT_SHOW_TOAST_PATH_5 = "data_center/app/v1/room_mic_heartbeat";
    private static String NOT_SHOW_TOAST_PATH_6 = "live/account/user_active";

    @Override
    public void onException(Request request, Throwable throwable) {
        HyLog.e(TAG, "onException," + "[" + throwable + "]," + "[" + request.url() + "]", true);
        if (throwable instanceof ClientErrorException) {
            // Only this error code is treated as an authentication failure; other
            // ClientErrorException codes are only logged.
            if (((ClientErrorException) throwable).errCode() == -11) {
                retryAuth(request, throwable);
            }
        }
    }

    @Override
    public void onError(Response response) {
        HyLog.e(TAG, "RequestErrorHandler onError, resp code ["
                + response.code()
                + "] , resp msg ["
                + response.message()
                + "],url ["
                + response.request().url()
                + "]", true);
        if (response.code() == 401) {
            showAuthRefresh(null);
        }

        if (response.code() == 601) {
            String url = response.request().url().toString();
            if (!url.contains(NOT_SHOW_TOAST_PATH_1) && !url.contains(NOT_SHOW_TOAST_PATH_2) && !url.contains(NOT_SHOW_TOAST_PATH_3) && !url.contains(NOT_SHOW_TOAST_PATH_4) && !url.contains(NOT_SHOW_TOAST_PATH_5) && !url.contains(NOT_SHOW_TOAST_PATH_6)) {
                showToast(response);
            }
        }

    }

    private static void showToast(Response response) {
        // The static timestamp makes this throttle shared by all instances: after a toast at t=0,
        // any 601 arriving before t=10001 ms is dropped, not queued.
        if (System.currentTimeMillis() - showToastTimestamp > 10000) {
            ToastUtil.showLong(response.message());
            showToastTimestamp = System.currentTimeMillis();
        }
    }

    private synchronized void retryAuth(Request request, Throwable throwable) {
        long currentMills = System.currentTimeMillis();
        if (currentMills - lastAuthFailedTime >= RetryMaxTimeWait) {
            retryTimeCount = 0;
        }
        // Updated on every call, so failures less than 69 s apart keep the counter from ever
        // resetting.
        lastAuthFailedTime = currentMills;
        HyLog.e(TAG, "request = " + request + " auth fail e = " + throwable + " start retry count = " + retryTimeCount, true);
        showAuthRefresh(throwable);
        if (isRetrying) {
            HyLog.e(TAG, "is in retrying, skip this time", true);
            return;
        }
        isRetrying = true;
        if (retryTimeCount <= 0) {
            retryTimeCount++;
            showAuthRefresh(throwable);
        } else {
            retryTimeCount++;
            // With the count now 2 this is 1000 * 4 + 5000 = 9000 ms; at a count of 6 it reaches
            // 69000 ms, the same as RetryMaxTimeWait.
            long timeWait = (long) (1000 * Math.pow(2, retryTimeCount)) + 5000;
            HyLog.i(TAG, "delay time = " + timeWait, true);
        }

    }

    /**
     * Does nothing unless a user is logged in. Otherwise it logs out and starts a new login,
     * passing the throwable's message, or the offline string when that message is empty. It is
     * synchronized on this instance, as retryAuth is.
     */
    public synchronized void showAuthRefresh(Throwable throwable) {
        if (AccountManager.getInstance().isLogin()) {
            AccountManager.getInstance().logout();
            if (throwable == null) {
                AccountManager.getInstance().login(AppBasicController.instance);
            } else {
                String msg = throwable.getMessage();
                if (TextUtils.isEmpty(msg)) {
                    msg = BaseApplication.getAppContext().getString(R_2.string.xlvs_hy_account_is_offline);
                }
                AccountManager.getInstance().login(AppBasicController.instance, msg);
            }
        }
    }
}
