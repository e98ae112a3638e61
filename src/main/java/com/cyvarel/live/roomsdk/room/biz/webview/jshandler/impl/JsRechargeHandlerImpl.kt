/*
 * Routes web page bridge calls for payment choice, opening recharge or wallet screens, in-app
 * purchase, coin transfer, transfer password setup and attribution token reporting to native
 * screens and payment services. The base class constructor fills the name list through
 * initSupportJsHandlers, and isSupport answers from that list. handle then dispatches on the same
 * names. Results go back to the page as JSON strings through CallBackFunction, and the purchase
 * and attribution paths also post EventBus events.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl

import android.app.Activity
import android.content.Context
import com.cyvarel.live.api.bridging.pay.api.OnPaymentSelectListener
import com.cyvarel.live.api.bridging.pay.api.PayCallback
import com.cyvarel.live.api.bridging.pay.api.PayHandlerProxy
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.event.PayFinishByH5Event
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.jsb.legacy.CallBackFunction
import com.cyvarel.live.roomsdk.bean.other.JsAdjustReportEvent
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.webview.coinspay.AccountTransferSheet
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSAccountTransfer
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSAccountTransferPwdSet
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSPaymentSelectJson
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSPurchase
import com.cyvarel.live.roomsdk.room.biz.webview.data.JsOpenRechargeJson
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.base.BaseJsHandlerImpl
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Handles recharge, payment and coin transfer related JS calls
 */

class JsRechargeHandlerImpl : BaseJsHandlerImpl() {

    /**
     * Runs from the base class init block, before this subclass's own initializers, so it must
     * only add names and not read instance state.
     */
    override fun initSupportJsHandlers(supportList: ArrayList<String>) {
        supportList.addAll(arrayOf(
                "openPaymentSelect",    // 支付接口
                "openRecharge",         //WebView 内打开金币充值接口
                "openPaymentSelect",    // 支付接口
                "purchaseNew",      //内购支付接口
                "coinsPay",         //金币转账
                "coinsPayPwdSet",   // 纯金币转账支付密码设置
                "adjustReport"      // 上报Adjust 归因token
        ))
    }

    /**
     * A name not matched here does nothing, and the callback is never invoked.
     */
    override fun handle(context: Context, jsHandlerName: String?, data: String?, function: CallBackFunction?) {
        when (jsHandlerName) {
            "openPaymentSelect" -> {
                openPaymentSelect(context, data, function)
            }
            "openRecharge" -> {
                openRechargeOrWallet(context, data, function)
            }
            "purchaseNew" -> {
                purchaseNew(context, data, function)
            }
            "adjustReport" -> {
                // A null body is ignored. A body that is not valid JSON makes JSONObject throw. A
                // missing "token" gives optString an empty string, so no event is posted.
                data?.let {
                    // {"token":"tid"}
                    val tid = JSONObject(data).optString("token")
                    if (tid.isNotEmpty())
                        EventBus.getDefault().post(JsAdjustReportEvent(tid))
                }
            }
            "coinsPay" -> {
                // 转账
                handleAccountTransfer(context, data, function)
            }
            "coinsPayPwdSet" -> {
                // 设置 转账密码
                handleAccountTransferPwdSet(context, data, function)
            }
        }
    }

    private fun handleAccountTransfer(context: Context?, data: String?, function: CallBackFunction?) {
        // The transfer sheet opens only when both coins and mid are positive. Any other input is
        // only logged, and the page gets no reply.
        if (data == null) return
        JsonUtil.parseObject(data, JSAccountTransfer::class.java)?.let {
            if (it.coins > 0 && it.mid > 0) {
                // The context must be an Activity here, or the cast throws.
                AccountTransferSheet(context as Activity, it, function).showOption()
            } else {
                HyLog.e(TAG, "js coins pay err, data:$data", true)
            }
        }
    }

    private fun handleAccountTransferPwdSet(context: Context?, data: String?, function: CallBackFunction?) {
        data ?: return
        context ?: return
        val set = JsonUtil.parseObject(data, JSAccountTransferPwdSet::class.java)
        when {
            // has_pwd true leads to the change-password screen. A failed parse or false leads to
            // the first-time setup screen.
            set != null && set.has_pwd -> {
                // 打开改密码界面
                SchemeUtilsProxy.getInstance().openTransferPwdSettingActivity(context)
            }
            else -> {
                // 打开设置密码界面
                SchemeUtilsProxy.getInstance().openTransferPwdSetActivity(context)
            }
        }

    }

    // 支付选项的选择界面
    private fun openPaymentSelect(context: Context?, data: String?, function: CallBackFunction?) {
        context ?: return
        // Only pay_type is sent back. It is sent once per onSelect call, and only if the page
        // supplied a callback.
        JsonUtil.parseObject(data, JSPaymentSelectJson::class.java).let {
            SchemeUtilsProxy.getInstance().openPaymentSelect(context, it.amount, it.coins,
                    object : OnPaymentSelectListener {
                        override fun onSelect(payType: Int) {
                            val json = JSONObject()
                            json.put("pay_type", payType)
                            function?.onCallBack(json.toString())
                        }
                    })
        }

    }


    // 打开钱包或充值页面
    private fun openRechargeOrWallet(context: Context?, data: String?, function: CallBackFunction?) {
        val json = JsonUtil.parseObject(data, JsOpenRechargeJson::class.java)
        // A listener is built only for half-screen mode, so in full-screen mode the page is never
        // told the payment result.
        val callback = if (json.halfscreen) {
            object : PayCallback {
                override fun onPayResult(code: Int, productId: String?, payType: Int, orderId: String?, msg: String?) {
                    // 需要返回Json
                    if (function != null) {
                        // orderId and msg are dropped, so the page sees only status, product_id
                        // and pay_type.
                        val jsonCallBack = JSONObject()
                        jsonCallBack.put("status", code)
                        jsonCallBack.put("product_id", productId)
                        jsonCallBack.put("pay_type", payType)
                        function.onCallBack(jsonCallBack.toString())
                    }
                }
            }
        } else null
        // This call needs an Activity as well. from, activity_id and type are passed through
        // unchanged from the parsed JSON.
        OpenWalletUtils.openRechargeOrWallet(context as Activity, json.from, halfScreen = json.halfscreen,
                activityId = json.activity_id, rechargeType = json.type, callback = callback)
    }

    private fun purchaseNew(context: Context, data: String?, function: CallBackFunction?) {
        JsonUtil.parseObject(data, JSPurchase::class.java).let {
            // The amount is sent only when productId is null or empty; otherwise 0.0f is passed.
            // If PayHandlerProxy.getInstance() is null, no order is created and JS gets no reply.
            PayHandlerProxy.getInstance()?.createOrder(context, it.productId,
                    payCallback(function, context), it.from, 0, it.activity_id,
                    RoomData.getRoomIdV3().toString(), if (it.productId.isNullOrEmpty()) it.amount else 0.0f)
        }
    }

    private fun payCallback(function: CallBackFunction?, context: Context): PayCallback {
        return object : PayCallback {
            /**
             * Each result sends only the status code to the page, then posts PayFinishByH5Event
             * for listeners. It then shows a toast: the success string when code is 0, otherwise
             * the msg from the payment layer.
             */
            override fun onPayResult(code: Int, productId: String?, payType: Int, orderId: String?, msg: String?) {
                val json = JSONObject()
                json.put("status", code)
                function?.onCallBack(json.toString())
                EventBus.getDefault().post(PayFinishByH5Event())
                ToastUtil.showShort(if (code == 0)
                    context.resources.getString(R.string.xlvs_hy_pay_success_toast)
                else msg)
            }
        }
    }
}
