/*
 * Lets any View reach tv_desc and detect_web_view of the activity_detect_webview layout through
 * KaceViewUtils.findViewById, without the AndroidExtensionsBase cast that the Activity and
 * Fragment variants need.
 */
package kotlinx.android.synthetic.main.activity_detect_webview.view

import com.misalia.android.net.R_2

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.tv_desc: android.widget.TextView get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.tv_desc, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.detect_web_view: android.webkit.WebView get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.detect_web_view, android.webkit.WebView::class.java)
