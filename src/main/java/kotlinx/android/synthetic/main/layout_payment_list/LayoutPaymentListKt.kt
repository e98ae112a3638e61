/*
 * Exposes eleven views by id as properties on an Activity or Fragment: a plain View, a
 * RelativeLayout, an ImageView, two ConstraintLayouts, a RecyclerView and five TextViews. Every
 * view follows one pattern. A private getter on AndroidExtensionsBase calls the receiver's
 * findViewByIdCached with the id and expected class. Two public getters, one for Activity and one
 * for Fragment, cast their receiver to AndroidExtensionsBase and delegate to it. No getter keeps a
 * backing field, so each read repeats the findViewByIdCached call.
 */
package kotlinx.android.synthetic.main.layout_payment_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The class passed with each id is the same type the property declares. Changing a property's type
 * therefore means changing both places together in the private getter.
 */
private val AndroidExtensionsBase.dim_view: View
  get() = this.findViewByIdCached(this, 2131362706, View::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 * The compiler does not reject it, so the failure shows only at run time when the property is
 * read.
 */
val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

/**
 * This Fragment getter has the same requirement as the Activity one. Both public getters reach the
 * single private getter above, so the id and type for each view are set in one place.
 */
val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

private val AndroidExtensionsBase.layout_sheet_dialog: RelativeLayout
  get() = this.findViewByIdCached(this, 2131364723, RelativeLayout::class.java)

val Activity.layout_sheet_dialog: RelativeLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: RelativeLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private val AndroidExtensionsBase.iv_close: ImageView
  get() = this.findViewByIdCached(this, 2131364119, ImageView::class.java)

val Activity.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_close

val Fragment.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_close

private val AndroidExtensionsBase.cl_location: ConstraintLayout
  get() = this.findViewByIdCached(this, 2131362497, ConstraintLayout::class.java)

val Activity.cl_location: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_location

val Fragment.cl_location: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_location

private val AndroidExtensionsBase.tv_location_name: TextView
  get() = this.findViewByIdCached(this, 2131367048, TextView::class.java)

val Activity.tv_location_name: TextView
  get() = (this as AndroidExtensionsBase).tv_location_name

val Fragment.tv_location_name: TextView
  get() = (this as AndroidExtensionsBase).tv_location_name

private val AndroidExtensionsBase.tv_rmb: TextView
  get() = this.findViewByIdCached(this, 2131367266, TextView::class.java)

val Activity.tv_rmb: TextView
  get() = (this as AndroidExtensionsBase).tv_rmb

val Fragment.tv_rmb: TextView
  get() = (this as AndroidExtensionsBase).tv_rmb

private val AndroidExtensionsBase.tv_coins: TextView
  get() = this.findViewByIdCached(this, 2131366763, TextView::class.java)

val Activity.tv_coins: TextView
  get() = (this as AndroidExtensionsBase).tv_coins

val Fragment.tv_coins: TextView
  get() = (this as AndroidExtensionsBase).tv_coins

private val AndroidExtensionsBase.cl_payment_container: ConstraintLayout
  get() = this.findViewByIdCached(this, 2131362520, ConstraintLayout::class.java)

val Activity.cl_payment_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_payment_container

val Fragment.cl_payment_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_payment_container

/**
 * This is typed as RecyclerView, so callers can attach an adapter and layout manager straight to
 * the result without a further cast.
 */
private val AndroidExtensionsBase.rv_payment_type: RecyclerView
  get() = this.findViewByIdCached(this, 2131365748, RecyclerView::class.java)

val Activity.rv_payment_type: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_payment_type

val Fragment.rv_payment_type: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_payment_type

private val AndroidExtensionsBase.tv_more_payment_type: TextView
  get() = this.findViewByIdCached(this, 2131367106, TextView::class.java)

val Activity.tv_more_payment_type: TextView
  get() = (this as AndroidExtensionsBase).tv_more_payment_type

val Fragment.tv_more_payment_type: TextView
  get() = (this as AndroidExtensionsBase).tv_more_payment_type

private val AndroidExtensionsBase.btConfirm: TextView
  get() = this.findViewByIdCached(this, 2131362172, TextView::class.java)

val Activity.btConfirm: TextView
  get() = (this as AndroidExtensionsBase).btConfirm

val Fragment.btConfirm: TextView
  get() = (this as AndroidExtensionsBase).btConfirm
