/*
 * Interceptor that chooses, for each scheme and host, which address a request is sent to, and
 * follows HTTP redirects itself. intercept finds or lazily creates a RequestStrategy in the http
 * or https map, keyed by hostname; https hosts on the RequestInterceptor whitelist skip this and
 * go straight to chain.proceed. A RequestStrategy tries, in order, an HTTP DNS IP, a
 * SmartDnsManager IP, the plain hostname and, for https only, one more plain-hostname attempt. It
 * remembers which of these last worked, so later requests start there. Outside callers can demote
 * a host with notifyStrategyFailed or reset hosts with resetStrategy, and each map is guarded by
 * synchronizing on the map itself.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor;

import android.text.TextUtils;

import com.cyvarel.live.base.net.dns.AlibabaHttpDns;
import com.cyvarel.live.base.net.exception.ClientErrorException;
import com.cyvarel.live.util.log.HyLog;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpMethod;

public class ConnectInterceptor implements Interceptor {

    /**
     * Cap on redirects per intercept call: the 20th follow-up is still sent, and the 21st throws
     * ProtocolException.
     */
    private static final int MAX_FOLLOW_UPS = 20;
    private static volatile ConnectInterceptor sInstance;
    /**
     * Keyed by hostname. The maps are split by scheme because only https strategies get the final
     * HTTPSCHEME attempt.
     */
    private HashMap<String, RequestStrategy> mHttpsStrategyMap = new HashMap<String, RequestStrategy>();
    private HashMap<String, RequestStrategy> mHttpStrategyMap = new HashMap<String, RequestStrategy>();
    private boolean isEnableProxy;

    private ConnectInterceptor(boolean isEnableProxy) {
        this.isEnableProxy = isEnableProxy;
    }

    /**
     * Double-checked locking on a volatile field; only the call that creates the instance uses
     * isEnableProxy, and later arguments are ignored.
     */
    public static ConnectInterceptor instance(boolean isEnableProxy) {
        if (sInstance == null) {
            synchronized (ConnectInterceptor.class) {
                if (sInstance == null) {
                    sInstance = new ConnectInterceptor(isEnableProxy);
                }
            }
        }
        return sInstance;
    }

    /**
     * 重置各 host 的链接通道策略。
     */
    public void resetStrategy(boolean excuteDefaultApiServer, boolean excuteLocalDNS) {
        // Each map is locked separately, so another thread can see the http map reset before the
        // https one.
        synchronized (mHttpStrategyMap) {
            resetStrategyMapLocked(mHttpStrategyMap, excuteDefaultApiServer, excuteLocalDNS);
        }
        synchronized (mHttpsStrategyMap) {
            resetStrategyMapLocked(mHttpsStrategyMap, excuteDefaultApiServer, excuteLocalDNS);
        }
    }

    /**
     * Caller must hold strategyMap's lock. Hosts that SmartDnsManager calls API servers are reset
     * only when excuteDefaultApiServer is set, and all other hosts only when excuteLocalDNS is
     * set. A reset returns a host to trying every address type.
     */
    private void resetStrategyMapLocked(HashMap<String, RequestStrategy> strategyMap, boolean excuteDefaultApiServer, boolean excuteLocalDNS) {
        for (Map.Entry<String, RequestStrategy> entry : strategyMap.entrySet()) {
            String hostname = entry.getKey();
            RequestStrategy strategy = entry.getValue();
            if (SmartDnsManager.getInstance().isApiServer(hostname)) {
                if (excuteDefaultApiServer) {
                    // 执行 default api server 策略重置
                    strategy.resetStrategy();
                }
            } else {
                if (excuteLocalDNS) {
                    // 执行 非 api server 策略重置
                    strategy.resetStrategy();
                }
            }
        }
    }

    /**
     * Picks the map by the URL's scheme and ignores the call when the URL cannot be parsed, the
     * scheme is neither http nor https, or no request to that host has created a strategy yet.
     * addressType is one of the names produced by addressTypeToString.
     */
    public void notifyStrategyFailed(String urlString, String addressType) {
        String hostname = null;
        String scheme = null;
        try {
            URL url = new URL(urlString);
            hostname = url.getHost();
            scheme = url.getProtocol();

        } catch (IOException e) {
            HyLog.d("ConnectInterceptor", "notifyStrategyFailed: " + e.getMessage());
        }
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(hostname)) {
            return;
        }

        RequestStrategy strategy = null;
        if (scheme.equals("http")) {
            synchronized (mHttpStrategyMap) {
                strategy = findStrategyLocked(mHttpStrategyMap, hostname);
            }

        } else if (scheme.equals("https")) {
            synchronized (mHttpsStrategyMap) {
                strategy = findStrategyLocked(mHttpsStrategyMap, hostname);
            }
        }

        if (strategy != null) {
            strategy.notifyStrategyFailed(addressType);
        }
    }

    /**
     * Caller holds the map lock; returns null when intercept has not yet created a strategy for
     * this host.
     */
    private RequestStrategy findStrategyLocked(HashMap<String, RequestStrategy> strategyMap, String hostname) {
        for (Map.Entry<String, RequestStrategy> entry2 : strategyMap.entrySet()) {
            String hostname2 = entry2.getKey();
            if (hostname2.equals(hostname)) {
                return entry2.getValue();
            }
        }
        return null;
    }

    /**
     * Loops once per hop: pick a strategy for the current URL, send the request, then either
     * return the response or build the redirect and repeat. A redirect to another host gets that
     * host's strategy.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        int followUpCount = 0;

        Response lastResult = null;
        while (true) {
            HttpUrl httpUrl = request.url();
            String scheme = httpUrl.scheme();
            String url = httpUrl.host();

            RequestStrategy strategy;
            // Whitelisted https hosts bypass address selection and go through the chain unchanged.
            if ("https".equals(scheme)
                    && RequestInterceptor.isInHttpsWhiteList(url)) {
                strategy = null;
            } else {
                strategy = getRequestStrategy(httpUrl.toString());
            }

            Response result;
            if (strategy == null) {
                result = chain.proceed(request);

            } else {
                result = strategy.doRequest(chain, request);
            }

            // From the second hop on, the previous response is attached as priorResponse with its
            // body stripped, because that body was already closed before this hop.
            if (lastResult != null && result != null) {
                result = result.newBuilder()
                        .priorResponse(lastResult.newBuilder()
                                .body(null)
                        .build())
                        .build();
            }

            // A null result after at least one hop falls back to the previous response; on the
            // first pass a null result reaches followUpRequest, which throws IOException.
            if (result == null && lastResult != null) {
                return lastResult;
            }

            // Null means the response needs no redirect, so the loop ends with this response.
            request = followUpRequest(result);

            if (request == null) {
                return result;
            }
            // Closes the redirect response's body before the next hop, so only the final
            // response's body stays open for the caller.
            Util.closeQuietly(result.body());

            if (++followUpCount > MAX_FOLLOW_UPS) {
                throw new ProtocolException("Too many follow-up requests: " + followUpCount);
            }

            lastResult = result;
        }
    }

    /**
     * Builds the redirected request for 300–303, 307 and 308, or returns null to stop. For
     * example, a POST answered with 302 becomes a bodyless GET, while a POST answered with 307 is
     * not followed.
     */
    private Request followUpRequest(Response userResponse) throws IOException {
        if (userResponse == null) {
            throw new IOException("response is null");
        }

        int responseCode = userResponse.code();
        String method = userResponse.request().method();

        switch (responseCode) {
            case 308:
            case 307:
                // "If the 307 or 308 status code is received in response to a request other than GET
                // or HEAD, the user agent MUST NOT automatically redirect the request"
                if (!method.equals("GET") && !method.equals("HEAD")) {
                    return null;
                }
                // fall-through
            case 300:
            case 301:
            case 302:
            case 303:
                String location = userResponse.header("Location");
                if (location == null) return null;
                // Resolved against the URL with the real hostname (see originalUrl), so a relative
                // Location points at the named host, not at the IP the request actually went to.
                HttpUrl url = originalUrl(userResponse).resolve(location);

                // Don't follow redirects to unsupported protocols.
                if (url == null) return null;

                // Don't follow redirects between SSL and non-SSL.
                String scheme = url.scheme();
                // Compared with the scheme actually sent; a redirect from https to http, or the
                // reverse, stops here.
                String scheme2 = userResponse.request().url().scheme();
                if (!scheme.equals(scheme2)) {
                    return null;
                }

                // Most redirects don't include a request body.
                Request.Builder requestBuilder = userResponse.request().newBuilder();
                if (HttpMethod.permitsRequestBody(method)) {
                    if (HttpMethod.INSTANCE.redirectsToGet(method)) {
                        requestBuilder.method("GET", null);
                    } else {
                        requestBuilder.method(method, null);
                    }
                    requestBuilder.removeHeader("Transfer-Encoding");
                    requestBuilder.removeHeader("Content-Length");
                    requestBuilder.removeHeader("Content-Type");
                }

                // When redirecting across hosts, drop the authentication header.
                requestBuilder.removeHeader("Host");
                // The Host header added by performRequest is dropped so the redirected URL
                // supplies its own host. Authorization is kept only when host, port and scheme all
                // match the real-hostname URL.
                if (!sameConnection(userResponse, url)) {
                    requestBuilder.removeHeader("Authorization");
                }

                return requestBuilder.url(url).build();

            default:
                return null;
        }
    }

    /**
     * Returns the request URL with the IP replaced by the original hostname carried in the
     * response's Host header, when the request was sent to a resolved IP.
     */
    private HttpUrl originalUrl(Response response) {
        HttpUrl url = response.request().url();
        // performRequest adds the real hostname as a Host header on every response, so for an
        // IP-based request this differs from url.host().
        String host = response.header("Host");
        if (!TextUtils.isEmpty(host) && !host.equals(url.host())) {
            return url.newBuilder().host(host).build();
        }
        return url;
    }

    /**
     * Compares against the real-hostname URL rather than the IP, so a redirect back to the same
     * named host keeps Authorization.
     */
    private boolean sameConnection(Response response, HttpUrl followUp) {
        HttpUrl url = originalUrl(response);
        return url.host().equals(followUp.host())
                && url.port() == (followUp.port())
                && url.scheme().equals(followUp.scheme());
    }

    /**
     * 返回对应host地址使用的请求策略
     */
    private RequestStrategy getRequestStrategy(String urlString) {
        String hostname = null;
        String scheme = null;

        try {
            URL url = new URL(urlString);
            scheme = url.getProtocol();
            hostname = url.getHost();
        } catch (IOException e) {
            HyLog.d("ConnectInterceptor", "getRequestStrategy error:" + e.getMessage());
        }

        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(hostname)) {
            return null;
        }

        // Creates and caches one strategy per hostname on first use; nothing in this class removes
        // entries.
        if (scheme.equals("http")) {
            synchronized (mHttpStrategyMap) {
                if (mHttpStrategyMap.containsKey(hostname)) {
                    return mHttpStrategyMap.get(hostname);
                }

                RequestStrategy strategy = new RequestStrategy(false);
                mHttpStrategyMap.put(hostname, strategy);
                return strategy;
            }

        } else if (scheme.equals("https")) {
            synchronized (mHttpsStrategyMap) {
                if (mHttpsStrategyMap.containsKey(hostname)) {
                    return mHttpsStrategyMap.get(hostname);
                }

                RequestStrategy strategy = new RequestStrategy(true);
                mHttpsStrategyMap.put(hostname, strategy);
                return strategy;
            }
        }

        // Any other scheme gets no strategy, and intercept then proceeds directly.
        return null;
    }

    /**
     * 请求策略类
     */
    private static class RequestStrategy {
        // 优先级：httpdns ---> smartdns ---> dns ---> localhttp
        private static final int ADDRESS_TYPE_HTTPDNS = 1;
        private static final int ADDRESS_TYPE_SMARTDNS = 2;
        private static final int ADDRESS_TYPE_HOSTNAME = 4;
        private static final int ADDRESS_TYPE_HTTPSCHEME = 8;
        /**
         * The types are bit flags so one int can hold a set: ALL = 1|2|4|8 = 15 enables every
         * type. The flag values also rank the types, and notifyStrategyFailed's comparison depends
         * on that ranking.
         */
        private static final int ADDRESS_TYPE_ALL = 15;

        /**
         * Holds either the single type that last succeeded or ALL. doRequest's first pass tries
         * only this set, so a host that last worked through SmartDNS skips HTTP DNS next time.
         */
        private int mLastSuccessfulAddressType;
        /**
         * Until this time, an API-server request whose narrow first pass tried something and
         * failed does not widen to ALL.
         */
        private long mRetryDisabledEndTime;
        /**
         * Cleared permanently by any SSL failure in performRequest, which turns off the HTTPSCHEME
         * attempt for this host. Volatile because it is written outside mLock.
         */
        private volatile boolean mIsHttpsProtocol;
        private Object mLock = new Object();

        public RequestStrategy(boolean isHttpsSheme) {
            mLastSuccessfulAddressType = ADDRESS_TYPE_ALL;
            mIsHttpsProtocol = isHttpsSheme;
        }

        /**
         * Copies the shared state under mLock, then runs at most two passes. The first pass tries
         * only the remembered set; if nothing succeeds and that set was not ALL, a second pass
         * uses ALL. triedAddressType keeps each type to one attempt per call. Example: with
         * SMARTDNS remembered and failing, the second pass tries HTTPDNS, then HOSTNAME; if
         * HOSTNAME connects, 4 is stored for the next request.
         */
        public Response doRequest(Chain chain, Request request) throws IOException {
            String urlString = request.url().toString();
            URL url = new URL(urlString);
            String hostname = url.getHost();
            boolean isApiServer = SmartDnsManager.getInstance().isApiServer(hostname);
            int lastSuccessfulAddressType = 0;
            long retryDisabledEndTime = 0;
            int addressType = 0;
            // 本次请求中已尝试过的地址类型
            int triedAddressType = 0;
            String strSmartDnsIp = null;
            Result lastResult = null;

            synchronized (mLock) {
                lastSuccessfulAddressType = mLastSuccessfulAddressType;
                retryDisabledEndTime = mRetryDisabledEndTime;
                addressType = lastSuccessfulAddressType;
            }

            while (true) {
                String strHttpDnsIp = null;

                // Test httpdns ip
                if ((addressType & ADDRESS_TYPE_HTTPDNS) == ADDRESS_TYPE_HTTPDNS
                        && (triedAddressType & ADDRESS_TYPE_HTTPDNS) != ADDRESS_TYPE_HTTPDNS) {
                    // The type counts as tried only when an IP comes back; with no HTTP DNS answer
                    // it is skipped without sending anything.
                    strHttpDnsIp = resolveIpByHttpDns(hostname);
                    if (!TextUtils.isEmpty(strHttpDnsIp)) {
                        triedAddressType |= ADDRESS_TYPE_HTTPDNS;
                        // Puts the IP in place of the host in the URL; performRequest sends the
                        // real hostname in the Host header.
                        String newUrl = urlString.replace(hostname, strHttpDnsIp);
                        // Every new attempt first closes the previous attempt's body, so only the
                        // final lastResult can still hold an open body.
                        closeResponse(lastResult);
                        lastResult = performRequest(chain, request, hostname, ADDRESS_TYPE_HTTPDNS, newUrl);
                        // IP-based attempts need both a connection and an acceptable result from
                        // checkHttpResult; the hostname attempts below only need a connection.
                        if (isConnected(lastResult) && checkHttpResult(lastResult, isApiServer)) {
                            lastSuccessfulAddressType = ADDRESS_TYPE_HTTPDNS;
                            break;
                        }
                    }
                }

                // Test SmartDns ip
                if ((addressType & ADDRESS_TYPE_SMARTDNS) == ADDRESS_TYPE_SMARTDNS
                        && (triedAddressType & ADDRESS_TYPE_SMARTDNS) != ADDRESS_TYPE_SMARTDNS) {
                    strSmartDnsIp = resolveIpBySmartDns(hostname);
                    // A SmartDNS IP equal to the HTTP DNS IP already tried in this pass is not
                    // requested a second time.
                    if (!TextUtils.isEmpty(strSmartDnsIp) && !strSmartDnsIp.equals(strHttpDnsIp)) {
                        triedAddressType |= ADDRESS_TYPE_SMARTDNS;
                        String newUrl = urlString.replace(hostname, strSmartDnsIp);
                        closeResponse(lastResult);
                        lastResult = performRequest(chain, request, hostname, ADDRESS_TYPE_SMARTDNS, newUrl);
                        if (isConnected(lastResult) && checkHttpResult(lastResult, isApiServer)) {
                            lastSuccessfulAddressType = ADDRESS_TYPE_SMARTDNS;
                            break;
                        }
                    }
                }

                // Test local dns
                if ((addressType & ADDRESS_TYPE_HOSTNAME) == ADDRESS_TYPE_HOSTNAME
                        && (triedAddressType & ADDRESS_TYPE_HOSTNAME) != ADDRESS_TYPE_HOSTNAME) {
                    triedAddressType |= ADDRESS_TYPE_HOSTNAME;
                    closeResponse(lastResult);
                    lastResult = performRequest(chain, request, hostname, ADDRESS_TYPE_HOSTNAME, urlString);
                    if (isConnected(lastResult)) {
                        lastSuccessfulAddressType = ADDRESS_TYPE_HOSTNAME;
                        break;
                    }

                    // https 请求在 localdns 失败后再重试一次
                    if (urlString.startsWith("https")) {
                        closeResponse(lastResult);
                        lastResult = performRequest(chain, request, hostname, ADDRESS_TYPE_HOSTNAME, urlString);
                        if (isConnected(lastResult)) {
                            lastSuccessfulAddressType = ADDRESS_TYPE_HOSTNAME;
                            break;
                        }
                    }
                }

                // Last-resort plain-hostname attempt, open only to https strategies that have not
                // yet hit an SSL failure.
                if (mIsHttpsProtocol
                        && (addressType & ADDRESS_TYPE_HTTPSCHEME) == ADDRESS_TYPE_HTTPSCHEME
                        && (triedAddressType & ADDRESS_TYPE_HTTPSCHEME) != ADDRESS_TYPE_HTTPSCHEME) {
                    triedAddressType |= ADDRESS_TYPE_HTTPSCHEME;
                    closeResponse(lastResult);
                    lastResult = performRequest(chain, request, hostname, ADDRESS_TYPE_HTTPSCHEME, urlString);
                    if (isConnected(lastResult)) {
                        lastSuccessfulAddressType = ADDRESS_TYPE_HTTPSCHEME;
                        break;
                    }
                }

                // When a full pass over every type fails, ALL is recorded as the outcome, and the
                // last failed result is returned or thrown.
                if (addressType == ADDRESS_TYPE_ALL) {
                    lastSuccessfulAddressType = ADDRESS_TYPE_ALL;
                    break;
                }

                // For API servers inside the one-minute window, a failed narrow pass ends here. If
                // nothing was tried at all, for example because no DNS IP came back, the pass
                // still widens.
                if (isApiServer && System.currentTimeMillis() < retryDisabledEndTime && triedAddressType != 0) {
                    break;
                }

                // Second pass: every type is enabled, and triedAddressType stops already-attempted
                // types from repeating.
                addressType = ADDRESS_TYPE_ALL;
            }

            if (lastResult != null) {
                samplingHttpResult(hostname, lastSuccessfulAddressType, lastResult);

                // When the winning type differs from the starting set and is not SmartDNS, any
                // SmartDNS IP resolved during the call is reported as invalid.
                if (addressType != lastSuccessfulAddressType) {
                    if (((lastSuccessfulAddressType & ADDRESS_TYPE_SMARTDNS) != ADDRESS_TYPE_SMARTDNS)
                            && !TextUtils.isEmpty(strSmartDnsIp)) {
                        SmartDnsManager.getInstance().reportIpInvalid(hostname, strSmartDnsIp);
                    }
                }

                // api server 所有方式均失败时，一分钟内不再回退到全部方式重试
                if (isApiServer && lastSuccessfulAddressType == ADDRESS_TYPE_ALL) {
                    // Reached only after a pass over ALL, so addressType is ALL here. This sets a
                    // window 60000 ms long that stops later narrow passes from widening until it
                    // ends.
                    synchronized (mLock) {
                        retryDisabledEndTime = System.currentTimeMillis() + 1000 * 60;
                        mRetryDisabledEndTime = retryDisabledEndTime;
                        lastSuccessfulAddressType = addressType;
                    }
                }

                // Saves the new starting set only when it changed. For example, starting at ALL
                // and succeeding through HTTPDNS stores 1.
                if (addressType != lastSuccessfulAddressType) {
                    synchronized (mLock) {
                        mLastSuccessfulAddressType = lastSuccessfulAddressType;
                    }
                }

                // IOExceptions are rethrown as they are; any other failure is wrapped in an IOException.
                if (lastResult.exception != null &&
                        lastResult.exception instanceof IOException) {
                    throw (IOException) lastResult.exception;
                }
                // A ClientErrorException ends the search as "connected" but still reaches the
                // caller here.
                if (lastResult.exception != null) {
                    throw new IOException(lastResult.exception);
                }

                return lastResult.response;

            } else {
                throw new IOException("lastResult == null");
            }
        }

        /**
         * The host tries every type on its next request; the API-server retry window is left
         * unchanged.
         */
        public void resetStrategy() {
            synchronized (mLock) {
                mLastSuccessfulAddressType = ADDRESS_TYPE_ALL;
            }
        }

        /**
         * Moves the remembered type one step down the order, but only when the remembered value is
         * at or below the failed type. Example: remembered 1 with "httpdns" reported becomes 2,
         * while remembered 4 with "httpdns" reported stays 4. A failed "localdns" on http,
         * "localhttp", or an unknown name sets ALL.
         */
        public void notifyStrategyFailed(String addressType) {
            int failedType = addressTypeFromString(addressType);
            int newSuccessedType = ADDRESS_TYPE_ALL;
            switch (failedType) {
                case ADDRESS_TYPE_HTTPDNS:
                    newSuccessedType = ADDRESS_TYPE_SMARTDNS;
                    break;
                case ADDRESS_TYPE_SMARTDNS:
                    newSuccessedType = ADDRESS_TYPE_HOSTNAME;
                    break;
                case ADDRESS_TYPE_HOSTNAME:
                    if (mIsHttpsProtocol) {
                        newSuccessedType = ADDRESS_TYPE_HTTPSCHEME;
                    }
                    break;
            }

            synchronized (mLock) {
                if (mLastSuccessfulAddressType <= failedType) {
                    mLastSuccessfulAddressType = newSuccessedType;
                }
            }
        }

        /**
         * Outcome of one attempt: the request actually sent, the response or the exception that
         * replaced it, and the wall-clock duration in ms.
         */
        private static class Result {
            Request request;
            Response response;
            Exception exception;
            long elapsedtime;
        }

        /**
         * A ClientErrorException counts as connected because the server was reached, so the search
         * stops at that address type.
         */
        private boolean isConnected(Result result) {
            if (result.exception == null) {
                return true;
            }

            if (isClientErrorException(result)) {
                return true;
            }

            return false;
        }

        private void closeResponse(Result result) {
            if (result != null && result.response != null && result.response.body() != null) {
                Util.closeQuietly(result.response.body());
            }
        }

        private boolean isClientErrorException(Result result) {
            return result.exception instanceof ClientErrorException;
        }

        /**
         * Accepts a ClientErrorException and rejects SSL errors, blacklisted URLs and statuses
         * 313, 403 and 407. Any other status is accepted for API servers, and only statuses below
         * 400 for other hosts.
         */
        private boolean checkHttpResult(Result result, boolean isApiServer) {
            if (isClientErrorException(result)) {
                return true;
            }

            if (result.exception instanceof SSLException) {
                return false;
            }

            String url = result.request.url().toString();
            if (SmartDnsManager.getInstance().inBlacklist(url)) {
                return false;
            }

            // doRequest calls this only after isConnected, and ClientErrorException returns above,
            // so a response is present here.
            int status = result.response.code();
            if (status == 313 || status == 403
                    || status == 407) {
                return false;
            }

            return isApiServer || status < 400;
        }

        private String addressTypeToString(int addressType) {
            switch (addressType) {
                case ADDRESS_TYPE_HTTPDNS:
                    return "httpdns";
                case ADDRESS_TYPE_SMARTDNS:
                    return "smartdns";
                case ADDRESS_TYPE_HOSTNAME:
                    return "localdns";
                case ADDRESS_TYPE_ALL:
                    return "all";
                case ADDRESS_TYPE_HTTPSCHEME:
                    return "localhttp";
                default:
                    return "unknown";
            }
        }

        /**
         * Reverse of addressTypeToString: "all" and any unrecognised name map to ALL.
         */
        private int addressTypeFromString(String addressType) {
            if (addressType.equals("httpdns")) {
                return ADDRESS_TYPE_HTTPDNS;
            } else if (addressType.equals("smartdns")) {
                return ADDRESS_TYPE_SMARTDNS;
            } else if (addressType.equals("localdns")) {
                return ADDRESS_TYPE_HOSTNAME;
            } else if (addressType.equals("localhttp")) {
                return ADDRESS_TYPE_HTTPSCHEME;
            }

            return ADDRESS_TYPE_ALL;
        }

        /**
         * Reports the final attempt to SmartDnsManager under the winning type's name, or "all" on
         * total failure. The detail holds Content-Type and status when there is a response, and
         * the exception message otherwise.
         */
        private void samplingHttpResult(String hostname, int addressType, Result result) {
            String url = "";
            if (result.request != null) {
                url = result.request.url().toString();
            }

            StringBuilder detail = new StringBuilder();
            if (result.response != null) {
                String contentType = result.response.header("Content-Type");
                if (!TextUtils.isEmpty(contentType)) {
                    detail.append("Content-Type=" + contentType);
                    detail.append(", ");
                }
                detail.append("status=" + result.response.code());

            } else {
                if (result.exception != null) {
                    detail.append(result.exception.getMessage());
                }
            }

            SmartDnsManager.getInstance().samplingHttpResult(url, hostname, addressTypeToString(addressType), result.elapsedtime, detail.toString());
        }

        private String resolveIpBySmartDns(String hostname) {
            return SmartDnsManager.getInstance().resolveIpByHost(hostname);
        }

        private String resolveIpByHttpDns(String hostname) {
            return AlibabaHttpDns.getInstance().resolveIpByHost(hostname);
        }

        /**
         * Sends one attempt through the rest of the chain. It never throws; failures are stored in
         * the Result, and the response gets Host and AddressType headers that originalUrl reads
         * back.
         */
        private Result performRequest(Chain chain, Request request, String hostname, int addressType, String newUrl) {
            Result result = new Result();
            long startElapsedTime = System.currentTimeMillis();

            Request.Builder builder = request.newBuilder()
                    .url(newUrl).
                            addHeader("Host", hostname);
            // For hostname attempts the URL already names the host, so the Host header just added
            // is removed again.
            if (newUrl.contains(hostname)) {
                builder.removeHeader("Host");
            }
            result.request = builder.build();

            try {
                result.response = chain.proceed(result.request);
                result.response = result.response.newBuilder()
                        .addHeader("Host", hostname)
                        .addHeader("AddressType", addressTypeToString(addressType))
                        .build();
                // A non-2xx response is recorded but still returned as a normal result;
                // checkHttpResult decides whether its status is acceptable.
                if (!result.response.isSuccessful()) {
                    SmartDnsManager.getInstance().recordHttpException(newUrl, hostname, addressTypeToString(addressType), "status=" + result.response.code());
                }

            } catch (IOException e) {
                result.exception = e;
                // From now on, this strategy skips its HTTPSCHEME attempt.
                if (e instanceof SSLException) {
                    HyLog.e("Net.Const", e, true);
                    writeAnalyticsException(newUrl, e);
                    result.exception = e;
                    // SSL 异常后不再尝试 localhttp 方式
                    mIsHttpsProtocol = false;
                }

                String errMsg = e.getMessage();
                // Cancelled calls, whose message is exactly "Canceled", are neither reported nor
                // recorded; every other message, including an empty one, is recorded.
                if (TextUtils.isEmpty(errMsg) || !errMsg.equals("Canceled")) {
                    // SocketException、SocketTimeoutException、UnknownHostException 不上报
                    if (!(e instanceof SocketException ) && !(e instanceof SocketTimeoutException)
                            && !(e instanceof UnknownHostException)) {
                        writeAnalyticsException(newUrl, e);
                    }

                    SmartDnsManager.getInstance().recordHttpException(newUrl, hostname, addressTypeToString(addressType), e.getMessage());
                }

            } catch (Exception e) {
                // Non-IO exceptions from the chain are kept instead of thrown, and doRequest later
                // wraps them in IOException; they are not recorded with SmartDnsManager.
                writeAnalyticsException(newUrl, e);
                result.exception = e;
            }

            result.elapsedtime = System.currentTimeMillis() - startElapsedTime;
            return result;
        }

        private void writeAnalyticsException(String url, Exception e) {
            HyLog.d("Network", "request with IOException. url:" + url, true);
            HyLog.d("Network", e.getMessage(), true);
        }
    }
}
