package com.misalia.android.net.step

import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.misalia.android.net.R_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The diagnosis's web step opens the check page in its own screen, whose WebView is found through
 * the cached kace lookup, and the screen closes itself once the page has loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetectWebViewStepTest {

    @Test
    fun webStepLoadsTheCheckPageAndClosesAfterIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        val url = "https://check.example/network.png"

        Step2DetectWebView().check(url)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DetectWebViewActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(DetectWebViewActivity::class.java, intent).setup()
        val activity = controller.get()
        val webView = activity.requireViewById<WebView>(R_2.id.detect_web_view)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)

        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertFalse(activity.isFinishing)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(activity.isFinishing)

        // onDestroy reaches the same WebView through the cache and frees it.
        controller.destroy()
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
