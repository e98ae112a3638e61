/*
 * Connects page script in a WebView to native handlers looked up by name. registerToWebView loads
 * the registry's handlers once, then exposes a JavascriptInterfaceObject under "_hya". A page
 * postMessage string is parsed as JSON on the calling thread and sent as a Handler message to the
 * main looper. There, "BRIDGE_CALL" messages go to the handler registered under the message's
 * "name", together with its "data" and a JsCallback that answers by running script. Scripts go
 * through evaluateJavascript, which hops to the main thread and stops once the bridge is
 * destroyed.
 */
package com.cyvarel.live.base.jsb.hya;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvarel.live.base.jsb.core.universal.JsBridgeHandler;
import com.cyvarel.live.base.jsb.core.universal.JsBridgeHandlerAdapter;
import com.cyvarel.live.base.jsb.core.universal.JsBridgeHandlerEx;
import com.cyvarel.live.base.jsb.core.universal.JsBridgeRegistry;
import com.cyvarel.live.base.jsb.core.universal.JsCallbackFunction;
import com.cyvarel.live.base.jsb.core.universal.JsUniversalBridge;
import com.cyvarel.live.base.jsb.core.universal.MessageHandlers;
import com.cyvarel.live.base.jsb.core.util.JsBridgeUtil;
import com.cyvarel.live.util.log.HyLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HyaJsBridge
 */
public class HyaJsBridge extends JsUniversalBridge implements Handler.Callback {

	/**
	 * Message code under which parsed page messages are queued to the main thread.
	 */
	private static final int MSG_POST_MESSAGE = 1122;
	/**
	 * Global name the port is injected under in the page.
	 */
	public static final String NATIVE_BRIDGE_NAME = "_hya";

	private final String TAG = getClass().getSimpleName();
	/**
	 * Bound to the main looper with this class as callback, so both posted runnables and
	 * MSG_POST_MESSAGE run on the UI thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper(), this);
	private final MessageHandlers mMessageHandlers = new MessageHandlers();
	private WebView mWebView;
	private JavascriptInterfaceObject mJavascriptInterfacePort;
	/**
	 * Registry built from the shared JsBridgeRegistry instance. Its handlers are copied into this
	 * bridge on the first registerToWebView.
	 */
	private final JsBridgeRegistry mRegistry = new JsBridgeRegistry(JsBridgeRegistry.get(), "HyaJsBridge");
	/**
	 * Keeps the registry load to one per bridge, however often registerToWebView is called.
	 */
	private boolean mRegistryLoaded = false;

	public HyaJsBridge(@NonNull WebView webView) {
		mWebView = webView;
		initInnerHandlers();
	}

	@Nullable
	@Override
	protected Context getContext() {
		return mWebView != null ? mWebView.getContext() : null;
	}

	@Override
	public final void destroy() {
		// The flag is set first so evaluateJavascript rejects new scripts. The WebView is nulled
		// before pending work is purged, so any runnable still running sees null and returns.
		setDestroyed(true);
		onDestroy();
		mWebView = null;
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Subclasses must call through so the port stops forwarding page calls into this bridge.
	 */
	@CallSuper
	@Override
	public void onDestroy() {
		setDestroyed(true);

		mHandler.removeCallbacksAndMessages(null);

		// The port exists only after getJavascriptInterfacePort has run. Once destroyed, its
		// methods return early or return an empty string.
		if (mJavascriptInterfacePort != null) {
			mJavascriptInterfacePort.destroy();
		}
	}

	@Override
	protected void runInMainThread(@NonNull Runnable r) {
		// On the main thread the runnable runs at once. Otherwise it is queued, and dropped if
		// destroy purges the handler before it runs.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			r.run();
		} else {
			mHandler.post(r);
		}
	}

	@Override
	public void registerToWebView(WebView webView) {
		if (webView == null) {
			return;
		}
		checkAndLoadRegistry();

		// getJavascriptInterfacePort caches its object, so repeated registration exposes the same
		// port.
		webView.addJavascriptInterface(getJavascriptInterfacePort(), NATIVE_BRIDGE_NAME);
	}

	@Override
	public void unregisterFromWebView(WebView webView) {
		if (webView == null) {
			return;
		}
		webView.removeJavascriptInterface(NATIVE_BRIDGE_NAME);
	}

	@Override
	public void evaluateJavascript(@NonNull String script) {
		// Checked here to skip posting, and again inside the runnable because destroy may null
		// mWebView before it runs.
		if (JsBridgeUtil.isEmptyOrUndefined(script) || isDestroyed()) { return; }

		runInMainThread(new Runnable() {
			@Override
			public void run() {
				if (JsBridgeUtil.isEmptyOrUndefined(script) || mWebView == null) { return; }
				mWebView.evaluateJavascript(script, null);
			}
		});
	}

	@Override
	public void registerHandler(String handlerName, JsBridgeHandler handler) {
		if (handler != null) {
			mMessageHandlers.put(handlerName, handler);
		}
	}

	@Override
	public <DATA> void registerHandler(String handlerName, JsBridgeHandlerEx<DATA> handler, Class<DATA> dataClass) {
		if (handler != null) {
			// The typed handler is wrapped with dataClass so it can be stored alongside plain
			// JsBridgeHandler entries.
			mMessageHandlers.put(handlerName, new JsBridgeHandlerAdapter<>(handler, dataClass));
		}
	}

	@Override
	public void unregisterHandler(String handlerName) {
		mMessageHandlers.remove(handlerName);
	}

	@Override
	public boolean hasHandlerName(final String handlerName) {
		return mMessageHandlers.hasHandlerName(handlerName);
	}

	@Override
	public void addJavascriptObject(String name, Object object) {
		mMessageHandlers.addJavascriptObject(name, object);
	}

	@Override
	public void removeJavascriptObject(String name) {
		mMessageHandlers.removeJavascriptObject(name);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// This code is consumed even when obj is not JSON. Returning false for other codes leaves
		// them to the Handler's own handleMessage.
		if (msg.what == MSG_POST_MESSAGE) {
			if (msg.obj instanceof JSONObject) {
				onReceivedPostMessage((JSONObject) msg.obj);
			}
			return true;
		}
		return false;
	}

	protected void onReceivedPostMessage(@NonNull JSONObject message) {
		// A missing "message" gives "" and falls to default. "BRIDGE_PROTOCOL" is only logged.
		final String command = message.optString("message");
		switch (command) {
		case "BRIDGE_CALL":
			dispatchBridgeCallMessage(message);
			break;
		case "BRIDGE_PROTOCOL":
			HyLog.d(TAG, "dispatchBridgeProtocolMessage: " + message);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns true both for an empty name and for a handled call; it returns false only when no
	 * handler matches. Example:
	 * {"message":"BRIDGE_CALL","name":"checkHandler","data":{"name":"x"},"_hya_stub":{"callback":"cb"}}
	 * reaches the check handler, which answers "0" if x is unregistered, producing a call of cb
	 * with "0".
	 */
	protected boolean dispatchBridgeCallMessage(@NonNull JSONObject callParameter) {
		final String name = callParameter.optString("name");
		JSONObject stub = callParameter.optJSONObject("_hya_stub");

		if (TextUtils.isEmpty(name)) {
			return true;
		}

		// Without a stub the callback name is "", so JsCallback builds no script and the handler's
		// answer is dropped.
		if (stub == null) {
			stub = new JSONObject();
		}

		HyLog.d(TAG, "dispatchBridgeCallMessage: " + callParameter);

		final String callback = stub.optString("callback");
		final JsCallback jsCallback = new JsCallback(callback, this);

		JsBridgeHandler handler = mMessageHandlers.get(name);
		if (handler != null) {
			handler.onHandler(callParameter.opt("data"), jsCallback);
			return true;
		}
		return false;
	}

	protected void checkAndLoadRegistry() {
		// check if the registry has loaded
		if (mRegistryLoaded) {
			return;
		}
		// Marked before loading, so a later call never repeats the work, even when the context was
		// null this time.
		mRegistryLoaded = true;

		// load the registers from the context
		if (getContext() != null) {
			// With no context nothing is loaded, but whatever the registry already holds is still
			// registered below.
			mRegistry.loadRegistersFromContext(getContext());
		}

		// register the handlers in the registry to the bridge
		mRegistry.registerTo(this);
	}

	public JavascriptInterfacePort getJavascriptInterfacePort() {
		if (mJavascriptInterfacePort != null) {
			return mJavascriptInterfacePort;
		}
		// Created on first use and kept for the bridge's lifetime.
		return mJavascriptInterfacePort = new JavascriptInterfaceObject(this);
	}

	private String loadScript(String fileName) {
		Context context = getContext();
		// Only names ending in ".js" are read. A missing context, another name or a failed read
		// all yield "", so the page always receives a string.
		if (context == null || TextUtils.isEmpty(fileName) || !fileName.endsWith(".js")) {
			return "";
		}

		final String result = JsBridgeUtil.readJsFromAssets(context, fileName);
		return result != null ? result : "";
	}

	private void postMessage(String paramString) {
		if (TextUtils.isEmpty(paramString)) {
			return;
		}

		// Parsing happens on the calling thread, so malformed JSON is dropped here, after printing
		// its stack trace, and only valid objects are queued.
		try {
			JSONObject param = new JSONObject(paramString);
			mHandler.obtainMessage(MSG_POST_MESSAGE, param).sendToTarget();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void initInnerHandlers() {
		final String CHECK_HANDLER = "checkHandler";
		final String CHECK_NATIVE_METHOD = "checkNativeMethod";
		// answers "1" or "0" depending on whether a handler with the given name is registered
		JsBridgeHandler checkNativeMethodHandler = new JsBridgeHandler() {
			@Override
			public void onHandler(Object parameter, JsCallbackFunction callback) {
				// The parameter may be a JSONObject or anything whose string form parses as JSON.
				// A parse failure leaves the name empty.
				String name = "";
				try {
					if (parameter instanceof JSONObject) {
						name = ((JSONObject) parameter).optString("name");
					} else {
						JSONObject object = new JSONObject(String.valueOf(parameter));
						name = object.optString("name");
					}
				} catch (Exception e) {
				}
				boolean hasNativeMethod = hasHandlerName(name);
				if (callback != null) {
					callback.onCallback(hasNativeMethod ? "1" : "0");
				}
			}
		};
		// One handler answers under three names: "checkHandler", "checkNativeMethod" and
		// "_hya.checkNativeMethod".
		registerHandler(CHECK_HANDLER, checkNativeMethodHandler);
		registerHandler(CHECK_NATIVE_METHOD, checkNativeMethodHandler);
		registerHandler(HyaObject.NAMESPACE + "." + CHECK_NATIVE_METHOD, checkNativeMethodHandler);

		// _hya
		class HyaObjectImpl extends HyaObject {

			@Override
			@JavascriptInterface
			public void init(JSONObject parameter) {
				// do nothing
			}

			/**
			 * Answers both through the callback and through the return value. A null parameter is
			 * treated as an empty object.
			 */
			@Override
			@JavascriptInterface
			public boolean checkNativeMethod(JSONObject parameter, JsCallbackFunction callback) {
				JSONObject jo = parameter != null ? parameter : new JSONObject();
				String methodName = jo.optString("name");
				boolean result = hasHandlerName(methodName);
				if (callback != null) {
					callback.onCallback(result ? "1" : "0");
				}
				return result;
			}

			@Override
			@JavascriptInterface
			public void response(JSONObject parameter) {
				// do nothing
			}
		}
		// Exposed through mMessageHandlers under the "_hya" namespace.
		addJavascriptObject(HyaObject.NAMESPACE, new HyaObjectImpl());
	}

	/**
	 * Holds the bridge only until destroy, so page calls after that do nothing.
	 */
	static class JavascriptInterfaceObject implements JavascriptInterfacePort {
		private HyaJsBridge mBridge;

		public JavascriptInterfaceObject(HyaJsBridge bridge) {
			mBridge = bridge;
		}

		public void destroy() {
			mBridge = null;
		}

		@Override
		@JavascriptInterface
		public void postMessage(String param) {
			// Copied to a local so a destroy between the null check and the call cannot cause a
			// null dereference.
			final HyaJsBridge bridge = mBridge;
			if (bridge == null) {
				return;
			}
			bridge.postMessage(param);
		}

		@Override
		@JavascriptInterface
		public String initScript(String fileName) {
			final HyaJsBridge bridge = mBridge;
			if (bridge == null) {
				return "";
			}
			return bridge.loadScript(fileName);
		}
	}

	/**
	 * Declares the methods the "_hya" namespace object offers to the page.
	 */
	abstract static class HyaObject {
		static final String NAMESPACE = "_hya";

		// do nothing
		@JavascriptInterface
		public abstract void init(JSONObject parameter);

		// do nothing
		@JavascriptInterface
		public abstract void response(JSONObject parameter);

		@JavascriptInterface
		public abstract boolean checkNativeMethod(JSONObject parameter, JsCallbackFunction callback);
	}
}
