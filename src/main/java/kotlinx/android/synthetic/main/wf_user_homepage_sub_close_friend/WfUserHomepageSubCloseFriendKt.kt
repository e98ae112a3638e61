/*
 * Gives Activity and Fragment receivers typed shortcuts to six widgets, each found through
 * findViewByIdCached on AndroidExtensionsBase. Every widget has three getters: a private one on
 * AndroidExtensionsBase, and public ones on Activity and on Fragment. The public getters cast the
 * receiver to AndroidExtensionsBase and call the lookup themselves; they do not go through the
 * private property. The Activity or Fragment must therefore implement AndroidExtensionsBase.
 * Nothing is stored here, so every read goes back to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_close_friend

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView

/**
 * This getter is called on the base type, so it needs no cast. The base object is passed both as
 * the receiver and as the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.clCloseFriend: ConstraintLayout
  @JvmName(name = "getClCloseFriend")
  get() = findViewByIdCached(this, R.id.clCloseFriend, ConstraintLayout::class.java)

/**
 * The `as` cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase. If the cast succeeds, `let` uses the cast object both as the receiver and
 * as the first argument of the lookup.
 */
val Activity.clCloseFriend: ConstraintLayout
  @JvmName(name = "getClCloseFriend")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.clCloseFriend, ConstraintLayout::class.java) }

val Fragment.clCloseFriend: ConstraintLayout
  /**
   * All three getters share the JVM name getClCloseFriend. This compiles because each receiver
   * becomes a parameter of a different type (AndroidExtensionsBase, Activity, Fragment) in the
   * static methods.
   */
  @JvmName(name = "getClCloseFriend")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.clCloseFriend, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.tv_intimacy_num: TextView
  @JvmName(name = "getTv_intimacy_num")
  get() = findViewByIdCached(this, R.id.tv_intimacy_num, TextView::class.java)

val Activity.tv_intimacy_num: TextView
  @JvmName(name = "getTv_intimacy_num")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_intimacy_num, TextView::class.java) }

val Fragment.tv_intimacy_num: TextView
  @JvmName(name = "getTv_intimacy_num")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_intimacy_num, TextView::class.java) }

private val AndroidExtensionsBase.iv_intimacy_num: RtlImageView
  @JvmName(name = "getIv_intimacy_num")
  get() = findViewByIdCached(this, R.id.iv_intimacy_num, RtlImageView::class.java)

val Activity.iv_intimacy_num: RtlImageView
  @JvmName(name = "getIv_intimacy_num")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_intimacy_num, RtlImageView::class.java) }

val Fragment.iv_intimacy_num: RtlImageView
  @JvmName(name = "getIv_intimacy_num")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_intimacy_num, RtlImageView::class.java) }

/**
 * The left, center and right IntimacyView properties repeat the same three-getter pattern; only
 * the id and the name change. Each class argument must stay in step with its declared type.
 */
private val AndroidExtensionsBase.intimacy_left: IntimacyView
  @JvmName(name = "getIntimacy_left")
  get() = findViewByIdCached(this, R.id.intimacy_left, IntimacyView::class.java)

val Activity.intimacy_left: IntimacyView
  @JvmName(name = "getIntimacy_left")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.intimacy_left, IntimacyView::class.java) }

val Fragment.intimacy_left: IntimacyView
  @JvmName(name = "getIntimacy_left")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.intimacy_left, IntimacyView::class.java) }

private val AndroidExtensionsBase.intimacy_center: IntimacyView
  @JvmName(name = "getIntimacy_center")
  get() = findViewByIdCached(this, R.id.intimacy_center, IntimacyView::class.java)

val Activity.intimacy_center: IntimacyView
  @JvmName(name = "getIntimacy_center")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.intimacy_center, IntimacyView::class.java) }

val Fragment.intimacy_center: IntimacyView
  @JvmName(name = "getIntimacy_center")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.intimacy_center, IntimacyView::class.java) }

private val AndroidExtensionsBase.intimacy_right: IntimacyView
  @JvmName(name = "getIntimacy_right")
  get() = findViewByIdCached(this, R.id.intimacy_right, IntimacyView::class.java)

val Activity.intimacy_right: IntimacyView
  @JvmName(name = "getIntimacy_right")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.intimacy_right, IntimacyView::class.java) }

val Fragment.intimacy_right: IntimacyView
  @JvmName(name = "getIntimacy_right")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.intimacy_right, IntimacyView::class.java) }
