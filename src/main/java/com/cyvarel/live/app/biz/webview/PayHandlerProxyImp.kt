/*
 * Routes payment requests from the bridging PayHandlerProxy to a Google Pay helper. Creating an
 * instance registers it with the proxy. Each createOrder call then builds a fresh helper and keeps
 * the latest one in a field. Every result the helper reports is moved to the UI thread and
 * forwarded to the caller's PayCallback, and may also log or show a toast. release destroys the
 * kept helper and clears the field.
 */
package com.cyvarel.live.app.biz.webview

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import com.cyvarel.live.api.bridging.pay.api.IPayHandler
import com.cyvarel.live.api.bridging.pay.api.PayCallback
import com.cyvarel.live.api.bridging.pay.api.PayHandlerProxy
import com.cyvarel.live.app.biz.pay.GooglePayHelper
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.util.log.HyLog
import kotlin.jvm.JvmStatic
import org.json.JSONException

/**
 * see [PayHandlerProxy]
 */
class PayHandlerProxyImp : IPayHandler {

    /**
     * Holds the helper from the most recent createOrder, which is the one release destroys.
     */
    private var googlePayHelper: GooglePayHelper? = null

    companion object {
        @JvmStatic
        fun registerImpl() {
            PayHandlerProxy.setImpl(PayHandlerProxyImp())
        }
    }

    /**
     * Every construction registers the new instance, so the object made by registerImpl is already
     * set as the proxy's implementation during its own init.
     */
    init {
        PayHandlerProxy.setImpl(this)
    }

    @Throws(JSONException::class)
    override fun createOrder(
        context: Context,
        productId: String?,
        callback: PayCallback,
        fromWhere: String?,
        type: Int,
        activityId: String?,
        roomId: String?,
        amount: Float?
    ) {

        // On this variant the order is refused with a toast, and the callback is never invoked.
        if (VariantsWorker.isMiGuoApp()) {
            ToastUtil.showShort(context.getString(R.string.Recharge_Already))
            return
        }
        GooglePayHelper().also { googlePayHelper = it }.apply {
            // The caller must pass an Activity, because any other Context makes this cast throw
            // ClassCastException.
            val activity = context as Activity
            createOrderAndPay(activity,productId,fromWhere,createCallback(activity,callback,productId))
        }

    }

    private fun createCallback(
        context: Activity,payCallback: PayCallback,
        productId: String?
    ):(Int, String?)->Unit{
       // Each report is posted to the activity's UI thread, so the PayCallback, the logs and the
       // toasts all run there.
       return { result,msg->
            context.runOnUiThread {
                HyLog.d("wfGooglePay", "createCallback -> result[$result]")
                payCallback.onPayResult(
                    result,
                    productId,
                    4,
                    msg = msg
                )
                when (result) {
                    // payment succeeded
                    0 -> {
                        HyLog.d("AdjustReport", "支付成功 lrltzf")
                    }

                    // product is already owned
                    3 -> {
                        ToastUtil.showShort(context.getString(R.string.Recharge_YouHaveRechargedDesc))
                    }
                }
            }
        }
    }

    /**
     * After the first call the field is null, so a second call does nothing.
     */
    override fun release() {
        googlePayHelper?.destroy()
        googlePayHelper = null
    }
}
