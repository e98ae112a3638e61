/*
 * Gives Activity and Fragment receivers typed access to each view of a result sheet layout.
 * Reading a property casts the receiver to AndroidExtensionsBase and calls findViewByIdCached on
 * it, passing that same object, the R_2 id and the class that fixes the returned type. An Activity
 * or Fragment that does not implement AndroidExtensionsBase throws ClassCastException on the first
 * read. For every id there is an Activity form, a Fragment form with the same body, and a private
 * AndroidExtensionsBase form that skips the cast. Several property names also appear in the other
 * sheets' packages, so the imports at a call site pick the layout.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_ring_open_result

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Declared as ConstraintLayout by the class argument; callers get that type with no cast of their
 * own.
 */
public val Activity.clRootView: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clRootView, ConstraintLayout::class.java)
  }

/**
 * Private variant for a receiver that already is AndroidExtensionsBase; visible only in this file.
 */
private val AndroidExtensionsBase.clRootView: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clRootView, ConstraintLayout::class.java)


public val Fragment.clRootView: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clRootView, ConstraintLayout::class.java)
  }

/**
 * The region picker package declares dim_view with the same receiver type, so importing both
 * packages into one file would make this call ambiguous.
 */
public val Activity.dim_view: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
  }

private val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)


public val Fragment.dim_view: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
  }

/**
 * Returns ConstraintLayout here, while the region picker sheet's property with this name returns
 * FilletLayout.
 */
public val Activity.layout_sheet_dialog: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)


public val Fragment.layout_sheet_dialog: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)
  }

/**
 * Declared as ImageView, so callers get the ImageView API such as setImageResource.
 */
public val Activity.tv_star_left: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_star_left, ImageView::class.java)
  }

private val AndroidExtensionsBase.tv_star_left: ImageView
  get() = findViewByIdCached(this, R_2.id.tv_star_left, ImageView::class.java)


public val Fragment.tv_star_left: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_star_left, ImageView::class.java)
  }

/**
 * Plain TextView lookup; setting its text is left to callers.
 */
public val Activity.tv_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)


public val Fragment.tv_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
  }

/**
 * Declared as ImageView, like tv_star_left.
 */
public val Activity.tv_star_right: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_star_right, ImageView::class.java)
  }

private val AndroidExtensionsBase.tv_star_right: ImageView
  get() = findViewByIdCached(this, R_2.id.tv_star_right, ImageView::class.java)


public val Fragment.tv_star_right: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_star_right, ImageView::class.java)
  }

/**
 * Returns LinearLayout, the container type callers use for the guest section.
 */
public val Activity.layout_guest_info: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_guest_info, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.layout_guest_info: LinearLayout
  get() = findViewByIdCached(this, R_2.id.layout_guest_info, LinearLayout::class.java)


public val Fragment.layout_guest_info: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_guest_info, LinearLayout::class.java)
  }

/**
 * Returns ShapeableImageView from Material Components, so callers can change its shape appearance
 * without a cast.
 */
public val Activity.iv_avatar: ShapeableImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_avatar, ShapeableImageView::class.java)
  }

private val AndroidExtensionsBase.iv_avatar: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.iv_avatar, ShapeableImageView::class.java)


public val Fragment.iv_avatar: ShapeableImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_avatar, ShapeableImageView::class.java)
  }

/**
 * Fragment or Activity receivers both reach this TextView through the same cast and lookup.
 */
public val Activity.tv_guest_tip: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_guest_tip, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_guest_tip: TextView
  get() = findViewByIdCached(this, R_2.id.tv_guest_tip, TextView::class.java)


public val Fragment.tv_guest_tip: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_guest_tip, TextView::class.java)
  }

/**
 * Only the RecyclerView itself is returned; its adapter and layout manager are set outside these
 * accessors.
 */
public val Activity.recyclerview: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.recyclerview, RecyclerView::class.java)
  }

private val AndroidExtensionsBase.recyclerview: RecyclerView
  get() = findViewByIdCached(this, R_2.id.recyclerview, RecyclerView::class.java)


public val Fragment.recyclerview: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.recyclerview, RecyclerView::class.java)
  }

/**
 * TextView lookup with the same cast rule as the other Activity forms.
 */
public val Activity.tv_action: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_action, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_action: TextView
  get() = findViewByIdCached(this, R_2.id.tv_action, TextView::class.java)


public val Fragment.tv_action: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_action, TextView::class.java)
  }

/**
 * TextView lookup; the class argument fixes the returned type as TextView.
 */
public val Activity.tv_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_desc, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_desc: TextView
  get() = findViewByIdCached(this, R_2.id.tv_desc, TextView::class.java)


public val Fragment.tv_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_desc, TextView::class.java)
  }

/**
 * Declared as ImageView, read with the same cast and id lookup as the other views.
 */
public val Activity.iv_close: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_close, ImageView::class.java)
  }

private val AndroidExtensionsBase.iv_close: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)


/**
 * Fragment form: the cast throws ClassCastException if this Fragment does not implement
 * AndroidExtensionsBase.
 */
public val Fragment.iv_close: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_close, ImageView::class.java)
  }
