/*
 * Gives Activity and Fragment hosts typed property access to each child of the PK-create sheet
 * layout. Every public property casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached on it. It passes the host itself, an id from the room R_2 class and the
 * expected class token. The private AndroidExtensionsBase variants make the same call without the
 * cast. The getters have no backing field, so any reuse of a found view across accesses depends on
 * findViewByIdCached, not on this code.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_pk_create

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This property is private, so only code in this file can use it, and its receiver is already the
 * base type, so no cast is needed.
 */
private val AndroidExtensionsBase.dim_view: View
  get() = this.findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The unchecked cast means an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException when it first reads any of these properties, not at compile time.
 */
public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The Fragment instance, not its Activity, is both the cast target and the first argument, so the
 * Fragment class itself must implement AndroidExtensionsBase.
 */
public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * This property is typed as RatioLayout, a project widget, so its class token differs from the
 * platform types used by most of the other properties.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: RatioLayout
  get() = this.findViewByIdCached(this, R_2.id.layout_sheet_dialog, RatioLayout::class.java)

public val Activity.layout_sheet_dialog: RatioLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, RatioLayout::class.java)

public val Fragment.layout_sheet_dialog: RatioLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, RatioLayout::class.java)

private val AndroidExtensionsBase.iv_bg: ImageView
  get() = this.findViewByIdCached(this, R_2.id.iv_bg, ImageView::class.java)

public val Activity.iv_bg: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_bg, ImageView::class.java)

public val Fragment.iv_bg: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_bg, ImageView::class.java)

/**
 * tv_pk_time and tv_start use the project's FakeBoldTextView and FilletLabelTextView types, while
 * tv_one, tv_two and tv_three share the plain TextView type.
 */
private val AndroidExtensionsBase.tv_pk_time: FakeBoldTextView
  get() = this.findViewByIdCached(this, R_2.id.tv_pk_time, FakeBoldTextView::class.java)

public val Activity.tv_pk_time: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_pk_time, FakeBoldTextView::class.java)

public val Fragment.tv_pk_time: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_pk_time, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.tv_one: TextView
  get() = this.findViewByIdCached(this, R_2.id.tv_one, TextView::class.java)

public val Activity.tv_one: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_one, TextView::class.java)

public val Fragment.tv_one: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_one, TextView::class.java)

private val AndroidExtensionsBase.tv_two: TextView
  get() = this.findViewByIdCached(this, R_2.id.tv_two, TextView::class.java)

public val Activity.tv_two: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_two, TextView::class.java)

public val Fragment.tv_two: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_two, TextView::class.java)

private val AndroidExtensionsBase.tv_three: TextView
  get() = this.findViewByIdCached(this, R_2.id.tv_three, TextView::class.java)

public val Activity.tv_three: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_three, TextView::class.java)

public val Fragment.tv_three: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_three, TextView::class.java)

private val AndroidExtensionsBase.tv_start: FilletLabelTextView
  get() = this.findViewByIdCached(this, R_2.id.tv_start, FilletLabelTextView::class.java)

public val Activity.tv_start: FilletLabelTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_start, FilletLabelTextView::class.java)

public val Fragment.tv_start: FilletLabelTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_start, FilletLabelTextView::class.java)
