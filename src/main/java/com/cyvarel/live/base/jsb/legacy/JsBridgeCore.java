/*
 * Moves JSON messages between native code and a web page in both directions. Outgoing messages go
 * through doSend and are held in the startup list until a page-finished event drains it. Each is
 * then run in the page as a javascript url on the main thread. Incoming messages arrive either
 * through the url hook of the web view port or through the javascript interface object, are parsed
 * into a list, and are handled one by one on the main thread, either as answers matched in the
 * shared callback map or as calls routed to a handler. Teardown clears handlers and callbacks and
 * cuts the interface object off from the bridge, so later page calls are dropped.
 */
package com.cyvarel.live.base.jsb.legacy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cyvarel.live.base.jsb.core.universal.JsBridgeHandler;
import com.cyvarel.live.base.jsb.core.universal.JsBridgeHandlerAdapter;
import com.cyvarel.live.base.jsb.core.universal.JsBridgeHandlerEx;
import com.cyvarel.live.base.jsb.core.universal.JsCallbackFunction;
import com.cyvarel.live.base.jsb.core.universal.JsUniversalBridge;
import com.cyvarel.live.base.jsb.core.universal.MessageHandlers;
import com.cyvarel.live.base.jsb.core.util.JsBridgeUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bridge between a WebView and the page script named by the {@link BridgeProtocol}.
 * <p>
 * Messages are JSON objects {handlerName, data, callbackId} for a call and {responseId,
 * responseData} for the answer to one. The page announces queued messages by navigating to
 * {@code scheme://__QUEUE_MESSAGE__/}; the bridge then runs {@code bridge._fetchQueue()}, and the
 * page hands the queue back as {@code scheme://return/_fetchQueue/<json array>}. The page may also
 * post messages directly through the JavascriptInterface named {@code bridge + "_android"}.
 * Native calls reach the page through {@code bridge._handleMessageFromNative('<json>')}; those made
 * before the first page has finished loading (and got the bridge script) wait until then.
 * Handlers are looked up by name among the legacy {@link BridgeHandler}s first, then among the
 * universal handlers and javascript objects, then the default handler answers.
 */
public class JsBridgeCore extends JsUniversalBridge implements WebViewJavascriptBridge {

    /**
     * Keys of the message JSON; the page script reads and writes the same names, so renaming one
     * here breaks the exchange.
     */
    private static final String KEY_CALLBACK_ID = "callbackId";
    private static final String KEY_RESPONSE_ID = "responseId";
    private static final String KEY_RESPONSE_DATA = "responseData";
    private static final String KEY_DATA = "data";
    private static final String KEY_HANDLER_NAME = "handlerName";

    private final BridgeProtocol mProtocol;
    /**
     * Posts work to the main looper; onDestroy empties it with removeCallbacksAndMessages(null),
     * which drops every runnable still waiting.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Not final because destroy() sets it to null, so each posted runnable checks it again before
     * touching the view.
     */
    private WebView mWebView;

    private final Map<String, BridgeHandler> mBridgeHandlers = new ConcurrentHashMap<>();
    private final MessageHandlers mMessageHandlers = new MessageHandlers();
    /**
     * Waiting answer callbacks, keyed either by a generated callback id (doSend) or by a function
     * name parsed from a javascript url (loadUrl). Each is removed when its answer arrives, so it
     * fires at most once. A concurrent map is used because page calls arrive off the main thread.
     */
    private final Map<String, CallBackFunction> mResponseCallbacks = new ConcurrentHashMap<>();
    /**
     * Answers messages that have no handler name or an unknown one; after setDefaultHandler(null)
     * such messages get no answer.
     */
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    /** Messages sent before the page has loaded the bridge script; null once it has. */
    private List<JSONObject> mStartupMessages = new ArrayList<>();
    /**
     * Counter behind callback ids, pre-incremented under the bridge's lock in doSend, so the first
     * id is built from 1 and concurrent sends never share a number.
     */
    private long mUniqueId = 0;

    /**
     * Made on first use by getJavascriptInterfacePort and kept so onDestroy can clear its back
     * reference.
     */
    private JavascriptInterfaceObject mJavascriptInterfacePort;
    private final WebViewPort mWebViewPort = new BridgeWebViewPort();

    public JsBridgeCore(BridgeProtocol protocol, WebView webView) {
        mProtocol = protocol;
        mWebView = webView;
    }

    public BridgeProtocol getProtocol() {
        return mProtocol;
    }

    public WebViewPort getWebViewPort() {
        return mWebViewPort;
    }

    @Override
    protected Context getContext() {
        return mWebView != null ? mWebView.getContext() : null;
    }

    @Override
    public final void destroy() {
        // onDestroy runs first, so pending posts are removed before the view reference is dropped.
        onDestroy();
        mWebView = null;
    }

    @Override
    public void onDestroy() {
        setDestroyed(true);
        // Drops main-thread work not yet run, including queued loadUrl calls and batches of
        // incoming messages.
        mMainHandler.removeCallbacksAndMessages(null);
        mResponseCallbacks.clear();
        mBridgeHandlers.clear();
        mMessageHandlers.clear();
        if (mJavascriptInterfacePort != null) {
            // With the back reference cleared, later postMessage calls from the page do nothing
            // and initScript returns "".
            mJavascriptInterfacePort.mBridge = null;
        }
    }

    @Override
    protected void runInMainThread(Runnable runnable) {
        // Runs inline on the main thread, which keeps order with the caller; from any other thread
        // it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    @Override
    public void registerToWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // Registers the single interface object under the protocol's native name; the page can
        // call only its @JavascriptInterface methods.
        webView.addJavascriptInterface(getJavascriptInterfacePort(), mProtocol.getNativeBridgeName());
    }

    @Override
    public void unregisterFromWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.removeJavascriptInterface(mProtocol.getNativeBridgeName());
    }

    public JavascriptInterfacePort getJavascriptInterfacePort() {
        if (mJavascriptInterfacePort == null) {
            mJavascriptInterfacePort = new JavascriptInterfaceObject(this);
        }
        return mJavascriptInterfacePort;
    }

    @Override
    public void evaluateJavascript(String script) {
        // Empty, "undefined" and "null" scripts, and any call after destroy, are dropped before
        // anything is posted.
        if (JsBridgeUtil.isEmptyOrUndefined(script) || isDestroyed()) {
            return;
        }
        runInMainThread(() -> {
            if (mWebView != null) {
                mWebView.evaluateJavascript(script, null);
            }
        });
    }

    // ---- handlers ----

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName != null && handler != null) {
            // A null name or handler is skipped rather than stored; the concurrent map would
            // reject null keys and values.
            mBridgeHandlers.put(handlerName, handler);
        }
    }

    @Override
    public void registerHandler(String name, JsBridgeHandler jsBridgeHandler) {
        if (name != null && jsBridgeHandler != null) {
            mMessageHandlers.put(name, jsBridgeHandler);
        }
    }

    @Override
    public <DATA> void registerHandler(String name, JsBridgeHandlerEx<DATA> handler, Class<DATA> dataOfClass) {
        if (name != null && handler != null) {
            mMessageHandlers.put(name, new JsBridgeHandlerAdapter<>(handler, dataOfClass));
        }
    }

    @Override
    public void unregisterHandler(String name) {
        if (name == null) {
            return;
        }
        // A name may sit in either registry, so it is removed from both.
        mBridgeHandlers.remove(name);
        mMessageHandlers.remove(name);
    }

    @Override
    public boolean hasHandlerName(String name) {
        return name != null && (mBridgeHandlers.containsKey(name) || mMessageHandlers.hasHandlerName(name));
    }

    @Override
    public void addJavascriptObject(String name, Object jsObject) {
        mMessageHandlers.addJavascriptObject(name, jsObject);
    }

    @Override
    public void removeJavascriptObject(String name) {
        mMessageHandlers.removeJavascriptObject(name);
    }

    // ---- native to page ----

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        // The message carries no handlerName key.
        doSend(null, data, responseCallback);
    }

    /** Calls the page's handler of that name; its answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    /**
     * Runs a "javascript:bridge.fn(...);" url; the page's "return/fn/data" answer goes to
     * returnCallback.
     */
    public void loadUrl(String jsUrl, CallBackFunction returnCallback) {
        if (returnCallback != null) {
            // Stored under the function name parsed from the url, so a second call of the same
            // function before the first answer replaces the earlier callback.
            mResponseCallbacks.put(mProtocol.parseFunctionName(jsUrl), returnCallback);
        }
        runInMainThread(() -> {
            if (mWebView != null) {
                mWebView.loadUrl(jsUrl);
            }
        });
    }

    /**
     * Builds {data, callbackId, handlerName}, leaving out empty data and an empty handler name.
     * Example: callHandler("getUser", "", cb) gives {"callbackId": <new id>, "handlerName":
     * "getUser"} with no data key.
     */
    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            if (!TextUtils.isEmpty(data)) {
                message.put(KEY_DATA, data);
            }
            if (responseCallback != null) {
                String callbackId;
                synchronized (this) {
                    callbackId = mProtocol.genCallbackId(++mUniqueId);
                }
                // The callback is registered before the message is queued, so an answer cannot
                // come back before it is waiting.
                mResponseCallbacks.put(callbackId, responseCallback);
                message.put(KEY_CALLBACK_ID, callbackId);
            }
            if (!TextUtils.isEmpty(handlerName)) {
                message.put(KEY_HANDLER_NAME, handlerName);
            }
        } catch (JSONException e) {
            // A failed put is only logged; the message is still queued with the keys that were
            // set.
            e.printStackTrace();
        }
        queueMessage(message);
    }

    /**
     * Shares the bridge's lock with the swap in dispatchStartupMessages, so each message either
     * joins the list before it is drained or is sent directly, and none falls between the two.
     */
    private synchronized void queueMessage(JSONObject message) {
        if (mStartupMessages != null) {
            mStartupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        // Each message is run as a javascript url with no return callback; the page answers later
        // with a message holding a responseId.
        loadUrl(mProtocol.genJsScriptHandleMessageFromJava(message.toString()), null);
    }

    private void dispatchStartupMessages() {
        List<JSONObject> messages;
        synchronized (this) {
            // The list is swapped for null under the lock and sent outside it. After that
            // queueMessage sends directly, and later page finishes find no list.
            messages = mStartupMessages;
            mStartupMessages = null;
        }
        if (messages != null) {
            for (JSONObject message : messages) {
                dispatchMessage(message);
            }
        }
    }

    // ---- page to native ----

    /** Asks the page for its queued messages and handles them. */
    void flushMessageQueue() {
        // The callback waits under the fetch function's name; the page's return url for that name
        // brings the queue text to handleMessages.
        loadUrl(mProtocol.JS_FETCH_QUEUE_FROM_JAVA, this::handleMessages);
    }

    /** Hands the data of a "return/fn/data" url to the callback waiting for fn. */
    void handleReturnData(String url) {
        String functionName = mProtocol.getFunctionFromReturnUrl(url);
        if (functionName == null) {
            return;
        }
        // Removing the callback means a repeated return url for the same name finds nothing to
        // call.
        CallBackFunction callback = mResponseCallbacks.remove(functionName);
        if (callback != null) {
            callback.onCallBack(mProtocol.getDataFromReturnUrl(url));
        }
    }

    /** Handles one message object or an array of them, on the main thread. */
    void handleMessages(String data) {
        if (JsBridgeUtil.isEmptyOrUndefined(data) || isDestroyed()) {
            return;
        }
        final List<JSONObject> messages = new ArrayList<>();
        try {
            // Text that is not a JSON object or array comes back as the string itself, matches
            // neither branch, and nothing is handled.
            Object json = JsBridgeUtil.dataToJSON(data);
            if (json instanceof JSONArray) {
                JSONArray array = (JSONArray) json;
                for (int i = 0; i < array.length(); i++) {
                    // Items that are not objects are skipped. Example: [{"handlerName":"a"},1,"x"]
                    // yields one message.
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        messages.add(item);
                    }
                }
            } else if (json instanceof JSONObject) {
                messages.add((JSONObject) json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Parsing runs on the calling thread, which for postMessage is the page's own thread;
        // handlers run on the main thread in the order received.
        runInMainThread(() -> {
            for (JSONObject message : messages) {
                handleMessage(message);
            }
        });
    }

    private void handleMessage(JSONObject message) {
        String responseId = message.optString(KEY_RESPONSE_ID, null);
        // An answer to an earlier native call: its callback is removed and called with
        // responseData. An unknown id is dropped without error.
        if (!TextUtils.isEmpty(responseId)) {
            CallBackFunction function = mResponseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(message.optString(KEY_RESPONSE_DATA, null));
            }
            return;
        }

        final String callbackId = message.optString(KEY_CALLBACK_ID, null);
        // Handlers may always call this. It does nothing when the page sent no callbackId;
        // otherwise it queues {responseId, responseData}, which goes out directly or waits in the
        // startup list.
        CallBackFunction responseFunction = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (TextUtils.isEmpty(callbackId)) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put(KEY_RESPONSE_ID, callbackId);
                    response.put(KEY_RESPONSE_DATA, data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                queueMessage(response);
            }
        };

        String handlerName = message.optString(KEY_HANDLER_NAME, null);
        Object data = message.opt(KEY_DATA);
        // JSON null counts as no data, so handlers get null rather than JSONObject.NULL.
        if (data == JSONObject.NULL) {
            data = null;
        }
        if (!TextUtils.isEmpty(handlerName)) {
            BridgeHandler bridgeHandler = mBridgeHandlers.get(handlerName);
            if (bridgeHandler != null) {
                // Legacy handlers get text: objects and arrays as their JSON text, numbers as
                // their decimal form. Example: data {"a":1} arrives as "{\"a\":1}".
                bridgeHandler.handler(data == null ? null : JsBridgeUtil.dataToString(data), responseFunction);
                return;
            }
            JsBridgeHandler handler = mMessageHandlers.get(handlerName);
            if (handler != null) {
                // Universal handlers get data through dataToJSON, so string data holding JSON
                // arrives as JSONObject or JSONArray; their result is turned back into text for
                // the answer.
                handler.onHandler(JsBridgeUtil.dataToJSON(data), new JsCallbackFunction() {
                    @Override
                    public void onCallback(Object result) {
                        responseFunction.onCallBack(result == null ? null : JsBridgeUtil.dataToString(result));
                    }
                });
                return;
            }
        }
        // Reached when there is no handler name, or a name found in neither registry.
        if (mDefaultHandler != null) {
            mDefaultHandler.handler(data == null ? null : JsBridgeUtil.dataToString(data), responseFunction);
        }
    }

    private String loadScript(String fileName) {
        Context context = getContext();
        // Only names ending in ".js" are read, and only from the app's assets; any other name, or
        // no context after destroy, gives "".
        if (context == null || TextUtils.isEmpty(fileName) || !fileName.endsWith(".js")) {
            return "";
        }
        String result = JsBridgeUtil.readJsFromAssets(context, fileName);
        return result != null ? result : "";
    }

    private static String decodeUrl(String url) {
        try {
            // '+' stays itself in the JSON the page sends, so it is kept from turning into a space.
            return URLDecoder.decode(url.replaceAll("\\+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape such as a lone "%" makes URLDecoder throw
            // IllegalArgumentException; the raw url is then used as it is.
            return url;
        }
    }

    /** The WebViewClient side: scheme urls of the bridge, and the page's load events. */
    private class BridgeWebViewPort implements WebViewPort {
        @Override
        public void registerToWebView(WebView webView) {
            JsBridgeCore.this.registerToWebView(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Without a scheme the bridge claims no url and the web view loads everything itself.
            if (url == null || mProtocol.getScheme() == null) {
                return false;
            }
            String decoded = decodeUrl(url);
            // Returning true tells the web view the url is handled here and must not be loaded.
            if (decoded.startsWith(mProtocol.U_SCHEME_RETURN_DATA)) {
                handleReturnData(decoded);
                return true;
            }
            if (decoded.startsWith(mProtocol.U_SCHEME_SEND_QUEUE)) {
                flushMessageQueue();
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The bridge script is injected on every finished page, since each new page starts
            // without it; the startup list is drained afterwards.
            String script = mProtocol.getJsBridgeLoadScriptPath();
            if (!TextUtils.isEmpty(script)) {
                JsBridgeUtil.loadJsFromAssets(view, script);
            }
            maybeDispatchCacheMessage(view);
        }

        @Override
        public void maybeDispatchCacheMessage(WebView view) {
            dispatchStartupMessages();
        }
    }

    /** What the page reaches as {@code bridge + "_android"}; calls arrive off the main thread. */
    static class JavascriptInterfaceObject implements JavascriptInterfacePort {
        /**
         * Volatile because onDestroy writes it on the main thread while the page's calls read it
         * on another thread.
         */
        volatile JsBridgeCore mBridge;

        JavascriptInterfaceObject(JsBridgeCore bridge) {
            mBridge = bridge;
        }

        @Override
        @JavascriptInterface
        public void postMessage(String message) {
            // Read once into a local, so the null check and the call use the same reference even
            // if onDestroy clears the field in between.
            JsBridgeCore bridge = mBridge;
            if (bridge != null) {
                bridge.handleMessages(message);
            }
        }

        @Override
        @JavascriptInterface
        public String initScript(String fileName) {
            JsBridgeCore bridge = mBridge;
            return bridge != null ? bridge.loadScript(fileName) : "";
        }
    }
}
