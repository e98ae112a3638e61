/*
 * Exposes the coupon tips sheet's views as properties on Activity and Fragment: the dim backdrop,
 * the sheet container, the name, icon, aging and source text, the yes button and the close icon.
 * Each view has one private inline getter on AndroidExtensionsBase, which calls findViewByIdCached
 * with the receiver, an R_2.id value and the expected class. Each view also has two public
 * wrappers that cast the Activity or Fragment to AndroidExtensionsBase and delegate to that
 * getter. Any host that reads these properties must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_special_pack_coupon_tips

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this getter is private and inline, its body is copied into the Activity and Fragment
 * wrappers below, so the id and class for each view are written once while callers only see the
 * two public receivers.
 */
@Suppress("ktlint")
private inline val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and every Fragment wrapper follows the same rule.
 */
public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

@Suppress("ktlint")
private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

@Suppress("ktlint")
private inline val AndroidExtensionsBase.tv_name: FakeBoldTextView
  get() = findViewByIdCached(this, R_2.id.tv_name, FakeBoldTextView::class.java)

public val Activity.tv_name: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_name

@Suppress("ktlint")
private inline val AndroidExtensionsBase.iv_icon: WebImageView
  get() = findViewByIdCached(this, R_2.id.iv_icon, WebImageView::class.java)

public val Activity.iv_icon: WebImageView
  get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: WebImageView
  get() = (this as AndroidExtensionsBase).iv_icon

@Suppress("ktlint")
private inline val AndroidExtensionsBase.tv_aging: TextView
  get() = findViewByIdCached(this, R_2.id.tv_aging, TextView::class.java)

public val Activity.tv_aging: TextView
  get() = (this as AndroidExtensionsBase).tv_aging

public val Fragment.tv_aging: TextView
  get() = (this as AndroidExtensionsBase).tv_aging

@Suppress("ktlint")
private inline val AndroidExtensionsBase.tv_from: TextView
  get() = findViewByIdCached(this, R_2.id.tv_from, TextView::class.java)

public val Activity.tv_from: TextView
  get() = (this as AndroidExtensionsBase).tv_from

public val Fragment.tv_from: TextView
  get() = (this as AndroidExtensionsBase).tv_from

/**
 * tv_yes, like tv_name, is typed as FakeBoldTextView, so callers get that subtype without casting.
 */
@Suppress("ktlint")
private inline val AndroidExtensionsBase.tv_yes: FakeBoldTextView
  get() = findViewByIdCached(this, R_2.id.tv_yes, FakeBoldTextView::class.java)

public val Activity.tv_yes: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_yes

public val Fragment.tv_yes: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_yes

@Suppress("ktlint")
private inline val AndroidExtensionsBase.iv_close: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_close

public val Fragment.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_close
