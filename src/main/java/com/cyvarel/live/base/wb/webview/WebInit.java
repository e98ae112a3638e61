/*
 * Configures a WebView for in-app web pages. init first runs every registered WebViewHook on the
 * view. It then sets storage, file-access, JavaScript, layout, media and geolocation settings, and
 * builds a user agent from the system string plus the app variant, version, app id and country
 * language. The hook list is static and is filled once when the class loads. A separate helper
 * turns a JSONObject into a URL-encoded query string.
 */
package com.cyvarel.live.base.wb.webview;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyvarel.live.base.infra.language.LanguageHelper;
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils;
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker;
import com.cyvarel.live.base.wb.webview.hook.TextToSpeechWrapperHook;
import com.cyvarel.live.base.wb.webview.hook.WebViewHook;
import com.cyvarel.live.util.log.HyLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class WebInit {
    private static final String TAG = "WebInit";
    private static final int CACHE_SIZE = 32 * 1024 * 1024;
    /**
     * Yields the user-agent token "Appid/<id>", with the id taken from VariantsWorker.
     */
    static String getAppIdForWebUserAgent() {
        return "Appid/" + VariantsWorker.INSTANCE.getAppId();
    }
    static String getAgentSuffix() {
        return VariantsWorker.INSTANCE.getWebViewAgentSuffix();
    }
    private static final String DATABASE = "hiya_web";

    public static void cleanCache() {
    }

    public static void init(WebView webView, Uri uri, boolean debug, String version) {
        init(webView, uri, debug, version, true);
    }

    /**
     * Hooks run before any setting is touched, so a hook sees the WebView with its default
     * settings. uri is not read here.
     */
    public static void init(WebView webView, Uri uri, boolean debug, String version, boolean focus) {
        Context context = webView.getContext();

        hookWebView(webView);

        WebSettings settings = webView.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDatabasePath(context.getDatabasePath(DATABASE).getAbsolutePath());
        settings.setAllowContentAccess(true);// 允许使用Content Provider

        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);// 允许访问文件
        // Pages loaded from file URLs may not read other file URLs or any other origin, even
        // though file access itself is on.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSavePassword(false);// 不保存用户密码
        settings.setSaveFormData(false);// 不保存表单数据
        setAgentInfo(settings, version);
        settings.setJavaScriptEnabled(true); // 支持javascript
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);// 开启地理定位

        // Alpha 1 of 255 gives an almost fully transparent black, so the host view shows through
        // until the page paints.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));

        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        settings.setMediaPlaybackRequiresUserGesture(false);

        // A failure here is logged and skipped, so the remaining settings are still applied.
        try {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } catch (Exception e) {
            e.printStackTrace();
            HyLog.e(TAG, e.getMessage());
        }

        // Remote debugging is a process-wide static switch that affects every WebView. This code
        // only turns it on, never off.
        if (debug) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        settings.setSupportZoom(true);

        if (focus) {
            webView.requestFocusFromTouch();
        }
    }

    /**
     * Builds "<base> <suffix>/<version> inapp Appid/<id> language/<lang>". For example, base "UA",
     * suffix "S", version "2.1", id "7" and language "en" give "UA S/2.1 inapp Appid/7
     * language/en".
     */
    private static void setAgentInfo(WebSettings settings, String version) {
        String userAgent = settings.getUserAgentString();
        StringBuilder builder = new StringBuilder();
        String currentLanguageCode = LanguageHelper.getInstance().getCurrentLanguageCode();
        String countryLanguage = LanguageHelper.getInstance().getCountryLanguage(ActivityInstanceUtils.getCurrentActivity());
        // With no system user agent, a fixed Chrome-style mobile string serves as the base before
        // the suffix.
        if (TextUtils.isEmpty(userAgent)) {
            builder.append("Mozilla/5.0 (Linux; Android; wv)")
                    .append(" ").append("AppleWebKit/537.36").append(" ")
                    .append("(KHTML, like Gecko)").append(" ")
                    .append("Version/4.0").append(" ")
                    .append("Chrome/55.0.2883.91").append(" ")
                    .append("Mobile").append(" ")
                    .append("Safari/537.36").append(" ")
                    .append(getAgentSuffix());
        } else {
            builder.append(userAgent).append(" ").append(getAgentSuffix());
        }
        builder.append("/").append(version)
                 .append(" ").append("inapp").append(" ")
                .append(getAppIdForWebUserAgent())
                .append(" ").append("language/").append(countryLanguage);

        settings.setUserAgentString(builder.toString());
    }

    /**
     * Registered hooks, applied in list order to each WebView passed to init. The static block
     * below adds the only one, a TextToSpeechWrapperHook.
     */
    private static ArrayList<WebViewHook> hooks = new ArrayList<>();

    static {
        hooks.add(new TextToSpeechWrapperHook());
    }

    private static void hookWebView(WebView webView) {
        for (WebViewHook hook : hooks) {
            hook.hook(webView);
        }
    }

    /**
     * Returns only the encoded query string built from args, starting with "?", or an empty string
     * when there is nothing to encode. url is not read.
     */
    public static String encodeURL(String url, JSONObject args) {
        return encodeParams(args);
    }

    private static String encodeParams(JSONObject args) {
        if (args == null) return "";
        Iterator<String> iterator = args.keys();
        StringBuilder params = new StringBuilder();
        params.append("?");

        try {
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = args.optString(key);
                if (value == null) {
                    continue;
                }
                // Keys and values are encoded as form data, so {"q": "a b", "n": "1"} becomes
                // "q=a+b&n=1&" before the trailing ampersand is trimmed. Pair order follows the
                // JSONObject key order.
                params.append(URLEncoder.encode(key, "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(value, "UTF-8"))
                        .append("&");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int lastIndex = params.length() - 1;

        if (lastIndex > 0 && params.lastIndexOf("&") == lastIndex) {
            params.deleteCharAt(lastIndex);
        }
        // Only "?" left means args had no keys, so an empty string is returned.
        if (params.length() == 1) {
            return "";
        }
        return params.toString();
    }
}
