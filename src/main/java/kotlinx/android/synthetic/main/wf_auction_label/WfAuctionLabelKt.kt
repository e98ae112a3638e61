/*
 * Exposes the six views of the auction label layout, from the badge root and avatar to the
 * relation text and divider, as typed properties on Activity and Fragment. Each pair of public
 * getters casts its receiver to AndroidExtensionsBase and defers to a private inline getter. That
 * getter passes the receiver, an id from the base module's R_2 and the expected class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_auction_label

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * These ids come from the roomsdk.base R_2, not the room module's R_2 that the guest layouts use,
 * so they must exist in that module's resources.
 */
private inline val AndroidExtensionsBase.clRelationBadgeRoot: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clRelationBadgeRoot, ConstraintLayout::class.java)

public val Activity.clRelationBadgeRoot: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clRelationBadgeRoot

public val Fragment.clRelationBadgeRoot: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clRelationBadgeRoot

/**
 * The FilletLabelTextView class argument matches the property type, so callers get the custom
 * widget's own API.
 */
private inline val AndroidExtensionsBase.fltvRelationBadgeBg: FilletLabelTextView
  get() = findViewByIdCached(this, R_2.id.fltvRelationBadgeBg, FilletLabelTextView::class.java)

public val Activity.fltvRelationBadgeBg: FilletLabelTextView
  get() = (this as AndroidExtensionsBase).fltvRelationBadgeBg

public val Fragment.fltvRelationBadgeBg: FilletLabelTextView
  get() = (this as AndroidExtensionsBase).fltvRelationBadgeBg

private inline val AndroidExtensionsBase.fivUserAvatar: FilletImageView
  get() = findViewByIdCached(this, R_2.id.fivUserAvatar, FilletImageView::class.java)

public val Activity.fivUserAvatar: FilletImageView
  get() = (this as AndroidExtensionsBase).fivUserAvatar

public val Fragment.fivUserAvatar: FilletImageView
  get() = (this as AndroidExtensionsBase).fivUserAvatar

private inline val AndroidExtensionsBase.haslRelationDisplay: HorizontalAutoscrollLayout
  get() = findViewByIdCached(this, R_2.id.haslRelationDisplay, HorizontalAutoscrollLayout::class.java)

public val Activity.haslRelationDisplay: HorizontalAutoscrollLayout
  get() = (this as AndroidExtensionsBase).haslRelationDisplay

public val Fragment.haslRelationDisplay: HorizontalAutoscrollLayout
  get() = (this as AndroidExtensionsBase).haslRelationDisplay

private inline val AndroidExtensionsBase.tvRelationText: TextView
  get() = findViewByIdCached(this, R_2.id.tvRelationText, TextView::class.java)

public val Activity.tvRelationText: TextView
  get() = (this as AndroidExtensionsBase).tvRelationText

public val Fragment.tvRelationText: TextView
  get() = (this as AndroidExtensionsBase).tvRelationText

/**
 * Typed only as View, so callers get nothing beyond the base View API for the divider.
 */
private inline val AndroidExtensionsBase.vRelationDivider: View
  get() = findViewByIdCached(this, R_2.id.vRelationDivider, View::class.java)

public val Activity.vRelationDivider: View
  get() = (this as AndroidExtensionsBase).vRelationDivider

/**
 * As with every Fragment accessor here, a Fragment that is not an AndroidExtensionsBase makes the
 * cast throw ClassCastException.
 */
public val Fragment.vRelationDivider: View
  get() = (this as AndroidExtensionsBase).vRelationDivider
