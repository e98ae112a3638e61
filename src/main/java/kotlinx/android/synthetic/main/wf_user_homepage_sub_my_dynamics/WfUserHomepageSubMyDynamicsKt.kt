/*
 * Gives Activity and Fragment receivers typed shortcuts to six widgets: a ConstraintLayout, two
 * TextViews, a LinearLayout, an RtlImageView and a SafeRecyclerView. Each widget has a private
 * AndroidExtensionsBase getter, plus public Activity and Fragment getters. The public getters cast
 * the receiver to AndroidExtensionsBase and call findViewByIdCached with the matching R.id and
 * class. The receiver must implement AndroidExtensionsBase. No value is stored here, so every read
 * calls the lookup again.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_my_dynamics

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

private val AndroidExtensionsBase.clMyDynamics: ConstraintLayout
  @JvmName(name = "getClMyDynamics")
  get() = findViewByIdCached(this, R.id.clMyDynamics, ConstraintLayout::class.java)

/**
 * The cast is the only precondition. A receiver that is not an AndroidExtensionsBase fails with
 * ClassCastException before any lookup happens.
 */
val Activity.clMyDynamics: ConstraintLayout
  @JvmName(name = "getClMyDynamics")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.clMyDynamics, ConstraintLayout::class.java) }

/**
 * The Fragment getter has the same JVM name as the Activity one. The two static methods stay
 * distinct because their receiver parameter types differ.
 */
val Fragment.clMyDynamics: ConstraintLayout
  @JvmName(name = "getClMyDynamics")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.clMyDynamics, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.tvMyDynamics: TextView
  @JvmName(name = "getTvMyDynamics")
  get() = findViewByIdCached(this, R.id.tvMyDynamics, TextView::class.java)

val Activity.tvMyDynamics: TextView
  @JvmName(name = "getTvMyDynamics")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvMyDynamics, TextView::class.java) }

val Fragment.tvMyDynamics: TextView
  @JvmName(name = "getTvMyDynamics")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvMyDynamics, TextView::class.java) }

private val AndroidExtensionsBase.llMyDynamicsNum: LinearLayout
  @JvmName(name = "getLlMyDynamicsNum")
  get() = findViewByIdCached(this, R.id.llMyDynamicsNum, LinearLayout::class.java)

val Activity.llMyDynamicsNum: LinearLayout
  @JvmName(name = "getLlMyDynamicsNum")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.llMyDynamicsNum, LinearLayout::class.java) }

val Fragment.llMyDynamicsNum: LinearLayout
  @JvmName(name = "getLlMyDynamicsNum")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.llMyDynamicsNum, LinearLayout::class.java) }

private val AndroidExtensionsBase.tvMyDynamicsNum: TextView
  @JvmName(name = "getTvMyDynamicsNum")
  get() = findViewByIdCached(this, R.id.tvMyDynamicsNum, TextView::class.java)

val Activity.tvMyDynamicsNum: TextView
  @JvmName(name = "getTvMyDynamicsNum")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvMyDynamicsNum, TextView::class.java) }

val Fragment.tvMyDynamicsNum: TextView
  @JvmName(name = "getTvMyDynamicsNum")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvMyDynamicsNum, TextView::class.java) }

/**
 * Despite the tv prefix, this widget is declared and looked up as an RtlImageView. The property
 * name follows the id, while the type follows the class argument, so a change to either one has to
 * be made in all three getters.
 */
private val AndroidExtensionsBase.tvMyDynamicsNumRightArrow: RtlImageView
  @JvmName(name = "getTvMyDynamicsNumRightArrow")
  get() = findViewByIdCached(this, R.id.tvMyDynamicsNumRightArrow, RtlImageView::class.java)

val Activity.tvMyDynamicsNumRightArrow: RtlImageView
  @JvmName(name = "getTvMyDynamicsNumRightArrow")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvMyDynamicsNumRightArrow, RtlImageView::class.java) }

val Fragment.tvMyDynamicsNumRightArrow: RtlImageView
  @JvmName(name = "getTvMyDynamicsNumRightArrow")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvMyDynamicsNumRightArrow, RtlImageView::class.java) }

/**
 * The recycler is requested as SafeRecyclerView, so the property returns that subtype directly.
 * Callers can then use its members without a cast.
 */
private val AndroidExtensionsBase.srvMyDynamics: SafeRecyclerView
  @JvmName(name = "getSrvMyDynamics")
  get() = findViewByIdCached(this, R.id.srvMyDynamics, SafeRecyclerView::class.java)

val Activity.srvMyDynamics: SafeRecyclerView
  @JvmName(name = "getSrvMyDynamics")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.srvMyDynamics, SafeRecyclerView::class.java) }

/**
 * This is the last of the six widgets. Adding another one means writing all three getters with the
 * same id and class.
 */
val Fragment.srvMyDynamics: SafeRecyclerView
  @JvmName(name = "getSrvMyDynamics")
  public get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.srvMyDynamics, SafeRecyclerView::class.java) }
