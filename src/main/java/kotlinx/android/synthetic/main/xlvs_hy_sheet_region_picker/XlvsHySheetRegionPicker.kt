/*
 * Gives Activity and Fragment receivers typed access to the views of a region picker sheet. Each
 * public getter casts its receiver to AndroidExtensionsBase, then passes that same object as both
 * the call target and the first argument of findViewByIdCached, together with an R_2 id and the
 * expected class. The cast is checked only at run time, so reading any of these from an Activity
 * or Fragment that does not implement AndroidExtensionsBase throws ClassCastException. Private
 * AndroidExtensionsBase variants run the same lookup on a receiver that already has that type, so
 * they need no cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_region_picker

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.regionpicker.view.RegionPickerView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Activity form: an Activity qualifies only if it also implements AndroidExtensionsBase.
 */
public val Activity.rootView: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.rootView, FrameLayout::class.java)
  }

/**
 * Private, so visible only in this file; it uses the same id and class as its public Activity and
 * Fragment pair.
 */
private val AndroidExtensionsBase.rootView: FrameLayout
  get() = findViewByIdCached(this, R_2.id.rootView, FrameLayout::class.java)


/**
 * Same body as the Activity form; only the receiver type differs.
 */
public val Fragment.rootView: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.rootView, FrameLayout::class.java)
  }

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
 * Typed FilletLayout here, while the ring open result sheet's accessor with the same name returns
 * ConstraintLayout; the package imported at the call site decides which type a caller gets.
 */
public val Activity.layout_sheet_dialog: FilletLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletLayout::class.java)
  }

private val AndroidExtensionsBase.layout_sheet_dialog: FilletLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletLayout::class.java)


public val Fragment.layout_sheet_dialog: FilletLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletLayout::class.java)
  }

/**
 * Returns the RegionPickerView widget itself, so callers use its API directly.
 */
public val Activity.regionPickerView: RegionPickerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.regionPickerView, RegionPickerView::class.java)
  }

private val AndroidExtensionsBase.regionPickerView: RegionPickerView
  get() = findViewByIdCached(this, R_2.id.regionPickerView, RegionPickerView::class.java)


public val Fragment.regionPickerView: RegionPickerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.regionPickerView, RegionPickerView::class.java)
  }
