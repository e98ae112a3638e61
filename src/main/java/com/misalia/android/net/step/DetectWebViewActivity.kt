/*
 * Loads a page in a JavaScript-enabled WebView, logs lifecycle and page-loading events, and closes
 * itself half a second after a page finishes loading. The url arrives as an intent extra, which
 * Step2DetectWebView sets. onDestroy clears the WebView's history and then destroys it.
 */
package com.misalia.android.net.step

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.misalia.android.net.R_2
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool

class DetectWebViewActivity : AppCompatActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    // Looked up through the view cache on every access
    private val detectWebView: WebView
        get() = findViewByIdCached(this, R_2.id.detect_web_view, WebView::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R_2.layout.activity_detect_webview)
        HyLog.d("amp-okhttp", "DetectWebViewActivity onCreate")

        // Falls back to the default address when there are no extras or no "url" string in them.
        val url = intent.extras?.getString("url") ?: "https://webcheck.example/"

        with(detectWebView) {
            settings.javaScriptEnabled = true

            // Reports progress from 0 to 100 for the current page, for logging only.
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    HyLog.d("amp-okhttp", "onProgressChanged $newProgress ${view?.url}")
                }
            }

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    HyLog.d("amp-okhttp", "shouldOverrideUrlLoading ${view?.url}")
                    // Returning the superclass result leaves each navigation to the WebView
                    // instead of handling it here.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    HyLog.d("amp-okhttp", "onPageStarted ${view?.url}")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    HyLog.d("amp-okhttp", "onPageFinished ${view?.url}")
                    // Every finished page queues its own finish() on the UI thread 500 ms later,
                    // so a redirect chain can queue several.
                    XLThreadPool.executeOnUiThreadDelayed({ finish() }, 500)
                }
            }
            loadUrl(url)
        }
    }

    override fun onStart() {
        super.onStart()
        HyLog.d("amp-okhttp", "DetectWebViewActivity onStart")
    }

    override fun onResume() {
        super.onResume()
        HyLog.d("amp-okhttp", "DetectWebViewActivity onResume")
    }

    override fun onPause() {
        super.onPause()
        HyLog.d("amp-okhttp", "DetectWebViewActivity onPause")
    }

    override fun onStop() {
        super.onStop()
        HyLog.d("amp-okhttp", "DetectWebViewActivity onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        HyLog.d("amp-okhttp", "DetectWebViewActivity onDestroy")

        // History is cleared before destroy(), because the WebView must not be used once
        // destroyed.
        with(detectWebView) {
            clearHistory()
            destroy()
        }
    }
}
