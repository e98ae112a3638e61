/*
 * Offers the same six views as properties on any View, for code that holds an inflated view rather
 * than an Activity or Fragment. Each getter passes the receiver, a BaseResources id and the
 * expected class to KaceViewUtils.findViewById on every access.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_universal_pag.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.BaseResources

/**
 * These properties share their names with the Activity and Fragment properties in the parent
 * package. The receiver type and the imported package decide which lookup runs.
 */
val View.container_view: RelativeLayout
    get() = KaceViewUtils.findViewById(this, BaseResources.id.container_view, RelativeLayout::class.java)

val View.cl_wedding_extend: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, BaseResources.id.cl_wedding_extend, ConstraintLayout::class.java)

val View.cl_wedding_screenshot: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, BaseResources.id.cl_wedding_screenshot, ConstraintLayout::class.java)

val View.iv_screenshot_bg: ImageView
    get() = KaceViewUtils.findViewById(this, BaseResources.id.iv_screenshot_bg, ImageView::class.java)

val View.tv_screenshot_desc: TextView
    get() = KaceViewUtils.findViewById(this, BaseResources.id.tv_screenshot_desc, TextView::class.java)

val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, BaseResources.id.iv_close, ImageView::class.java)
