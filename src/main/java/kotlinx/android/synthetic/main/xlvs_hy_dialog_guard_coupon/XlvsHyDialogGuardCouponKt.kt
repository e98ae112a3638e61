/*
 * Gives Activity and Fragment receivers typed access to the guard coupon dialog's views, with one
 * property name per id. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with that receiver, an id from the room module's R_2 and the target class.
 * The receiver must therefore implement AndroidExtensionsBase, or the cast throws
 * ClassCastException on first access. Private AndroidExtensionsBase variants with the same names
 * sit beside each Activity and Fragment pair. Reading any of these properties is a call, not a
 * stored field.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_guard_coupon

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached<View>(this, R_2.id.dim_view, View::class.java)

/**
 * The cast is checked only at run time, so an Activity that does not implement
 * AndroidExtensionsBase compiles but fails when this property is read.
 */
public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this,
      R_2.id.dim_view, View::class.java)

/**
 * The cast and the lookup both use the Fragment object itself, not its hosting Activity, so the
 * Fragment must implement AndroidExtensionsBase on its own.
 */
public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this,
      R_2.id.dim_view, View::class.java)

private val AndroidExtensionsBase.layout_sheet_dialog: FrameLayout
  get() = findViewByIdCached<FrameLayout>(this, R_2.id.layout_sheet_dialog, FrameLayout::class.java)

public val Activity.layout_sheet_dialog: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this,
      R_2.id.layout_sheet_dialog, FrameLayout::class.java)

public val Fragment.layout_sheet_dialog: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this,
      R_2.id.layout_sheet_dialog, FrameLayout::class.java)

private val AndroidExtensionsBase.iv_close: ImageView
  get() = findViewByIdCached<ImageView>(this, R_2.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this,
      R_2.id.iv_close, ImageView::class.java)

public val Fragment.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this,
      R_2.id.iv_close, ImageView::class.java)

private val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached<TextView>(this, R_2.id.tv_title, TextView::class.java)

/**
 * Typed TextView here, though the gift dialog's view package declares tv_title as FilletTextView,
 * so the imported package decides which type a caller gets.
 */
public val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this,
      R_2.id.tv_title, TextView::class.java)

public val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this,
      R_2.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.iv_icon: WebImageView
  get() = findViewByIdCached<WebImageView>(this, R_2.id.iv_icon, WebImageView::class.java)

/**
 * WebImageView::class.java is passed as the requested class, so the iv_icon view in this layout
 * must be that widget for the typed result to hold.
 */
public val Activity.iv_icon: WebImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<WebImageView>(this,
      R_2.id.iv_icon, WebImageView::class.java)

public val Fragment.iv_icon: WebImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<WebImageView>(this,
      R_2.id.iv_icon, WebImageView::class.java)

private val AndroidExtensionsBase.tv_day: TextView
  get() = findViewByIdCached<TextView>(this, R_2.id.tv_day, TextView::class.java)

public val Activity.tv_day: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this,
      R_2.id.tv_day, TextView::class.java)

public val Fragment.tv_day: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this,
      R_2.id.tv_day, TextView::class.java)

private val AndroidExtensionsBase.tv_hint: TextView
  get() = findViewByIdCached<TextView>(this, R_2.id.tv_hint, TextView::class.java)

public val Activity.tv_hint: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this,
      R_2.id.tv_hint, TextView::class.java)

public val Fragment.tv_hint: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this,
      R_2.id.tv_hint, TextView::class.java)

private val AndroidExtensionsBase.tv_ok: FilletTextView
  get() = findViewByIdCached<FilletTextView>(this, R_2.id.tv_ok, FilletTextView::class.java)

/**
 * Follows the same pattern, with FilletTextView as the requested class for the tv_ok id.
 */
public val Activity.tv_ok: FilletTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<FilletTextView>(this,
      R_2.id.tv_ok, FilletTextView::class.java)

public val Fragment.tv_ok: FilletTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<FilletTextView>(this,
      R_2.id.tv_ok, FilletTextView::class.java)
