/*
 * Sits between Retrofit and a real Rx call adapter. Before each call is adapted, it wraps the call
 * in RxJavaCallWrapper, so the Rx stream runs through a call that reports errors. The response
 * type comes unchanged from the real adapter.
 */
package com.cyvarel.live.base.net.calladapter;

import com.cyvarel.live.base.net.exception.ErrorHandler;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class RxJavaCallAdapterWrapper<R> implements CallAdapter<R, Object> {
    /**
     * retrofit rxJavaCallAdapter Instance
     */
    private final CallAdapter<?, ?> mRealCallAdapter;
    /**
     * retrofit default input callbackExecutor
     */
    private final Executor mCallbackExecutor;
    /**
     * User defined error handler
     */
    private final ErrorHandler mErrorHandler;

    public RxJavaCallAdapterWrapper(CallAdapter<?, ?> realCallAdapter,
                                    Executor callbackExecutor,
                                    ErrorHandler errorHandler) {
        this.mRealCallAdapter = realCallAdapter;
        this.mCallbackExecutor = callbackExecutor;
        this.mErrorHandler = errorHandler;
    }

    @Override
    public Type responseType() {
        // Delegating keeps the body type Retrofit's converter is chosen for identical to the
        // wrapped adapter's.
        return mRealCallAdapter.responseType();
    }

    @Override
    public Object adapt(Call<R> call) {

        // The wrapping must happen before the real adapter sees the call. The Observable or
        // Flowable it builds executes whatever call it is given.
        Call<R> proxyCall = new RxJavaCallWrapper<>(call, mCallbackExecutor, mErrorHandler);
        Object adapt = ((CallAdapter<R, ?>) mRealCallAdapter).adapt(proxyCall);

        return adapt;
    }
}
