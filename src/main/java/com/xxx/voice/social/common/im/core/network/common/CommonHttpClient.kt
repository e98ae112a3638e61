/*
 * Turns an OkHttp request into an RxJava Observable that emits either the Response or its body
 * text, with the work started on the io scheduler. The client is either passed in or built on
 * first use with timeouts, a log interceptor and the user-agent interceptor, then handed to
 * NetworkHelper. CallbackWrap connects OkHttp's async callback to the Single emitter: successful
 * responses go downstream, while transport failures and non-2xx responses become errors.
 */
package com.xxx.voice.social.common.im.core.network.common

import android.net.Uri
import android.os.Build
import com.cyvarel.live.util.network.NetworkHelper
import com.xxx.voice.social.common.im.core.network.NimHttpLogInterceptor
import com.xxx.voice.social.common.im.core.network.error.ClientHttpError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class CommonHttpClient(private var okHttpClient: OkHttpClient? = null) {

    /**
     * Lazily builds the OkHttp client on first use.
     */
    fun getHttpClient(): OkHttpClient {
        // This only runs when no client was passed to the constructor; every later call reuses the
        // stored client.
        if (okHttpClient == null) {
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(NimHttpLogInterceptor())
            builder.connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(UserAgentInterceptor())
            // The interceptors and timeouts are set on the builder, and the client NetworkHelper
            // returns from it is the one that gets stored.
            okHttpClient = NetworkHelper.getStandardOkHttpClient(builder)
        }
        return okHttpClient!!
    }


    fun sendHttpRequest(request: Request): Observable<Response> {
        return Single.create<Response> { emitter ->
            val call = getHttpClient().newCall(request)
            // Disposing the subscription cancels the OkHttp call, so an abandoned request stops.
            emitter.setCancellable { call.cancel() }
            // OkHttp runs the callback on its own dispatcher thread, so results are emitted from
            // that thread; the io scheduler only covers creating and enqueuing the call.
            call.enqueue(CallbackWrap(emitter))
        }.toObservable().subscribeOn(Schedulers.io())
    }

    fun sendRequest(request: Request): Observable<String> {
        return sendHttpRequest(request = request).map {
            // Reading the body consumes it; a response with no body yields an empty string.
            it.body?.string() ?: ""
        }
    }


    class CallbackWrap(private var emitter: SingleEmitter<Response>? = null) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            try {
                emitter?.takeIf {
                    !it.isDisposed
                }?.tryOnError(e)
                emitter = null
            } catch (ex: Throwable) {

            }

        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val e = emitter
                // If nobody is subscribed any more, the response is closed here; otherwise the
                // subscriber takes ownership of it and must close it.
                if (e == null || e.isDisposed) response.close() else e.onSuccess(response)
            } else {
                val code = response.code
                val message = response.request.url.toString()
                val body = response.body
                // The body is read before the response is closed. For example, a 404 becomes a
                // ClientHttpError with statusCode 404, message "HTTP Response 404", the body text
                // and the request url.
                val bodyStr = try {
                    body?.string() ?: ""
                } catch (ex: IOException) {
                    ""
                }
                //try close the response to release connection resource immediately
                try {
                    response.close()
                } catch (ex: Exception) {
                }
                try {
                    emitter?.takeIf {
                        !it.isDisposed
                    }?.tryOnError(ClientHttpError(statusCode = code, message = "HTTP Response " + code).also {
                        it.response = bodyStr
                        it.url = message
                    })
                    emitter = null
                } catch (ex: Throwable) {
                }
            }
            // The emitter is cleared in both branches, so it receives one outcome at most.
            emitter = null
        }
    }

    companion object {
        /**
         * This is a shared instance that builds its own client on the first request.
         */
        private val sDefault = CommonHttpClient()

        @JvmStatic
        fun getDefault(): CommonHttpClient {
            return sDefault
        }

        @JvmStatic
        fun create(okHttpClient: OkHttpClient): CommonHttpClient {
            return CommonHttpClient(okHttpClient)
        }

        @JvmStatic
        fun userAgent() = "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE +
                "; " + Build.MODEL + " " + Uri.encode(Build.DISPLAY) + ")"

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // The check ignores case, so "get" and "HEAD" return false and "POST" returns true.
            return !method.equals("GET", ignoreCase = true) && !method.equals("HEAD", ignoreCase = true)
        }
    }
}
