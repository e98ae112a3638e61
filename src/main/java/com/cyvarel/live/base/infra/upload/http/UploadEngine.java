/*
 * Holds a process-wide Retrofit setup for uploads. initialize builds it from a base URL, an OkHttp
 * builder and an error handler. getInstance hands it to callers such as UploadApi, which call
 * create to get service proxies. Its client runs on a dispatcher from DispatcherFactory, and
 * cancel clears the calls on that dispatcher.
 */
package com.cyvarel.live.base.infra.upload.http;

import com.cyvarel.live.base.net.calladapter.RxJavaCallAdapterFactoryWrapper;
import com.cyvarel.live.base.net.converter.WfGsonConverterFactory;
import com.cyvarel.live.base.net.exception.ErrorHandler;
import com.cyvarel.live.base.net.okhttp.DispatcherFactory;
import com.cyvarel.live.util.json.JsonUtil;
import com.cyvarel.live.util.network.NetworkHelper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class UploadEngine {

    private static volatile UploadEngine sInstance;

    public static void initialize(String baseUrl, OkHttpClient.Builder okHttpClientBuilder, ErrorHandler errorHandler) {

        // Each call replaces the instance; the field is volatile so other threads see the new one,
        // while services created earlier keep the old client.
        sInstance = new UploadEngine(baseUrl, okHttpClientBuilder.build(), errorHandler);
    }

    public static UploadEngine getInstance() {
        return sInstance;
    }

    private final Retrofit mRetrofit;

    private final OkHttpClient mHttpClient;

    private UploadEngine(String baseUrl, OkHttpClient okHttpClient, ErrorHandler errorHandler) {

        final OkHttpClient.Builder builder = okHttpClient.newBuilder();

        builder.dispatcher(DispatcherFactory.factory("upload"));

        mHttpClient = NetworkHelper.INSTANCE.getStandardOkHttpClient(builder);

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(WfGsonConverterFactory.create(JsonUtil.getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactoryWrapper.create(errorHandler))
                .client(mHttpClient)
                .build();
    }

    public void cancel() {

        if(mHttpClient != null) {

            // cancelAll stops every queued and running call on this client's dispatcher.
            mHttpClient.dispatcher().cancelAll();
        }
    }

    public OkHttpClient getHttpClient() {
        return mHttpClient;
    }

    public <T> T create(Class<T> clazz) {

        return mRetrofit.create(clazz);
    }
}
