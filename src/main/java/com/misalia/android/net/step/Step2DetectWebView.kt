/*
 * Opens DetectWebViewActivity from the application context and passes it the url to load.
 */
package com.misalia.android.net.step

import android.content.Intent
import com.blankj.utilcode.util.Utils

/**
 * <p>检测 WebView 能否正常加载 </p>
 */
class Step2DetectWebView {

    fun check(url: String) {
        val intent = Intent(Utils.getApp(), DetectWebViewActivity::class.java)
        intent.putExtra("url", url)
        // Needed because the application context is not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        Utils.getApp().startActivity(intent)
    }
}
