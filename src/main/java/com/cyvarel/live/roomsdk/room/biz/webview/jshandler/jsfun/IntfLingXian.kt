/*
 * Exposes native calls to a game page running in a WebView, so the page can fetch session and
 * device data, close the game and start a top-up. Replies go back by evaluating script on the main
 * thread: getInfo answers through lingxianCallback, and a finished top-up triggers updateCoin. pay
 * picks one of two flows. One is a diamond exchange dialog on the current activity. The other is a
 * recharge screen, opened by posting an event after a completion callback is registered under the
 * WebView's hash code.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.jsfun

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.google.gson.Gson
import com.cyvarel.live.base.biz.event.OpenPayByGameEvent
import com.cyvarel.live.base.biz.gift.check.SendGiftCheckHelper
import com.cyvarel.live.base.biz.utils.H5GameHelper
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class IntfLingXian(var webView: WebView?, var context: Context) {
    companion object {
        const val TAG = "H5GameLog"
    }

    @JavascriptInterface
    fun getInfo() {
        HyLog.d(TAG, "getInfo", true)
        // The language comes from the shared cache, and a missing key gives an empty string. The
        // page is sent "zh-TW" where the cache holds "zh-Hant".
        var lan = H5GameHelper.cacheMap.getOrDefault("h_language", "").toString()

        if (lan == "zh-Hant") {
            lan = "zh-TW"
        }

        val map = HashMap<String, String>()

        map["uid"] = AccountManager.getInstance().currentUserId.toString()
        map["token"] = AccountManager.getInstance().token
        map["h_language"] = lan
        map["h_area_region"] = H5GameHelper.cacheMap.getOrDefault("h_area_region", "").toString()
        // Unlike the other cached fields, h_dt defaults to "0" rather than to an empty string.
        map["h_dt"] = H5GameHelper.cacheMap.getOrDefault("h_dt", "0").toString()
        map["h_av"] = H5GameHelper.cacheMap.getOrDefault("h_av", "").toString()
        map["h_did"] = H5GameHelper.cacheMap.getOrDefault("h_did", "").toString()
        map["h_model"] = MyDeviceHelper.myMode
        map["room_id"] = (H5GameHelper.cacheRoomId ?: 0L).toString()

        // Gson turns the map into a JSON object literal, so the script reads like
        // lingxianCallback("getInfo",{"uid":"…","token":"…",…});.
        val data = "lingxianCallback(\"getInfo\"," + Gson().toJson(map) + ");"
        // JavascriptInterface methods are called off the main thread, but evaluateJavascript must
        // run on it, so the call is posted.
        Handler(Looper.getMainLooper()).post {
            webView?.evaluateJavascript(data) {}
        }
    }

    @JavascriptInterface
    fun closeGame(str: String?) {
        HyLog.d(TAG, "closeGame", true)
        H5GameHelper.onClose()
    }

    @JavascriptInterface
    fun pay(str: String?) {
        HyLog.d(TAG, "start pay $str", true)
        try {
            // Input that cannot be parsed lands in the catch, which falls back to the recharge
            // dialog. Missing keys read as false and 0, which also leads to the recharge dialog.
            val result = JSONObject(str)
            val needTicketsToCoinPopup = result.optBoolean("need_tickets_to_coin_popup")
            val needTickets = result.optLong("need_tickets")
            if (needTicketsToCoinPopup) {
                setDiaomdExchange(needTickets)
            } else {
                this.showRechargeDialog();
            }
        } catch (e: Exception) {
            e.printStackTrace()
            HyLog.e(TAG, "pay error ${e.message}", true)
            this.showRechargeDialog();
        }
    }

    /**
     * A null ticket count is passed on as 0. Nothing is shown when there is no current activity.
     * The dialog's callback ignores its three arguments and tells the page to refresh its coins.
     */
    private fun setDiaomdExchange(need_tickets: Long?) {
        Handler(Looper.getMainLooper()).post {
            val currentActivity = ActivityInstanceUtils.getCurrentActivity();
            if (currentActivity == null)
                return@post
            SendGiftCheckHelper.showDiamondExchangeDialog(
                currentActivity, need_tickets ?: 0L
            ) { _, _, _ ->
                this.rechargeFinish()
            }
        }
    }

    private fun showRechargeDialog() {
        Handler(Looper.getMainLooper()).post {
            // The finish callback is registered before the pay event is posted, under the
            // WebView's hash code as a string, or "0" without a WebView.
            H5GameHelper.subscribePay((webView?.hashCode() ?: 0).toString(), object : H5GameHelper.PayCallBack {
                override fun onFinish() {
                    rechargeFinish()
                }
            })
            EventBus.getDefault().post(OpenPayByGameEvent())

        }
    }


    /**
     * Asks the page to refresh its coin balance by calling its updateCoin function; the returned
     * value is only logged.
     */
    internal fun rechargeFinish() {
        HyLog.d(TAG, "pay finish", true)
        webView?.evaluateJavascript("updateCoin();") {
            HyLog.d(TAG, "pay onReceiveValue $it", true)
        }
    }


}
