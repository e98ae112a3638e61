/*
 * Gives any View typed access to the same six children of the web layout, for code that holds an
 * inflated view rather than an Activity or Fragment. Each property asks KaceViewUtils.findViewById
 * to resolve the R_2 id starting from the receiver, with the expected class. No host interface or
 * cast is involved.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_web.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView

inline val View.rootView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, LinearLayout::class.java)

inline val View.toolbar: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.toolbar, ConstraintLayout::class.java)

inline val View.iv_back: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_back, ImageView::class.java)

inline val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

inline val View.webContentContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.webContentContainer, FrameLayout::class.java)

/**
 * Like the others, this calls the lookup on every read, so keep the result in a local when using
 * it repeatedly.
 */
inline val View.webView: MlWebView
    get() = KaceViewUtils.findViewById(this, R_2.id.webView, MlWebView::class.java)
