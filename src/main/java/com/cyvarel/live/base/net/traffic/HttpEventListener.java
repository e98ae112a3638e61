/*
 * Records one OkHttp call into an HttpEvent. The factory gives each call its own listener and id,
 * and the constructor copies the URL parts and method. The callbacks stamp phase times with
 * SystemClock.elapsedRealtimeNanos and store sizes, headers, proxy and errors. The event goes to
 * TrafficManager.over when the call ends, when a connect attempt fails, or when the call fails
 * with anything other than an InterruptedIOException.
 */
package com.cyvarel.live.base.net.traffic;

import android.os.SystemClock;

import com.cyvarel.live.base.net.HttpEngine;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RequestLine;

public class HttpEventListener extends EventListener {

    /**
     * This single factory is shared by all calls. The AtomicLong gives each call a distinct id
     * starting at 1, even when calls are created on several threads at once.
     */
    public static final Factory FACTORY = new Factory() {
        final AtomicLong nextCallId = new AtomicLong(1L);

        @Override
        public EventListener create(Call call) {
            long callId = nextCallId.getAndIncrement();
            Request request = call.request();
            return new HttpEventListener(callId, request);
        }
    };

    /**
     * The two bytes of a CRLF line ending, added per line in the header-size estimates.
     */
    private static final int LINE_BYTE_COUNT = 2;

    private final HttpEvent event;

    private HttpEventListener(long callId, Request request) {
        HttpUrl url = request.url();
        String scheme = url.scheme();
        String host = url.host();
        // HttpUrl.port() falls back to the scheme's default port, so the stored port is never 0
        // and HttpEvent always prints it.
        int port = url.port();
        String path = url.encodedPath();
        String method = request.method();

        this.event = new HttpEvent(callId, scheme + "://" + host);
        event.scheme = scheme;
        event.host = host;
        event.port = port;
        event.path = path;
        event.method = method;
    }


    @Override
    public void callStart(Call call) {
        super.callStart(call);
        event.callStart = SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        event.dnsStart = SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        event.dnsEnd = SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        // Each new attempt overwrites both connect times, so the logged connect figure comes from
        // the last attempt. Only the first proxy seen is kept.
        event.connectStart = SystemClock.elapsedRealtimeNanos();
        if(event.proxy == null) {
            event.proxy = proxy;
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        event.secureConnectStart = SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        event.secureConnectEnd = SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        event.connectEnd = SystemClock.elapsedRealtimeNanos();
        if(event.proxy == null) {
            event.proxy = proxy;
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        event.connectFailed = ioe;

        // getHostName may need a reverse lookup. Any Throwable from it is logged, and the failure
        // line is still written with whatever values were obtained.
        if (inetSocketAddress != null) {
            String hostName = "";
            String hostAddress = "InetAddress is null";
            try {
                hostName = inetSocketAddress.getHostName();
                InetAddress inetAddress = inetSocketAddress.getAddress();
                if (inetAddress != null) {
                    hostAddress = inetAddress.getHostAddress();
                }
            } catch (Throwable e) {
                e.printStackTrace();
                HttpEngine.getInstance().getLogger().log("Traffic", e);
            }
            HttpEngine.getInstance().getLogger().log("Traffic", "Connect Failed Host:"
                    + hostName + " " + hostAddress);
        }

        if(event.proxy == null) {
            event.proxy = proxy;
        }
        // This runs for every failed connect attempt. If OkHttp then tries another route, callEnd
        // or callFailed can pass the same event to over again.
        TrafficManager.getInstance().over(event);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        Request request = call.request();
        if (request == null) {
            return;
        }
        Headers headers = request.headers();
        if (headers == null) {
            return;
        }
        event.requestHeaderStart = headers;
        // The estimate is the request line plus CRLF, the header bytes OkHttp counts, and a final
        // CRLF for the blank line. For example, a 15-character request line with byteCount 100
        // gives 17 + 100 + 2 = 119.
        long requestLineSize = RequestLine.INSTANCE.get(request, Proxy.Type.HTTP).length() + LINE_BYTE_COUNT;
        long headerSize = headers.byteCount() + requestLineSize + LINE_BYTE_COUNT;

        // This adds rather than sets, so repeated starts within one call keep accumulating until
        // requestHeadersEnd replaces the sum.
        event.requestHeaderSize += headerSize;

    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        Headers headers = request.headers();
        if (headers == null) {
            return;
        }
        long requestLineSize = RequestLine.INSTANCE.get(request, Proxy.Type.HTTP).length() + LINE_BYTE_COUNT;
        long headerSize = headers.byteCount() + requestLineSize + LINE_BYTE_COUNT;

        // Replaces the estimate made in requestHeadersStart with the headers actually sent, as
        // requestSize and responseHeaderSize keep the last request's size.
        event.requestHeaderSize = headerSize;
        event.requestHeaderEnd = headers;
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        // Overwritten on each body write, so only the last request body's count remains.
        event.requestSize = byteCount;
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        // The status is stored before the header check, so it is kept even when the headers are
        // missing.
        event.responseCode = response.code();

        Headers headers = response.headers();
        if(headers == null) {
            return;
        }
        // Estimates the status line as the protocol text, a space, the code digits, a space, the
        // reason phrase and CRLF. For example, "http/1.1", 200 and "OK" give 8+1+3+1+2+2 = 17, and
        // 17 + byteCount + 2 is stored.
        long requestLineSize = response.protocol().toString().length() + 1
                + String.valueOf(response.code()).length()
                + 1
                + response.message().length()
                + LINE_BYTE_COUNT;

        long headerSize = headers.byteCount() + requestLineSize + LINE_BYTE_COUNT;
        event.responseHeaderSize = headerSize;
        event.responseHeaderEnd = headers;
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        // Overwritten on each response body, so after follow-ups only the last body's count
        // remains.
        event.responseSize = byteCount;
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // A successful call is stamped and handed on here, so its total Cost covers callStart to
        // this point.
        event.callEnd = SystemClock.elapsedRealtimeNanos();
        TrafficManager.getInstance().over(event);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        if (ioe instanceof InterruptedIOException) {
            // interrupted or timed-out call, not reported
            return;
        }
        // Other failures are stamped and passed on with their exception, which toString prints as
        // Call-Error.
        event.callEnd = SystemClock.elapsedRealtimeNanos();
        event.callFailed = ioe;

        TrafficManager.getInstance().over(event);
    }
}
