/*
 * Collects the timing and outcome of one HTTP request and, in build(), turns it into a RequestStat
 * routed to RequestStatReporter's image or API cache. create() stamps the start time, and
 * connectTime() and responseContentType() fill optional fields. One of requestOver() or
 * requestOverWithError() stamps the end time and code, and build() comes last because it reads all
 * of them.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor.diagnose.diagnosis;

import android.text.TextUtils;

import com.cyvarel.live.base.net.util.UrlUtils;
import com.cyvarel.live.util.log.HyLog;

import java.net.InetAddress;
import java.net.UnknownHostException;

import okhttp3.MediaType;

import org.json.JSONArray;

public class NetworkPerformance {
    public static final String TAG                = "Network";
    public static final int    TIME_OUT_CODE      = -3;
    public static final int    ERROR_CODE         = -1;
    public static final int    NO_RESPONSE        = -2;
    private             String url;
    private             String host;
    private             String method;
    private             boolean isImage;
    /**
     * Stays at Integer.MIN_VALUE if neither requestOver method ran before build().
     */
    private             int     code               = Integer.MIN_VALUE;
    private             String  message;
    private long   requestBeginTime = -1;
    private long   connectTime      = -1;
    private long   requestEndTime   = -1;
    private MediaType mediaType;
    private long      loadBytes     = 0;

    private NetworkPerformance() {
    }

    public static NetworkPerformance create(String url, String host, String method, boolean isImage) {
        NetworkPerformance nwPerformance = new NetworkPerformance();
        nwPerformance.url = url;
        nwPerformance.host = host;
        nwPerformance.isImage = isImage;
        // String.valueOf turns a null method into "NULL" after upper-casing instead of throwing.
        nwPerformance.method = String.valueOf(method).toUpperCase();
        nwPerformance.requestBeginTime = System.currentTimeMillis();
        return nwPerformance;
    }

    public NetworkPerformance connectTime(long connectTime) {
        this.connectTime = connectTime;
        return this;
    }

    public NetworkPerformance requestOver(int code, long loadBytes) {
        this.loadBytes = loadBytes;
        this.code = code;
        requestEndTime = System.currentTimeMillis();
        return this;
    }

    public NetworkPerformance requestOverWithError(int code, String message) {
        this.code = code;
        this.message = message;
        requestEndTime = System.currentTimeMillis();
        return this;
    }

    public NetworkPerformance responseContentType(MediaType contentType) {
        this.mediaType = contentType;
        return this;
    }

    public void build() {
        RequestStat requestStat = new RequestStat();
        // Requests to the diagnosis report paths are dropped before any field is copied, so
        // reporting does not feed itself.
        if (url.contains(DiagnosisService.D_API) || url.contains(DiagnosisService.D_IMAGE) ||
                url.contains(DiagnosisService.D_VIDEO)) {
            return;
        }
        requestStat.ct = System.currentTimeMillis();
        // Only TIME_OUT_CODE marks connect_state 1; every other code, including ERROR_CODE and
        // NO_RESPONSE, gives 0, and the code itself is copied in both branches.
        if (TIME_OUT_CODE == code) {
            requestStat.http_code = code;
            requestStat.connect_state = 1;
        } else {
            requestStat.http_code = code;
            requestStat.connect_state = 0;
        }
        requestStat.url = url;
        requestStat.method = method;
        requestStat.connect = connectTime;
        // Total duration from create() to the end stamp, e.g. begin 1000 and end 1350 give 350 ms.
        requestStat.response = requestEndTime - requestBeginTime;
        requestStat.length = loadBytes;
        requestStat.mediaType = String.valueOf(mediaType);
        requestStat.err_msg = message;
        try {
            // getAllByName resolves the host on the thread calling build(), which from
            // DiagnoseInterceptor is the thread running the call; empty hosts and those
            // UrlUtils.isIP accepts skip the lookup and leave ips null.
            if (!TextUtils.isEmpty(host) && !UrlUtils.isIP(host)) {
                InetAddress[] ips = InetAddress.getAllByName(host);
                if (ips != null) {
                    JSONArray jsonArray = new JSONArray();
                    for (InetAddress ip : ips) {
                        jsonArray.put(ip.getHostAddress());
                    }
                    requestStat.ips = jsonArray;
                }
            }
        } catch (Exception e) {
            // A failed lookup still lets the stat be reported without ips; UnknownHostException is
            // dropped without a log line.
            if (!(e instanceof UnknownHostException))
                HyLog.d(TAG, "get ip error:" + e.getMessage());
        }

        if (isImage) {
            RequestStatReporter.getInstance().reportImage(requestStat);
        } else {
            RequestStatReporter.getInstance().reportApi(requestStat);
        }
    }
}
