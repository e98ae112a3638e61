/*
 * Starts the network layer. initServerApiEnv sets up the server environment. initNetwork starts
 * connection tracking and the network handler, then installs global error handlers for both RxJava
 * 2 and RxJava 1. These handlers log unhandled errors instead of leaving them to RxJava's default
 * handling.
 */
package com.cyvarel.live.app.entrance.init.network

import android.app.Application
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.base.infra.netbiz.handler.NetworkHandler
import com.cyvarel.live.base.net.utils.NetConnectManager
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.log.HyLog
import io.reactivex.plugins.RxJavaPlugins
import rx.plugins.RxJavaErrorHandler

object WfNetworkInit {

    private const val TAG = "WfNetworkInit"

    fun initServerApiEnv() {
        WfEnvImpl.init()
    }

    fun initNetwork(app: Application) {
        NetConnectManager.init(app)
        NetworkHandler.mIsEnableProxy = false
        // The proxy flag is cleared before init runs, and the handler is told whether this is the
        // main process.
        NetworkHandler.init(app, ProcessDelegate.getInstance().isMainProcess)

        // 全局的错误捕获
        RxJavaPlugins.setErrorHandler { e ->
            HyLog.i(TAG, "\uD83C\uDFE8v2 Unhandled error occurred", e, true)
        }
        // RxJava 1 accepts only one registered error handler per process and throws if one already
        // exists, so initNetwork should run only once.
        rx.plugins.RxJavaPlugins.getInstance()
            .registerErrorHandler(object : RxJavaErrorHandler() {
                @Deprecated("Deprecated in Java")
                override fun handleError(e: Throwable) {
                    HyLog.i(TAG, "\uD83C\uDFE8v1 Unhandled error occurred", e, true)
                }
            })
    }
}
