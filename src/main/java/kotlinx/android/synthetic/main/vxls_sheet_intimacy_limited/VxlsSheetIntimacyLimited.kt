/*
 * Binds the views of a sheet layout to typed properties on Activity and Fragment, using the same
 * three-property pattern. The public getters cast the receiver to AndroidExtensionsBase and defer
 * to a private inline extension that calls findViewByIdCached. The ids here come from the R_2 in
 * com.cyvarel.live.roomsdk.base, not from the common.biz one imported by the voice card bindings.
 */
package kotlinx.android.synthetic.main.vxls_sheet_intimacy_limited

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Declared as plain View, so callers get no widget-specific methods without a further cast.
 */
public val Activity.dim_view: android.view.View
  get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.dim_view: android.view.View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * Fragment receivers need AndroidExtensionsBase too; without it the cast throws on the first read.
 */
public val Fragment.dim_view: android.view.View
  get() = (this as AndroidExtensionsBase).dim_view

public val Activity.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Fragment.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Activity.v_bg_top: android.view.View
  get() = (this as AndroidExtensionsBase).v_bg_top

private inline val AndroidExtensionsBase.v_bg_top: android.view.View
  get() = findViewByIdCached(this, R_2.id.v_bg_top, View::class.java)

public val Fragment.v_bg_top: android.view.View
  get() = (this as AndroidExtensionsBase).v_bg_top

/**
 * The class argument names FilletTextView itself rather than TextView, matching the type callers
 * receive.
 */
public val Activity.tv_title: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
  get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_title: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
  get() = findViewByIdCached(this, R_2.id.tv_title, FilletTextView::class.java)

public val Fragment.tv_title: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
  get() = (this as AndroidExtensionsBase).tv_title

/**
 * Typed and looked up as BaseSmartRefreshLayout, so callers work with that class's API through
 * this property.
 */
public val Activity.recycler: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
  get() = (this as AndroidExtensionsBase).recycler

private inline val AndroidExtensionsBase.recycler: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
  get() = findViewByIdCached(this, R_2.id.recycler, BaseSmartRefreshLayout::class.java)

public val Fragment.recycler: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
  get() = (this as AndroidExtensionsBase).recycler
