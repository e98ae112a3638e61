/*
 * A room WebView that sets up its web settings, its bridge client and its JavaScript bridge
 * objects when it is built. Each non-script load, each reload and each page start clears the room
 * background page state and the gift prop preview. The page asks to shrink through
 * onMinimizeWindow, which hands the root view set by initMinimize to WebViewMinimizeManager.
 * destroy shuts down the JS helpers, the pay and minimize state and the view's listeners in a set
 * order.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.api.bridging.pay.api.PayHandlerProxy
import com.cyvarel.live.base.biz.utils.H5GameHelper
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.jsb.core.universal.MergedJavascriptObject
import com.cyvarel.live.base.jsb.legacy.BridgeHandler
import com.cyvarel.live.base.wb.github.lzyzsd.jsbridge.BridgeWebView
import com.cyvarel.live.base.wb.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.cyvarel.live.base.wb.webview.WebInit
import com.cyvarel.live.roomsdk.room.biz.webview.api.IMlWebView
import com.cyvarel.live.roomsdk.room.biz.webview.api.OnMlWebViewShowListener
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSMinimizeWindow
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.JsHandlerManager
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.RoomBackgroundJsHandler
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.constants.JsServiceApi
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.helper.JsFuncSubscribeHelper
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.jsfun.WfJsInterface
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.lang.ref.WeakReference

open class MlWebView : BridgeWebView, IMlWebView {

    private var mOriginScheme: String? = null

    /**
     * Created on first use with this view; initJsApiBridge fills it with handlers, and destroy
     * releases it.
     */
    private val mJsHandlerManager: JsHandlerManager by lazyFast { JsHandlerManager(this) }
    /**
     * Holds the function names the page subscribes or unsubscribes through registerFunc and
     * unRegisterFunc.
     */
    private val mJsFuncSubscribeHelper: JsFuncSubscribeHelper by lazyFast { JsFuncSubscribeHelper() }

    /**
     * WebInit runs first, then the bridge client is installed, and only then are the bridge
     * objects and handlers registered.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        WebInit.init(this, null, false, BuildEnv.getHiyaAppVersionCompat())
        setWebViewClient(BridgeWebViewClient(this))
        initJsApiBridge()
    }

    // 非 javascript: 的换页时，通知房间背景与礼物预览失效。
    override fun loadUrl(url: String) {
        // A javascript: URL runs script in the current page, so it is not treated as a page
        // change; the check ignores case, so "JavaScript:foo()" is skipped too.
        val isJsScheme = url.startsWith("javascript:", ignoreCase = true)
        if (!isJsScheme) {
            roomBackgroundHandler?.invalidatePage()
            liveGiftJsApi?.invalidateGamePropPreview()
        }
        super.loadUrl(url)
    }

    // 刷新时同样通知失效。
    override fun reload() {
        roomBackgroundHandler?.invalidatePage()
        liveGiftJsApi?.invalidateGamePropPreview()
        super.reload()
    }

    // 页面开始加载时通知失效。
    override fun onBridgePageStarted(url: String?) {
        // Does the same invalidation as loadUrl and reload, here from the bridge client's
        // page-start callback.
        roomBackgroundHandler?.invalidatePage()
        liveGiftJsApi?.invalidateGamePropPreview()
    }

    /**
     * Set once in initJsApiBridge; the gift API and the background handler are set back to null in
     * destroy, so every use of them is null-safe.
     */
    private var mHiyaClientJsApi: WfClientJsApi? = null
    private var liveGiftJsApi: WfClientJsApiLiveGift? = null
    private var roomBackgroundHandler: RoomBackgroundJsHandler? = null

    private fun initJsApiBridge() {
        // Js和android交互
        getJsBridge().registerHandler("checkHandler", { data, callback ->
            // 注册的事件名称，是否支持
            val eventName = data?.optString("name")
            // The answer is true only for a non-empty name that is in JsServiceApi.SUPPORT or has
            // a registered bridge handler. For example {"name":""} or a missing name returns "0".
            val isHandlerSupport =
                !eventName.isNullOrEmpty()
                    && (JsServiceApi.SUPPORT.any { it == eventName } || getJsBridge().hasHandlerName(eventName))

            // 返回状态值：0代表没有支持，1代表支持
            callback?.onCallback(if (isHandlerSupport) "1" else "0")
        }, JSONObject::class.java)
        // Runs after checkHandler is registered, so that handler is in place when the bridge is
        // attached.
        getJsBridge().registerToWebView(this)

        // The hiya API is exposed on its own under "hiya" and is also part of the merged object.
        // The gift API is reachable only through the merged object.
        val merged = ArrayList<Any>()

        val webWK = WfClientJsApi(WeakReference(this))
        getJsBridge().addJavascriptObject("hiya", webWK)
        merged.add(webWK)
        mHiyaClientJsApi = webWK

        val liveGiftWK = WfClientJsApiLiveGift(WeakReference(this))
        merged.add(liveGiftWK)
        liveGiftJsApi = liveGiftWK

        val clientApi = MergedJavascriptObject.merge(merged)
        // The merged object is registered under an empty name, and the same object is handed to
        // the handler manager.
        getJsBridge().addJavascriptObject("", clientApi)

        val ctx = context
        val wctx = WeakReference(ctx)
        // Handlers get only a weak reference to the context.
        mJsHandlerManager.registerHandlers(wctx, clientApi)

        val wfApi = WfJsInterface()
        wfApi.register(this, ctx)

        // 注册房间背景互动处理器
        roomBackgroundHandler = RoomBackgroundJsHandler(this).also { it.register() }
    }

    /**
     * Receives the show and close events that onWebViewShow and onWebViewClose pass on.
     */
    var mListener: OnMlWebViewShowListener? = null
    open fun setOnMlWebShowListener(listener: OnMlWebViewShowListener?) {
        this.mListener = listener
    }

    private var mWebMinimizeListener: IWebMinimizeListener? = null
    private var mMinimizeRootView: View? = null
    /**
     * Must be called before the page asks to minimize. Without a root view, onMinimizeWindow does
     * nothing.
     */
    fun initMinimize(view: View?, webMinimizeListener: IWebMinimizeListener? = null) {
        mMinimizeRootView = view
        mWebMinimizeListener = webMinimizeListener
    }

    fun setOriginScheme(originScheme: String?) {
        mOriginScheme = originScheme
    }

    override fun registerJsHandler(handlerName: String?, handler: BridgeHandler) {
        registerHandler(handlerName, handler)
    }

    override fun getOriginScheme(): String? = mOriginScheme

    override fun onMinimizeWindow(jsMinimizeWindow: JSMinimizeWindow?) {
        val rootView = this.mMinimizeRootView
        // The call is dropped unless both a root view and a minimize config are present.
        if (rootView == null || jsMinimizeWindow == null) return
        WebViewMinimizeManager.onMinimizeWindow(rootView, mWebMinimizeListener, jsMinimizeWindow)
    }

    override fun onWebViewShow() {
        mListener?.onWebViewShow()
    }

    override fun onWebViewClose() {
        // The prop preview is cleared before the listener learns of the close.
        liveGiftJsApi?.invalidateGamePropPreview()
        mListener?.onWebViewClose()
    }

    override fun hasJsHandlerName(name: String?): Boolean = getJsBridge().hasHandlerName(name)

    override fun registerFunc(funcName: String?) {
        mJsFuncSubscribeHelper.registerFunc(funcName)
    }

    override fun unRegisterFunc(funcName: String?) {
        mJsFuncSubscribeHelper.unRegisterFunc(funcName)
    }

    fun isFuncRegistered(funcName: String?): Boolean {
        return mJsFuncSubscribeHelper.isFuncRegistered(funcName)
    }

    fun loginSuccess() {
    }

    // 结束h5支付
    fun onPayFinishByH5() {
        H5GameHelper.payFinish()
    }

    /**
     * Releases the pay proxy, removes this view from EventBus only if it is registered, and then
     * releases the minimize state.
     */
    fun destroyPay() {
        val payHandlerProxyApi = PayHandlerProxy.getInstance()
        payHandlerProxyApi?.release()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // The view's context must be an Activity because it is cast directly. The manager only
        // detaches when its stored root is this view's root.
        WebViewMinimizeManager.release(
            (getContext() as Activity),
            mMinimizeRootView
        )
        mWebMinimizeListener = null
        mMinimizeRootView = null
    }

    override fun destroy() {
        // The JS helpers are cleared first, so the later loadUrl("about:blank"), which is not a
        // javascript: URL, skips the invalidation calls.
        liveGiftJsApi?.invalidateGamePropPreview()
        liveGiftJsApi = null
        roomBackgroundHandler?.destroy()
        roomBackgroundHandler = null
        super.destroy()

        destroyPay()
        mJsHandlerManager.release()
        setOnTouchListener(null)
        setOnKeyListener(null)
        setOnFocusChangeListener(null)
        setWebChromeClient(null)
        loadUrl("about:blank")
        onPause()
        removeAllViews()
        destroyDrawingCache()
        // Unsubscribes from pay under this view's hash code, turned into a string.
        H5GameHelper.unSubscribePay(hashCode().toString())
    }
}
