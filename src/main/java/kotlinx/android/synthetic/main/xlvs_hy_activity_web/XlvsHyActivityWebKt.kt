/*
 * Exposes six views of a layout that holds a root LinearLayout, a toolbar with a back ImageView
 * and a title TextView, a FrameLayout container and an MlWebView, as typed properties on any
 * Activity or Fragment. Each property resolves its view by calling findViewByIdCached on the host
 * with an R_2 id and the class expected back. Nothing is stored in these getters, so every read
 * runs the lookup again. The host must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_web

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView

/**
 * Same lookup, but the receiver is already typed as AndroidExtensionsBase, so no cast is needed;
 * being private, it is visible only inside this file.
 */
private val AndroidExtensionsBase.rootView: LinearLayout
    get() = findViewByIdCached(this, R_2.id.rootView, LinearLayout::class.java)

/**
 * A public inline getter is copied into each call site and may not reference private declarations.
 * That is why it repeats the lookup instead of calling the private getter above.
 */
inline val Activity.rootView: LinearLayout
    get() {
        // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, so
        // only such hosts may read these properties.
        val base = this as AndroidExtensionsBase
        // The host is passed both as receiver and as first argument, together with the id and the
        // class the result is returned as.
        return base.findViewByIdCached(base, R_2.id.rootView, LinearLayout::class.java)
    }

inline val Fragment.rootView: LinearLayout
    get() {
        // For a Fragment, the fragment itself, not its activity, must implement
        // AndroidExtensionsBase, or this cast fails.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.rootView, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.toolbar: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.toolbar, ConstraintLayout::class.java)

inline val Activity.toolbar: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.toolbar, ConstraintLayout::class.java)
    }

inline val Fragment.toolbar: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.toolbar, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.iv_back: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_back, ImageView::class.java)

inline val Activity.iv_back: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_back, ImageView::class.java)
    }

inline val Fragment.iv_back: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_back, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

inline val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
    }

inline val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
    }

private val AndroidExtensionsBase.webContentContainer: FrameLayout
    get() = findViewByIdCached(this, R_2.id.webContentContainer, FrameLayout::class.java)

inline val Activity.webContentContainer: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.webContentContainer, FrameLayout::class.java)
    }

inline val Fragment.webContentContainer: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.webContentContainer, FrameLayout::class.java)
    }

private val AndroidExtensionsBase.webView: MlWebView
    get() = findViewByIdCached(this, R_2.id.webView, MlWebView::class.java)

/**
 * Returned directly as MlWebView, so callers use it without a cast of their own; each read
 * performs a fresh lookup call.
 */
inline val Activity.webView: MlWebView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.webView, MlWebView::class.java)
    }

inline val Fragment.webView: MlWebView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.webView, MlWebView::class.java)
    }
