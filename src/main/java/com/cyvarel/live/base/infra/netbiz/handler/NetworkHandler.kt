package com.cyvarel.live.base.infra.netbiz.handler

import android.app.Application
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.netbiz.error.RequestErrorHandler
import com.cyvarel.live.base.infra.netbiz.interceptor.CacheInterceptor
import com.cyvarel.live.base.infra.netbiz.interceptor.CheckConnectedInterceptor
import com.cyvarel.live.base.infra.netbiz.interceptor.ConnectInterceptor
import com.cyvarel.live.base.infra.netbiz.interceptor.HostChangeInterceptor
import com.cyvarel.live.base.infra.netbiz.interceptor.HttpLogInterceptor
import com.cyvarel.live.base.infra.netbiz.interceptor.RequestInterceptor
import com.cyvarel.live.base.infra.netbiz.interceptor.ResponseInterceptor
import com.cyvarel.live.base.infra.netbiz.interceptor.diagnose.DiagnoseInterceptor
import com.cyvarel.live.base.infra.upload.http.UploadEngine
import com.cyvarel.live.base.infra.workers.host.HostWorker
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.base.net.HttpEngineLoader
import com.cyvarel.live.base.net.exception.ErrorHandler
import com.cyvarel.live.base.net.log.HttpEngineLogger
import com.cyvarel.live.base.net.okhttp.DispatcherFactory
import com.cyvarel.live.base.net.receiver.NetworkMonitor
import com.cyvarel.live.base.net.traffic.HttpEventListener
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.network.NetworkHelper
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Sets up the app's HTTP stack once per process: the OkHttp client with the app's interceptors
 * (connectivity check, cache, log, host switch, request signing/encryption, response decoding,
 * diagnosis, DNS strategy), then HttpEngine (the Retrofit services) and UploadEngine on the API
 * base URL, both reporting failures to one RequestErrorHandler.
 */
object NetworkHandler {

    private const val TAG = "NetworkHandler"
    private const val TIMEOUT_SECONDS = 15L
    private const val CACHE_SIZE = 10L * 1024 * 1024

    /** Whether requests may go through the system proxy; off sends them direct. Read by init. */
    @JvmField
    var mIsEnableProxy = false

    private var requestErrorHandler: RequestErrorHandler? = null

    fun getRequestErrorHandler(): RequestErrorHandler? = requestErrorHandler

    /**
     * Later calls are ignored. Each process keeps its own HTTP cache folder, so that two processes
     * never share one cache journal.
     */
    @Synchronized
    fun init(app: Application, isMainProcess: Boolean) {
        if (requestErrorHandler != null) return
        val errorHandler = RequestErrorHandler()

        val cacheDir = File(app.cacheDir, if (isMainProcess) "http" else "http_${ProcessDelegate.getProcessName()?.replace(':', '_') ?: android.os.Process.myPid()}")
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .dispatcher(DispatcherFactory.factory("api"))
            .cache(Cache(cacheDir, CACHE_SIZE))
            .eventListenerFactory(HttpEventListener.FACTORY)
            // ConnectInterceptor follows redirects itself.
            .followRedirects(false)
            .followSslRedirects(false)
            .addInterceptor(CheckConnectedInterceptor())
            .addInterceptor(CacheInterceptor())
            .addInterceptor(HttpLogInterceptor())
            .addInterceptor(HostChangeInterceptor())
            .addInterceptor(RequestInterceptor(DynamicConfig(app)))
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(DiagnoseInterceptor())
            .addInterceptor(ConnectInterceptor.instance(mIsEnableProxy))
        if (!mIsEnableProxy) {
            builder.proxy(Proxy.NO_PROXY)
        }
        val client = NetworkHelper.getStandardOkHttpClient(builder)

        val baseUrl = getBaseUrl()
        HyLog.i(TAG, "init baseUrl [$baseUrl] mainProcess [$isMainProcess]", true)
        HttpEngine.initialize(baseUrl, Loader(client, errorHandler))
        UploadEngine.initialize(baseUrl, client.newBuilder(), errorHandler)
        // NetworkMonitor logs through HttpEngine's logger
        NetworkMonitor.register(app)
        requestErrorHandler = errorHandler
    }

    /** The environment's base URL; before an environment is set, the API host over https. */
    private fun getBaseUrl(): String {
        val url = WfEnvApiImpl.getServerApiBaseUrl()
        if (!url.isNullOrEmpty()) return url
        return "https://${HostWorker.getApiHost() ?: VariantsWorker.apiHost}"
    }

    private class Loader(private val client: OkHttpClient, private val errorHandler: ErrorHandler) : HttpEngineLoader {
        override fun getOkHttpClient(): OkHttpClient = client

        override fun getErrorHandler(): ErrorHandler = errorHandler

        override fun getEngineLogger(): HttpEngineLogger = object : HttpEngineLogger {
            override fun log(tag: String, message: String) {
                HyLog.d(tag, message)
            }

            override fun log(tag: String, throwable: Throwable) {
                HyLog.e(tag, throwable)
            }
        }

        override fun getGsonInstance(): Gson = JsonUtil.getGson()
    }

    /** What the request interceptor asks of the running app. */
    private class DynamicConfig(private val app: Application) : RequestInterceptor.OnDynamicConfig {

        override fun useHttps(): Boolean = WfEnvApiImpl.getProtocol()?.startsWith("https") == true

        override fun fillPublicHeader(request: Request, json: JSONObject) {
            WfEnvApiImpl.fillHeaderInfo(json, false)
        }

        /** Encryption (v2) unless the environment turns it off. */
        override fun getSignVersion(): Int =
            if (WfEnvApiImpl.getInstance().isNotNetEncryption()) RequestInterceptor.sCryptoVersion1 else RequestInterceptor.sCryptoVersion2

        override fun getMid(): Long = AccountManager.getInstance().currentUserId

        override fun getAppVersion(): String = try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

        override fun isSupportGray(): Boolean = false
    }
}
