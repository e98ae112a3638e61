/*
 * Times each OkHttp call that passes through this interceptor and passes the outcome to
 * NetworkPerformance, whose build() turns it into a report. The record is created before
 * proceed(), so its start time comes before the network work. It is closed and built at most once
 * per call, either in the failure branch or after the response. I/O failures are rethrown after
 * recording, so callers see the same exception they would see without the interceptor.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor.diagnose;

import android.text.TextUtils;

import com.cyvarel.live.base.infra.netbiz.interceptor.diagnose.diagnosis.NetworkPerformance;
import com.cyvarel.live.util.log.HyLog;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DiagnoseInterceptor implements Interceptor {


    private static final String RequestType = "Request-Type";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        final String url = httpUrl.toString();
        final String method = request.method();
        // A missing Request-Type header becomes the string "null" through String.valueOf, which
        // does not contain "image", so such requests count as API requests.
        NetworkPerformance nwPerformance = NetworkPerformance.create(url, httpUrl.host(), method, String.valueOf(request.header(RequestType)).contains("image"));
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // A null or empty message is recorded too; only messages containing "Canceled" skip
            // the record.
            if (TextUtils.isEmpty(e.getMessage()) || !e.getMessage().contains("Canceled")) {
                HyLog.e(NetworkPerformance.TAG, e);
                if (e instanceof SocketTimeoutException) {
                    nwPerformance.requestOverWithError(NetworkPerformance.TIME_OUT_CODE,
                            String.valueOf(e));
                } else {
                    nwPerformance.requestOverWithError(NetworkPerformance.ERROR_CODE, String.valueOf(e));
                }
                nwPerformance.build();
            }
            throw e;
        }

        nwPerformance.connectTime(response.receivedResponseAtMillis() - response.sentRequestAtMillis());

        ResponseBody responseBody = response.body();
        if (null != responseBody) {
            String message = response.message();
            int code = response.code();

            nwPerformance.responseContentType(responseBody.contentType());

            if (response.isSuccessful()) {
                nwPerformance.requestOver(code, responseBody.contentLength());
            } else {
                nwPerformance.requestOverWithError(code, message);
            }
        } else {
            nwPerformance.requestOverWithError(NetworkPerformance.NO_RESPONSE, "No " +
                    "ResponseBody");
        }

        nwPerformance.build();

        return response;
    }
}
