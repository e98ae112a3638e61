/*
 * Holds what one HTTP call recorded: its target, method, proxy, status, the start and end time of
 * each phase, byte counts, headers and failures. toString turns this into one log entry. It prints
 * each timing only when the end is later than the start, and each header block only under the
 * conditions it checks.
 */
package com.cyvarel.live.base.net.traffic;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;

class HttpEvent implements Cloneable {

    final long callId;
    final String key;

    String scheme;
    String host;
    int port;
    String path;
    String method;

    Proxy proxy;

    int responseCode;

    /**
     * Times are nanosecond readings from SystemClock.elapsedRealtimeNanos, and only their
     * differences are used. An end left at 0 makes the difference negative or zero, so that phase
     * is left out.
     */
    long dnsStart;
    long dnsEnd;

    long connectStart;
    long connectEnd;

    long secureConnectStart;
    long secureConnectEnd;

    long callStart;
    long callEnd;

    /**
     * Body sizes are the byte counts OkHttp reports. Header sizes are estimates the listener
     * builds from the request or status line plus the header bytes.
     */
    long requestSize;
    long requestHeaderSize;
    long responseSize;
    long responseHeaderSize;

    IOException connectFailed;
    IOException callFailed;

    Headers requestHeaderStart;
    Headers requestHeaderEnd;

    Headers responseHeaderStart;
    Headers responseHeaderEnd;

    HttpEvent(long callId, String key) {
        this.callId = callId;
        this.key = key;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A port of 0 is left out of the printed URL.
        String portStr = port == 0 ? "" : ":" + port;
        String url = scheme + "://" + host + portStr + path;
        sb.append("Id:");
        sb.append(callId);
        sb.append(" ");
        sb.append(method);
        sb.append(" ");
        sb.append(url);
        sb.append(" Response ");
        sb.append(responseCode);

        long dnsTime = dnsEnd - dnsStart;
        if (dnsTime > 0) {
            long ms = TimeUnit.NANOSECONDS.toMillis(dnsTime);
            sb.append(" DNS ");
            // For example, dnsStart 1,000,000 and dnsEnd 1,400,000 give 400,000 ns, which converts
            // to 0 ms and prints "<1ms".
            if (ms < 1) {
                sb.append("<1ms ");
            } else {
                sb.append(ms);
                sb.append("ms ");
            }
        }

        long sslTime = secureConnectEnd - secureConnectStart;
        if (sslTime > 0) {
            long ms = TimeUnit.NANOSECONDS.toMillis(sslTime);
            sb.append(" SSL ");
            if (ms < 1) {
                sb.append("<1ms ");
            } else {
                sb.append(ms);
                sb.append("ms ");
            }
        }

        // Connect and Cost print plain milliseconds, so a phase shorter than a millisecond shows
        // as 0ms.
        long connectTime = connectEnd - connectStart;
        if (connectTime > 0) {
            sb.append(" Connect ");
            sb.append(TimeUnit.NANOSECONDS.toMillis(connectTime));
            sb.append("ms");
        }

        long callTime = callEnd - callStart;
        if (callTime > 0) {
            sb.append(" Cost ");
            sb.append(TimeUnit.NANOSECONDS.toMillis(callTime));
            sb.append("ms");
        }


        long rqs = requestSize;
        // The request length prints even when the body size is 0; for example, requestSize 0 with
        // requestHeaderSize 120 prints "RQL:120". The response length needs a positive body size.
        if (rqs >= 0) {
            if (requestHeaderSize > 0) {
                rqs = rqs + requestHeaderSize;
            }
            sb.append(" RQL:");
            sb.append(rqs);
        }

        long rps = responseSize;
        if (rps > 0) {
            if (responseHeaderSize > 0) {
                rps = rps + responseHeaderSize;
            }
            sb.append(" RPL:");
            sb.append(rps);
        }

        if (proxy != null) {
            sb.append(" Proxy:");
            if (proxy.type() == Proxy.Type.DIRECT) {
                sb.append("DIRECT");
            } else {
                sb.append(proxy.address());
            }
        }

        if (requestHeaderStart != null && requestHeaderStart.size() > 0) {
            sb.append("\nRQS:\n");
            sb.append(String.valueOf(requestHeaderStart));
        }
        if (responseHeaderStart != null && responseHeaderStart.size() > 0) {
            sb.append("\nRPS:\n");
            sb.append(String.valueOf(responseHeaderStart));
        }
        // The sent request headers are added when the status isn't 200 or the start headers were
        // already shown. A 200 response with no start headers prints neither end block.
        if (responseCode != 200 || (requestHeaderStart != null && requestHeaderStart.size() > 0)) {
            if(requestHeaderEnd != null) {
                sb.append("\nRQE:\n");
                sb.append(String.valueOf(requestHeaderEnd));
            }
        }
        if (responseCode != 200 || (responseHeaderStart != null && responseHeaderStart.size() > 0)) {
            if(responseHeaderEnd != null) {
                sb.append("\nRPE:\n");
                sb.append(String.valueOf(responseHeaderEnd));
            }
        }
        // Error messages follow on the line after the header blocks.
        sb.append("\n");

        if (connectFailed != null) {
            sb.append(" Connect-Error:");
            sb.append(connectFailed.getMessage());
        }
        if (callFailed != null) {
            sb.append(" Call-Error:");
            sb.append(callFailed.getMessage());
        }

        return sb.toString();
    }

}
