/*
 * Maps each child of the fill-info bottom sheet layout to a typed, read-only property on Activity
 * and Fragment, keyed by R_2 ids. Private inline extensions on AndroidExtensionsBase do the lookup
 * through findViewByIdCached, passing the host, the id and the expected class. The public
 * properties cast their receiver to AndroidExtensionsBase and delegate to those extensions. The
 * host must therefore implement that type, or the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fill_info_bottom_sheet

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * These rootView properties extend Activity and Fragment, not View, so they do not clash with
 * View.getRootView. They look up R_2.id.rootView and return it as a ConstraintLayout.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

public val Activity.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rootView

/**
 * This one is typed as a plain View, so callers need a cast to use any subclass methods.
 */
private inline val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvDesc: TextView
  get() = findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)

public val Activity.tvDesc: TextView
  get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: TextView
  get() = (this as AndroidExtensionsBase).tvDesc

/**
 * The expected class passed here is ImageView, so callers receive layout_preview_card as an
 * ImageView.
 */
private inline val AndroidExtensionsBase.layout_preview_card: ImageView
  get() = findViewByIdCached(this, R_2.id.layout_preview_card, ImageView::class.java)

public val Activity.layout_preview_card: ImageView
  get() = (this as AndroidExtensionsBase).layout_preview_card

public val Fragment.layout_preview_card: ImageView
  get() = (this as AndroidExtensionsBase).layout_preview_card

private inline val AndroidExtensionsBase.tvGoEdit: TextView
  get() = findViewByIdCached(this, R_2.id.tvGoEdit, TextView::class.java)

public val Activity.tvGoEdit: TextView
  get() = (this as AndroidExtensionsBase).tvGoEdit

public val Fragment.tvGoEdit: TextView
  get() = (this as AndroidExtensionsBase).tvGoEdit

/**
 * Like dim_view, this is resolved as a plain View.
 */
private inline val AndroidExtensionsBase.viewHomeIndicator: View
  get() = findViewByIdCached(this, R_2.id.viewHomeIndicator, View::class.java)

public val Activity.viewHomeIndicator: View
  get() = (this as AndroidExtensionsBase).viewHomeIndicator

public val Fragment.viewHomeIndicator: View
  get() = (this as AndroidExtensionsBase).viewHomeIndicator
