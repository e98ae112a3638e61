package com.cyvarel.live.base.wb.github.lzyzsd.jsbridge;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.base.wb.R_2;
import com.cyvarel.live.util.log.HyLog;

import java.net.URISyntaxException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {


   private static final String tag = "webView";
   protected BridgeWebView webView;

   public BridgeWebViewClient(BridgeWebView webView) {
      this.webView = webView;
   }

   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      String orginUrl;
      try {
         // The decoded form is only logged; the port and the intent parser get the raw url. A
         // malformed escape makes decode throw, so the raw url is logged instead.
         orginUrl = URLDecoder.decode(url);
      } catch (IllegalArgumentException e) {
         orginUrl = url;
      }
      HyLog.i(tag, "BridgeWebViewClient shouldOverrideUrlLoading origin url = " + orginUrl);
      if (webView.getJsBridge().getWebViewPort().shouldOverrideUrlLoading(view, url)) {
         return true;
      }
      if (url.startsWith("intent://")) {
         try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Requiring the browsable category and clearing component and selector keep the link
            // from naming a particular target class.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // Only activities that accept implicit intents match; with none, the user sees the
            // toast instead of startActivity failing.
            ResolveInfo info = view.getContext().getPackageManager()
                  .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null) {
               view.getContext().startActivity(intent);
            } else {
               ToastUtil.showShort(R_2.string.xlvs_hy_app_not_install);
            }
            return true;
         } catch (URISyntaxException e) {
            // A malformed intent URI is still consumed, so the WebView does not try to load it.
            return true;
         }
      }

      try {
         // Any exception from processUrl falls back to false, letting the WebView load the URL
         // itself.
         return processUrl(view, url);
      } catch (Exception e) {
         return false;
      }
   }

   protected boolean processUrl(WebView view, String url) throws Exception {
      return false;
   }


   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view,
         WebResourceRequest request) {
      return super.shouldInterceptRequest(view, request);
   }

   @Override
   public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      return super.shouldInterceptRequest(view, url);
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      webView.onBridgePageStarted(url);
      webView.getJsBridge().getWebViewPort().onPageStarted(view, url);
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      webView.getJsBridge().getWebViewPort().onPageFinished(view, url);
   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
   }
}
