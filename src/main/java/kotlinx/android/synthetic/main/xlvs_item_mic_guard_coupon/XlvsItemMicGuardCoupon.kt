/*
 * Provides Activity and Fragment properties for seven views tied to coupon ids: two container
 * layouts, a CheckBox, two FilletTextViews and two ImageViews. Each id has a private
 * AndroidExtensionsBase property that calls findViewByIdCached with the receiver, the R_2.id
 * constant and the widget class. The public Activity and Fragment versions cast their receiver to
 * AndroidExtensionsBase and delegate to that property. Reading any of them on a host that is not
 * an AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_item_mic_guard_coupon

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.cl_coupon
    get() = findViewByIdCached(this, R_2.id.cl_coupon, FilletConstraintLayout::class.java)

public val Activity.cl_coupon
    get() = (this as AndroidExtensionsBase).cl_coupon

public val Fragment.cl_coupon
    get() = (this as AndroidExtensionsBase).cl_coupon

private val AndroidExtensionsBase.cb_coupon
    get() = findViewByIdCached(this, R_2.id.cb_coupon, CheckBox::class.java)

public val Activity.cb_coupon
    get() = (this as AndroidExtensionsBase).cb_coupon

public val Fragment.cb_coupon
    get() = (this as AndroidExtensionsBase).cb_coupon

private val AndroidExtensionsBase.tv_coupon_name
    get() = findViewByIdCached(this, R_2.id.tv_coupon_name, FilletTextView::class.java)

public val Activity.tv_coupon_name
    get() = (this as AndroidExtensionsBase).tv_coupon_name

public val Fragment.tv_coupon_name
    get() = (this as AndroidExtensionsBase).tv_coupon_name

/**
 * This id is requested as a plain ConstraintLayout, unlike cl_coupon above, which is asked for as
 * FilletConstraintLayout.
 */
private val AndroidExtensionsBase.cl_coupon_ar
    get() = findViewByIdCached(this, R_2.id.cl_coupon_ar, ConstraintLayout::class.java)

public val Activity.cl_coupon_ar
    get() = (this as AndroidExtensionsBase).cl_coupon_ar

public val Fragment.cl_coupon_ar
    get() = (this as AndroidExtensionsBase).cl_coupon_ar

private val AndroidExtensionsBase.tv_coupon
    get() = findViewByIdCached(this, R_2.id.tv_coupon, FilletTextView::class.java)

public val Activity.tv_coupon
    get() = (this as AndroidExtensionsBase).tv_coupon

public val Fragment.tv_coupon
    get() = (this as AndroidExtensionsBase).tv_coupon

/**
 * Despite the tv_ prefix, this id is requested as an ImageView, so callers get image APIs rather
 * than text ones; the same holds for tv_coupon_add.
 */
private val AndroidExtensionsBase.tv_coupon_reduce
    get() = findViewByIdCached(this, R_2.id.tv_coupon_reduce, ImageView::class.java)

public val Activity.tv_coupon_reduce
    get() = (this as AndroidExtensionsBase).tv_coupon_reduce

public val Fragment.tv_coupon_reduce
    get() = (this as AndroidExtensionsBase).tv_coupon_reduce

private val AndroidExtensionsBase.tv_coupon_add
    get() = findViewByIdCached(this, R_2.id.tv_coupon_add, ImageView::class.java)

public val Activity.tv_coupon_add
    get() = (this as AndroidExtensionsBase).tv_coupon_add

public val Fragment.tv_coupon_add
    get() = (this as AndroidExtensionsBase).tv_coupon_add
