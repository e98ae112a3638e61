/*
 * Wire record for one request, filled by NetworkPerformance.build and queued by
 * RequestStatReporter; the SerializedName annotations give the Gson key names.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor.diagnose.diagnosis;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;

public class RequestStat {
    @SerializedName("method")
    public String method;
    /**
     * Holds the HTTP status, or -1, -2 or -3 from NetworkPerformance for error, no body and
     * timeout.
     */
    @SerializedName("http_code")
    public int http_code;
    @SerializedName("host_ip")
    public String ip;
    @SerializedName("local_dns_ips")
    public JSONArray ips; // 本地dns的ip
    /**
     * OkHttp's response-received minus request-sent time, or -1 when the call failed before a
     * response.
     */
    @SerializedName("connect_ts")
    public long connect; //连接耗时
    @SerializedName("response_ts")
    public long response; //响应耗时
    @SerializedName("url")
    public String url; //请求的URL
    @SerializedName("content-type")
    public String mediaType;  // 响应的媒体格式
    @SerializedName("content-length")
    public long length; //响应的长度
    @SerializedName("connect_state")
    public int connect_state; //连接状态。0：未超时，1：超时
    @SerializedName("ct")
    public long ct; // 收集时间
    @SerializedName("error")
    public String err_msg; //错误信息
}
