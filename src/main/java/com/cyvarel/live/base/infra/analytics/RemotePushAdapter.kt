/*
 * Sends a JSON analytics batch to the server through StatActionService and passes the outcome to
 * an OnRemoteSyncListener. push fails at once with NoNetworkException when offline. Otherwise it
 * subscribes to the request, calling onSuccess for each emitted item and onFailed on error. The
 * latest subscription is kept so stopObserving can cancel it.
 */
package com.cyvarel.live.base.infra.analytics

import com.cyvarel.live.base.analytics.OnRemoteSyncListener
import com.cyvarel.live.base.analytics.RemoteSync
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.base.net.receiver.NetworkMonitor
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject
import rx.Observer
import rx.Subscription
import rx.subscriptions.Subscriptions

class RemotePushAdapter : RemoteSync {
    /**
     * Starts empty so stopObserving can be called before any push; each push replaces it.
     */
    private var mySubscription: Subscription = Subscriptions.empty()

    override fun push(body: JSONObject, listener: OnRemoteSyncListener) {
        // 检查网络连接
        if (!isNetworkConnected()) {
            listener.onFailed(NoNetworkException("No network connection"))
            return
        }

        val actionAPI = HttpEngine.createSyncAPI(StatActionService::class.java)
        mySubscription = actionAPI.action(body).subscribe(object : Observer<Void?> {
            override fun onCompleted() {
                // 不需要处理
            }

            // If the listener itself throws, the exception is logged here instead of escaping into
            // the Rx error path.
            override fun onError(e: Throwable) {
                try {
                    listener.onFailed(e)
                    stopObserving()
                } catch (handlerException: Exception) {
                    HyLog.e(
                        "RemotePushAdapter",
                        "Exception while handling error. Original error: ${e.message}, Handler error: ${handlerException.message}",
                        handlerException
                    )
                }
            }

            override fun onNext(t: Void?) {
                listener.onSuccess()
            }
        })
    }

    override fun isNetworkConnected(): Boolean = NetworkMonitor.isNetworkConnected()

    fun stopObserving() {
        if (!mySubscription.isUnsubscribed) {
            mySubscription.unsubscribe()
        }
    }
}
