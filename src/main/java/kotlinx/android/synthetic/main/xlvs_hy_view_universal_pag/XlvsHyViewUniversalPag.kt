/*
 * Exposes six views of one layout as typed properties on Activity and Fragment, all keyed by
 * BaseResources.id. Every view follows one pattern. A private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the id and the expected class. The public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and reuse that
 * getter.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_universal_pag

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.BaseResources

/**
 * The id and the class literal travel together to findViewByIdCached. Changing this view's
 * declared type means changing both the property type and the class argument.
 */
private inline val AndroidExtensionsBase.container_view: RelativeLayout
    get() = findViewByIdCached(this, BaseResources.id.container_view, RelativeLayout::class.java)

/**
 * The receiver's real type is only checked at run time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException when this property is first read.
 */
val Activity.container_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).container_view

/**
 * Uses the same cast as the Activity getter, so a Fragment must also implement
 * AndroidExtensionsBase.
 */
val Fragment.container_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).container_view

/**
 * This property and the next are both typed ConstraintLayout. If their ids were swapped, no type
 * check would catch it, and each would return the other view.
 */
private inline val AndroidExtensionsBase.cl_wedding_extend: ConstraintLayout
    get() = findViewByIdCached(this, BaseResources.id.cl_wedding_extend, ConstraintLayout::class.java)

val Activity.cl_wedding_extend: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_wedding_extend

val Fragment.cl_wedding_extend: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_wedding_extend

private inline val AndroidExtensionsBase.cl_wedding_screenshot: ConstraintLayout
    get() = findViewByIdCached(this, BaseResources.id.cl_wedding_screenshot, ConstraintLayout::class.java)

val Activity.cl_wedding_screenshot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_wedding_screenshot

val Fragment.cl_wedding_screenshot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_wedding_screenshot

private inline val AndroidExtensionsBase.iv_screenshot_bg: ImageView
    get() = findViewByIdCached(this, BaseResources.id.iv_screenshot_bg, ImageView::class.java)

val Activity.iv_screenshot_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_screenshot_bg

val Fragment.iv_screenshot_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_screenshot_bg

private inline val AndroidExtensionsBase.tv_screenshot_desc: TextView
    get() = findViewByIdCached(this, BaseResources.id.tv_screenshot_desc, TextView::class.java)

val Activity.tv_screenshot_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_screenshot_desc

val Fragment.tv_screenshot_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_screenshot_desc

private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, BaseResources.id.iv_close, ImageView::class.java)

val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close
