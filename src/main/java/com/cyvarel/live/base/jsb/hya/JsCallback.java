/*
 * Turns a native handler's answer into a call of the page function named by the stub's callback,
 * run through the evaluator.
 */
package com.cyvarel.live.base.jsb.hya;

import androidx.annotation.NonNull;

import com.cyvarel.live.base.jsb.core.universal.JavascriptEvaluator;
import com.cyvarel.live.base.jsb.core.universal.JsCallbackFunction;
import com.cyvarel.live.base.jsb.core.util.JsBridgeUtil;
import com.cyvarel.live.base.jsb.core.util.JsStringer;

import java.util.Collections;
import java.util.List;

class JsCallback implements JsCallbackFunction {

	private String mCallback;
	private Object mData;
	private JavascriptEvaluator mEvaluator;

	public JsCallback(@NonNull String callback, @NonNull JavascriptEvaluator evaluator) {
		mCallback = callback;
		mEvaluator = evaluator;
	}

	@Override
	public void onCallback(Object data) {
		// Stored in the field that makeJavascriptScript reads; each call builds and evaluates a
		// new script.
		mData = data;
		if (mEvaluator != null) {
			String js = makeJavascriptScript();
			mEvaluator.evaluateJavascript(js);
		}
	}

	String makeJavascriptScript() {
		// An empty or undefined name yields "", which HyaJsBridge.evaluateJavascript skips.
		if (JsBridgeUtil.isEmptyOrUndefined(mCallback)) {
			return "";
		}
		final JsStringer jsStringer = new JsStringer();
		// Null data produces a call with no arguments; anything else is passed as the only
		// argument.
		final List<Object> arguments = mData != null ? Collections.singletonList(mData) : Collections.emptyList();
		JsStringer.appendFunctionCall(jsStringer, mCallback, arguments, false);
		return jsStringer.toString();
	}

}
