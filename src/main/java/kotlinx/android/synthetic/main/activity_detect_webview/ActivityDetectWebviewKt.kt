/*
 * Exposes the text view and WebView of the activity_detect_webview layout as properties on
 * Activity and Fragment, looked up by findViewByIdCached with ids from R_2.id. A private variant
 * on AndroidExtensionsBase calls the method directly. The public variants cast the receiver to
 * AndroidExtensionsBase and pass the original object along as the first argument.
 */
package kotlinx.android.synthetic.main.activity_detect_webview

import com.misalia.android.net.R_2
import com.cytavel.kace.AndroidExtensionsBase

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tv_desc: android.widget.TextView get() = findViewByIdCached(this, R_2.id.tv_desc, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.app.Activity.tv_desc: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_desc, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val androidx.fragment.app.Fragment.tv_desc: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_desc, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.detect_web_view: android.webkit.WebView get() = findViewByIdCached(this, R_2.id.detect_web_view, android.webkit.WebView::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException, because the cast uses as rather than as?.
 */
@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.app.Activity.detect_web_view: android.webkit.WebView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.detect_web_view, android.webkit.WebView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val androidx.fragment.app.Fragment.detect_web_view: android.webkit.WebView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.detect_web_view, android.webkit.WebView::class.java)
