/*
 * Exposes seven views of a layout as typed extension properties on Activity and Fragment. Each
 * view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, an id and the expected class. The ids come from the room package's R_2, not the base
 * one used for the points-remind layout. The public Activity and Fragment getters cast their
 * receiver and read that private getter.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_dominating

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Each getter states the view type twice, as the property type and as the class argument. Changing
 * a view's type means editing both.
 */
private inline val AndroidExtensionsBase.dominatingOwner: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.dominatingOwner, ConstraintLayout::class.java)

/**
 * Throws ClassCastException for an Activity that does not implement AndroidExtensionsBase. Every
 * Fragment getter here has the same requirement.
 */
public val Activity.dominatingOwner: ConstraintLayout
  get() = (this as AndroidExtensionsBase).dominatingOwner

public val Fragment.dominatingOwner: ConstraintLayout
  get() = (this as AndroidExtensionsBase).dominatingOwner

private inline val AndroidExtensionsBase.bgDominating: ImageView
  get() = findViewByIdCached(this, R_2.id.bgDominating, ImageView::class.java)

public val Activity.bgDominating: ImageView
  get() = (this as AndroidExtensionsBase).bgDominating

public val Fragment.bgDominating: ImageView
  get() = (this as AndroidExtensionsBase).bgDominating

private inline val AndroidExtensionsBase.fivAvatarFrame: FilletImageView
  get() = findViewByIdCached(this, R_2.id.fivAvatarFrame, FilletImageView::class.java)

public val Activity.fivAvatarFrame: FilletImageView
  get() = (this as AndroidExtensionsBase).fivAvatarFrame

public val Fragment.fivAvatarFrame: FilletImageView
  get() = (this as AndroidExtensionsBase).fivAvatarFrame

/**
 * This view's type comes from the Material components library rather than from the framework or
 * the fillet widget package.
 */
private inline val AndroidExtensionsBase.fivAvatar: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.fivAvatar, ShapeableImageView::class.java)

public val Activity.fivAvatar: ShapeableImageView
  get() = (this as AndroidExtensionsBase).fivAvatar

public val Fragment.fivAvatar: ShapeableImageView
  get() = (this as AndroidExtensionsBase).fivAvatar

private inline val AndroidExtensionsBase.ivAnnualDominating: ImageView
  get() = findViewByIdCached(this, R_2.id.ivAnnualDominating, ImageView::class.java)

public val Activity.ivAnnualDominating: ImageView
  get() = (this as AndroidExtensionsBase).ivAnnualDominating

public val Fragment.ivAnnualDominating: ImageView
  get() = (this as AndroidExtensionsBase).ivAnnualDominating

private inline val AndroidExtensionsBase.tvUserName: TextView
  get() = findViewByIdCached(this, R_2.id.tvUserName, TextView::class.java)

public val Activity.tvUserName: TextView
  get() = (this as AndroidExtensionsBase).tvUserName

public val Fragment.tvUserName: TextView
  get() = (this as AndroidExtensionsBase).tvUserName

/**
 * Each view needs this trio of a private getter plus Activity and Fragment getters to be reachable
 * from both receivers.
 */
private inline val AndroidExtensionsBase.tvDanmuDominatingScreen: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tvDanmuDominatingScreen, FilletTextView::class.java)

public val Activity.tvDanmuDominatingScreen: FilletTextView
  get() = (this as AndroidExtensionsBase).tvDanmuDominatingScreen

public val Fragment.tvDanmuDominatingScreen: FilletTextView
  get() = (this as AndroidExtensionsBase).tvDanmuDominatingScreen
