/*
 * Exposes each view of one layout as a typed property on Activity and Fragment receivers. Each
 * view has a private extension on AndroidExtensionsBase that passes an R_2 id and the expected
 * class to findViewByIdCached. It also has two public extensions that cast the Activity or
 * Fragment to AndroidExtensionsBase and read that private property. Nothing is stored in this
 * file, so every read runs the lookup again, and the receiver must already hold the inflated
 * layout when a property is read.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_break_white_schedule

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The getter is inline and has no backing field, so its body is copied into the two public getters
 * below. The class passed here is the type callers get back, so changing a view's class in the
 * layout means changing it here and in both public properties.
 */
private val AndroidExtensionsBase.divView: View
  inline get() = findViewByIdCached(this, R_2.id.divView, View::class.java)

/**
 * The cast with as throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only activities that do can use these properties.
 */
public val Activity.divView: View
  get() = (this as AndroidExtensionsBase).divView

/**
 * This uses the same cast as the Activity form, so a Fragment that does not implement
 * AndroidExtensionsBase fails on the first read.
 */
public val Fragment.divView: View
  get() = (this as AndroidExtensionsBase).divView

/**
 * This view is typed as FilletConstraintLayout, unlike the three FilletLabelConstraintLayout
 * containers further down, so the two kinds are not interchangeable when callers use the result.
 */
private val AndroidExtensionsBase.fillet_layout: FilletConstraintLayout
  inline get() = findViewByIdCached(this, R_2.id.fillet_layout, FilletConstraintLayout::class.java)

public val Activity.fillet_layout: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).fillet_layout

public val Fragment.fillet_layout: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).fillet_layout

private val AndroidExtensionsBase.ivBgBreakTop: RtlImageView
  inline get() = findViewByIdCached(this, R_2.id.ivBgBreakTop, RtlImageView::class.java)

public val Activity.ivBgBreakTop: RtlImageView
  get() = (this as AndroidExtensionsBase).ivBgBreakTop

public val Fragment.ivBgBreakTop: RtlImageView
  get() = (this as AndroidExtensionsBase).ivBgBreakTop

private val AndroidExtensionsBase.tvBreakDetail: TextView
  inline get() = findViewByIdCached(this, R_2.id.tvBreakDetail, TextView::class.java)

public val Activity.tvBreakDetail: TextView
  get() = (this as AndroidExtensionsBase).tvBreakDetail

public val Fragment.tvBreakDetail: TextView
  get() = (this as AndroidExtensionsBase).tvBreakDetail

/**
 * The lookup class here is FilletTextView. The property type and the class argument must name the
 * same type for the getter to compile.
 */
private val AndroidExtensionsBase.ivContentBg: FilletTextView
  inline get() = findViewByIdCached(this, R_2.id.ivContentBg, FilletTextView::class.java)

public val Activity.ivContentBg: FilletTextView
  get() = (this as AndroidExtensionsBase).ivContentBg

public val Fragment.ivContentBg: FilletTextView
  get() = (this as AndroidExtensionsBase).ivContentBg

/**
 * Each of the three label layouts (expireTimeLayout, accompanyTimeLayout, levelLayout) is followed
 * by the TextView sharing its suffix. That TextView is looked up by its own id rather than through
 * the layout object.
 */
private val AndroidExtensionsBase.expireTimeLayout: FilletLabelConstraintLayout
  inline get() = findViewByIdCached(this, R_2.id.expireTimeLayout, FilletLabelConstraintLayout::class.java)

public val Activity.expireTimeLayout: FilletLabelConstraintLayout
  get() = (this as AndroidExtensionsBase).expireTimeLayout

public val Fragment.expireTimeLayout: FilletLabelConstraintLayout
  get() = (this as AndroidExtensionsBase).expireTimeLayout

private val AndroidExtensionsBase.tvExpireTime: TextView
  inline get() = findViewByIdCached(this, R_2.id.tvExpireTime, TextView::class.java)

public val Activity.tvExpireTime: TextView
  get() = (this as AndroidExtensionsBase).tvExpireTime

public val Fragment.tvExpireTime: TextView
  get() = (this as AndroidExtensionsBase).tvExpireTime

private val AndroidExtensionsBase.accompanyTimeLayout: FilletLabelConstraintLayout
  inline get() = findViewByIdCached(this, R_2.id.accompanyTimeLayout, FilletLabelConstraintLayout::class.java)

public val Activity.accompanyTimeLayout: FilletLabelConstraintLayout
  get() = (this as AndroidExtensionsBase).accompanyTimeLayout

public val Fragment.accompanyTimeLayout: FilletLabelConstraintLayout
  get() = (this as AndroidExtensionsBase).accompanyTimeLayout

private val AndroidExtensionsBase.tvAccompanyTime: TextView
  inline get() = findViewByIdCached(this, R_2.id.tvAccompanyTime, TextView::class.java)

public val Activity.tvAccompanyTime: TextView
  get() = (this as AndroidExtensionsBase).tvAccompanyTime

public val Fragment.tvAccompanyTime: TextView
  get() = (this as AndroidExtensionsBase).tvAccompanyTime

private val AndroidExtensionsBase.levelLayout: FilletLabelConstraintLayout
  inline get() = findViewByIdCached(this, R_2.id.levelLayout, FilletLabelConstraintLayout::class.java)

public val Activity.levelLayout: FilletLabelConstraintLayout
  get() = (this as AndroidExtensionsBase).levelLayout

public val Fragment.levelLayout: FilletLabelConstraintLayout
  get() = (this as AndroidExtensionsBase).levelLayout

private val AndroidExtensionsBase.tvLevel: TextView
  inline get() = findViewByIdCached(this, R_2.id.tvLevel, TextView::class.java)

public val Activity.tvLevel: TextView
  get() = (this as AndroidExtensionsBase).tvLevel

/**
 * The Fragment variant casts the Fragment itself, not its host Activity, to AndroidExtensionsBase.
 */
public val Fragment.tvLevel: TextView
  get() = (this as AndroidExtensionsBase).tvLevel
