/*
 * A Retrofit call adapter factory that does the same for RxJava1 types. It asks
 * RxJavaCallAdapterFactory for an adapter and wraps it so failed calls are also reported to the
 * ErrorHandler.
 */
package com.cyvarel.live.base.net.calladapter;

import com.cyvarel.live.base.net.exception.ErrorHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 对原生的RxJavaCallAdapterFactory进行包装，将其返回的CallAdapter包装为RxJavaCallAdapterWrapper
 */
public class RxJavaCallAdapterFactoryWrapper extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory mRealCallAdapterFactory;
    private final ErrorHandler mErrorHandler;


    private RxJavaCallAdapterFactoryWrapper(ErrorHandler errorHandler) {
        mRealCallAdapterFactory = RxJavaCallAdapterFactory.create();
        mErrorHandler = errorHandler;
    }

    public static RxJavaCallAdapterFactoryWrapper create(ErrorHandler errorHandler) {
        return new RxJavaCallAdapterFactoryWrapper(errorHandler);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A null result means the return type is not an RxJava1 type, and Retrofit moves on to the
        // next factory.
        CallAdapter<?, ?> realCallAdapter = this.mRealCallAdapterFactory.get(returnType, annotations, retrofit);
        if (realCallAdapter == null) {
            return null;
        }
        // The executor and error handler are passed down to each call wrapper that this adapter
        // creates.
        Executor callbackExecutor = retrofit.callbackExecutor();
        return new RxJavaCallAdapterWrapper<>(realCallAdapter, callbackExecutor, mErrorHandler);
    }
}
