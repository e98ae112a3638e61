/*
 * Opens a URI from its intent and then finishes at once. http and https links go to the inner
 * WebView. Deep links recognised by XLVSSchemeDispatch are unwrapped, and everything else goes to
 * the system browser. For /web/open_url, the wrapped url parameter becomes the target, and the
 * outer link's other query parameters are merged into it. The static open method starts this
 * activity with an ACTION_VIEW intent.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyvarel.live.roomsdk.room.sdk.internal.scheme.XLVSSchemeDispatch;
import com.cyvarel.live.roomsdk.room.sdk.internal.web.BrowserUtils;
import com.cyvarel.live.roomsdk.room.sdk.internal.web.XLVSBrowserType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * scheme - 打开web页
 */

public class WebDispatchActivity extends DispatchTransparentActivity {

	public static void open(Context context, Uri uri) {
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		if (!(context instanceof Activity)) {
			// 非Activity的context，需要添加FLAG_ACTIVITY_NEW_TASK标志
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Uri uri = getIntent().getData();
		// A null URI dispatches nothing; the activity still finishes.
		dispatchUri(uri);
		// 马上结束当前Activity
		finish();
	}

	private void dispatchUri(Uri uri) {
		if (uri == null)
			return;
		// http or https
		List<String> httpProtocol = Arrays.asList("http", "https");
		if (httpProtocol.contains(uri.getScheme())) {
			BrowserUtils.INSTANCE.openBrowser(this, XLVSBrowserType.BROWSER_INNER, uri.toString(), "");
			return;
		}
		// web
		if (XLVSSchemeDispatch.isXLVSDeepLink(uri)) {
			// If this returns false (unknown path or empty url), nothing opens.
			handleXLVSDeepLink(uri);
			return;
		}
		// other
		BrowserUtils.INSTANCE.startSystemBrowserActivity(this, uri.toString());
	}

	private boolean handleXLVSDeepLink(Uri uri) {
		String path = uri.getPath();
		if (path == null) {
			return false;
		}
		switch (path) {
			case "/web/open_url": {
				String url = uri.getQueryParameter("url");
				Uri url_uri = appendQuery(url, uri, Arrays.asList("url", "opentype"));
				if (url_uri != null) {
					// "from" is read from the merged URI, so it can come from the target itself or
					// from the outer link.
					BrowserUtils.INSTANCE.openBrowser(this, XLVSBrowserType.BROWSER_INNER, url_uri.toString(), url_uri.getQueryParameter("from"));
					return true;
				}
				break;
			}
		}
		return false;
	}

	/**
	 * Returns null for a null or empty string. The target's own non-empty values win over copied
	 * ones, and excluded keys are never copied.
	 */
	private Uri appendQuery(String uriString, Uri appendFrom, List<String> excludeQuery) {
		if (TextUtils.isEmpty(uriString)) {
			return null;
		}
		Set<String> excludeQuerySet = new HashSet<>(excludeQuery);
		Uri uri = Uri.parse(uriString);
		Uri.Builder builder = uri.buildUpon();

		for (String key : appendFrom.getQueryParameterNames()) {
			if (excludeQuerySet.contains(key)) {
				continue;
			}
			// A key the target has with an empty value still gets the outer values appended after
			// it.
			if (!TextUtils.isEmpty(uri.getQueryParameter(key))) {
				continue;
			}
			// Every value of a repeated key is copied, in order.
			for (String value : appendFrom.getQueryParameters(key)) {
				builder.appendQueryParameter(key, value);
			}
		}

		return builder.build();
	}

}
