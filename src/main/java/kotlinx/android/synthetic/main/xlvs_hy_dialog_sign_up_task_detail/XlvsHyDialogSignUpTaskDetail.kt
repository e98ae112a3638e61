package kotlinx.android.synthetic.main.xlvs_hy_dialog_sign_up_task_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Each view id below gets three accessors built the same way: this private one on
 * AndroidExtensionsBase, then public ones on Activity and Fragment that cast the receiver with `as
 * AndroidExtensionsBase`. The compiler does not check that cast, so reading any of them from an
 * Activity or Fragment that does not implement AndroidExtensionsBase throws ClassCastException.
 */
private val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Activity
 *
 * android.app.Activity.*
 */
val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Fragment
 *
 * androidx.fragment.app.Fragment.*
 */
val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * The receiver is both the object whose findViewByIdCached runs and that call's first argument, so
 * each lookup is made against that same Activity or Fragment.
 */
private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Activity
 *
 * android.app.Activity.*
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Fragment
 *
 * androidx.fragment.app.Fragment.*
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * Here layout_sheet_dialog is a FilletConstraintLayout, not a plain ConstraintLayout as in the
 * sign-up success layout. The class argument in this file and in the View accessor for this layout
 * must stay the same.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Activity
 *
 * android.app.Activity.*
 */
val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Fragment
 *
 * androidx.fragment.app.Fragment.*
 */
val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

private val AndroidExtensionsBase.clTopTitle: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clTopTitle, ConstraintLayout::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Activity
 *
 * android.app.Activity.*
 */
val Activity.clTopTitle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clTopTitle, ConstraintLayout::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Fragment
 *
 * androidx.fragment.app.Fragment.*
 */
val Fragment.clTopTitle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clTopTitle, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tvTitle: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Activity
 *
 * android.app.Activity.*
 */
val Activity.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Fragment
 *
 * androidx.fragment.app.Fragment.*
 */
val Fragment.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.llGiftView: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llGiftView, LinearLayout::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Activity
 *
 * android.app.Activity.*
 */
val Activity.llGiftView: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llGiftView, LinearLayout::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Fragment
 *
 * androidx.fragment.app.Fragment.*
 */
val Fragment.llGiftView: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llGiftView, LinearLayout::class.java)

private val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Activity
 *
 * android.app.Activity.*
 */
val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

/**
 * ### Kace Synthetic Cache ###
 *
 * This cache declaration is for Fragment
 *
 * androidx.fragment.app.Fragment.*
 */
val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)
