/*
 * Routes each named JS call to the first handler in a fixed list whose isSupport accepts the name,
 * passing along the context, data and callback. Names that no handler supports are only logged as
 * errors, and the callback is never invoked. release reaches only the order review handler.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler

import android.content.Context
import com.cyvarel.live.base.jsb.legacy.CallBackFunction
import com.cyvarel.live.roomsdk.room.biz.webview.api.IMlWebView
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.JsBasicHandlerImpl
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.JsBusiHandlerImpl
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.JsFuncSubscribeImpl
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.JsLoginHandlerImpl
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.JsOrderReviewHandler
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.JsRechargeHandlerImpl
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.impl.base.IBaseJsHandler
import com.cyvarel.live.util.log.HyLog

class JsHandlerImplManager(
    iMlWebView: IMlWebView
) {
    /**
     * Held in its own field so release can reach it.
     */
    private val orderReviewHandler = JsOrderReviewHandler(iMlWebView)
    /**
     * Order matters: the first handler that supports a name wins, and later ones are not asked.
     */
    private val mJsHandlerImpList: ArrayList<IBaseJsHandler> = arrayListOf(
        orderReviewHandler,
        JsBasicHandlerImpl(iMlWebView),
        JsFuncSubscribeImpl(iMlWebView),
        JsLoginHandlerImpl(),
        JsRechargeHandlerImpl(),
        JsBusiHandlerImpl(),
    )

    fun handle(context: Context, jsHandlerName: String?, data: String, function: CallBackFunction?) {
        for (handler in mJsHandlerImpList) {
            if (handler.isSupport(jsHandlerName)) {
                handler.handle(context, jsHandlerName, data, function)
                return
            }
        }
        HyLog.e(JsHandlerLog.TAG, "js handler not imp: $jsHandlerName", true)
    }

    fun release() {
        orderReviewHandler.release()
    }
}
