/*
 * Handles page requests to subscribe or unsubscribe a function name and to ask whether a name is
 * supported. register and unregister forward the name to the IMlWebView and never reply.
 * checkJsRegister answers "1" or "0" from JsMethodConstant rather than from the registered set, so
 * registering a name does not by itself make the check succeed.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl

import android.content.Context
import com.cyvarel.live.base.jsb.legacy.CallBackFunction
import com.cyvarel.live.roomsdk.room.biz.webview.JsMethodConstant
import com.cyvarel.live.roomsdk.room.biz.webview.api.IMlWebView
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.base.BaseJsHandlerImpl
import org.json.JSONObject

class JsFuncSubscribeImpl(private val iMlWebView: IMlWebView) : BaseJsHandlerImpl() {

    override fun initSupportJsHandlers(supportList: ArrayList<String>) {
        supportList.add("register")
        supportList.add("unregister")
        supportList.add("checkJsRegister")
    }

    override fun handle(
        context: Context,
        jsHandlerName: String?,
        data: String?,
        function: CallBackFunction?
    ) {
        when (jsHandlerName) {
            "register" -> {
                register(data, function)
            }
            "unregister" -> {
                unRegister(data, function)
            }
            "checkJsRegister" -> {
                checkJsRegistered(data, function)
            }
        }
    }

    private fun register(data: String?, function: CallBackFunction?) {
        try {
            // A null or non-JSON payload throws and is swallowed; a missing funcName becomes an
            // empty string, which is still forwarded.
            val funcName = JSONObject(data).optString("funcName")
            iMlWebView.registerFunc(funcName)
        } catch (ex: Exception) {
        }
    }

    /**
     * Mirrors register: the same parsing rules apply, and no reply is sent.
     */
    private fun unRegister(data: String?, function: CallBackFunction?) {
        try {
            val funcName = JSONObject(data).optString("funcName")
            iMlWebView.unRegisterFunc(funcName)
        } catch (ex: Exception) {
        }
    }

    private fun checkJsRegistered(data: String?, function: CallBackFunction?) {
        try {
            // If parsing fails, the catch leaves the callback uninvoked, unlike an unsupported
            // name, which gets "0".
            val funcName = JSONObject(data).optString("funcName") ?: ""
            if (JsMethodConstant.checkSupportJsMethod(funcName)) {
                function?.onCallBack("1")
            } else {
                function?.onCallBack("0")
            }
        } catch (ex: Exception) {
        }
    }
}
