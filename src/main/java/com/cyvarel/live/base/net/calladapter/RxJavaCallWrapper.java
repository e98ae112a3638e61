/*
 * Decorates a Retrofit Call so that, besides delivering results as usual, it reports unsuccessful
 * responses and thrown failures to an optional ErrorHandler. Execute and enqueue both delegate to
 * the real call. Afterwards they post a notification through the callback executor when the HTTP
 * status is not successful or an exception occurs. The remaining Call methods pass straight
 * through, and clone keeps the wrapper around the copy.
 */
package com.cyvarel.live.base.net.calladapter;

import com.cyvarel.live.base.net.exception.ErrorHandler;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.exceptions.OnErrorNotImplementedException;

public class RxJavaCallWrapper<T> implements Call<T> {
    /**
     * retrofit rxJavaCall Instance
     */
    private final Call<T> mRealCall;
    /**
     * retrofit default input callbackExecutor
     */
    private final Executor mCallbackExecutor;
    /**
     * User defined error handler
     */
    private final ErrorHandler mErrorHandler;

    public RxJavaCallWrapper(Call<T> realCall,
                             Executor callbackExecutor,
                             ErrorHandler errorHandler) {
        this.mRealCall = realCall;
        this.mCallbackExecutor = callbackExecutor;
        this.mErrorHandler = errorHandler;
    }


    /**
     * Notifications are posted through the executor rather than run inline. With no handler,
     * nothing is posted and the failure is only propagated.
     */
    private void handleException(Throwable error) {
        if (mErrorHandler != null) {
            mCallbackExecutor.execute(() -> mErrorHandler.onException(request(), error));
        }
    }

    private void handleError(Response<T> response) {
        if (mErrorHandler != null) {
            mCallbackExecutor.execute(() -> mErrorHandler.onError(response.raw()));
        }
    }

    @Override
    public Response<T> execute() throws IOException {
        try {
            Response<T> response = mRealCall.execute();
            // An unsuccessful status is reported but still returned, so the caller sees the same
            // response as without the wrapper.
            if (!response.isSuccessful()) {
                handleError(response);
            }
            return response;
        } catch (Throwable throwable) {
            Throwable proxied = throwable;
            // The cause of an OnErrorNotImplementedException is reported and rethrown in place of
            // the wrapper exception.
            if (throwable instanceof OnErrorNotImplementedException) {
                proxied = throwable.getCause();
            }

            handleException(proxied);

            // Because execute may only throw IOException, any other throwable, errors included, is
            // wrapped. For example, a RuntimeException becomes an IOException with that
            // RuntimeException as its cause.
            if (proxied instanceof IOException) {
                throw (IOException) proxied;
            } else {
                throw new IOException("unknown rxjava wrapper execute exception", proxied);
            }
        }
    }

    @Override
    public void enqueue(Callback<T> callback) {
        mRealCall.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The caller's callback runs first. The error notification is then posted through
                // the executor, so on both paths it comes after the callback has started.
                if (callback != null) {
                    callback.onResponse(call, response);
                }

                if (!response.isSuccessful()) {
                    handleError(response);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure(call, t);
                }

                handleException(t);
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return mRealCall.isExecuted();
    }

    @Override
    public void cancel() {
        mRealCall.cancel();
    }

    @Override
    public boolean isCanceled() {
        return mRealCall.isCanceled();
    }

    @Override
    public Call<T> clone() {
        // The copy keeps the same executor and handler. Calls cloned from this one, such as the
        // per-subscription copies Retrofit's Rx adapters make, therefore keep reporting errors.
        return new RxJavaCallWrapper<>(mRealCall.clone(), this.mCallbackExecutor, this.mErrorHandler);
    }

    @Override
    public Request request() {
        return mRealCall.request();
    }

    @Override
    public Timeout timeout() {
        return mRealCall.timeout();
    }
}
