package com.cyvarel.live.base.infra.netbiz.interceptor;

import android.text.TextUtils;

import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl;
import com.cyvarel.live.base.infra.workers.host.HostWorker;
import com.cyvarel.live.util.log.HyLog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Smart DNS bookkeeping for ConnectInterceptor: which hosts are API servers, IPs known for a host
 * (none until one is reported through {@link #putIp}), IPs found bad, blacklisted URLs, and a log
 * of how each request went.
 */
public class SmartDnsManager {

    private static final String TAG = "SmartDnsManager";
    private static volatile SmartDnsManager sInstance;

    private final ConcurrentHashMap<String, String> mHostIps = new ConcurrentHashMap<>();
    private final Set<String> mBlacklist = ConcurrentHashMap.newKeySet();

    public static SmartDnsManager getInstance() {
        if (sInstance == null) {
            synchronized (SmartDnsManager.class) {
                if (sInstance == null) {
                    sInstance = new SmartDnsManager();
                }
            }
        }
        return sInstance;
    }

    /** The current API host, from the host config or the environment. */
    public boolean isApiServer(String hostname) {
        if (TextUtils.isEmpty(hostname)) return false;
        return hostname.equalsIgnoreCase(HostWorker.INSTANCE.getApiHost())
                || hostname.equalsIgnoreCase(WfEnvApiImpl.serverAddress());
    }

    public String resolveIpByHost(String hostname) {
        return hostname == null ? null : mHostIps.get(hostname);
    }

    public void putIp(String hostname, String ip) {
        mHostIps.put(hostname, ip);
    }

    /** A bad IP is forgotten, so the next request resolves the host another way. */
    public void reportIpInvalid(String hostname, String ip) {
        HyLog.d(TAG, "reportIpInvalid " + hostname + " " + ip);
        if (hostname != null && ip != null) {
            mHostIps.remove(hostname, ip);
        }
    }

    public boolean inBlacklist(String url) {
        return url != null && mBlacklist.contains(url);
    }

    public void samplingHttpResult(String url, String hostname, String addressType, long elapsedTime, String detail) {
        HyLog.d(TAG, "sampling " + addressType + " " + url + " " + elapsedTime + "ms " + detail);
    }

    public void recordHttpException(String url, String hostname, String addressType, String message) {
        HyLog.d(TAG, "exception " + addressType + " " + url + " " + message);
    }
}
