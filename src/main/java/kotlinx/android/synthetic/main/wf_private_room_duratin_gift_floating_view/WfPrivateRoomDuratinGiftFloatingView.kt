/*
 * Maps the views of a floating duration gift layout onto typed extension properties of Activity
 * and Fragment. Every public getter takes one path: cast the receiver to AndroidExtensionsBase,
 * then call its findViewByIdCached with that base, an R_2 id and the expected class. Extension
 * properties hold no backing field, so each read runs the lookup again instead of storing the view
 * here. Each id is repeated in an Activity getter, a Fragment getter and a private
 * AndroidExtensionsBase variant, so renaming one id means changing all three.
 */
package kotlinx.android.synthetic.main.wf_private_room_duratin_gift_floating_view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This private variant takes AndroidExtensionsBase as its receiver, so it skips the cast, and only
 * code in this file can reach it.
 */
private val AndroidExtensionsBase.durationGiftRootView: FilletConstraintLayout
  get() = findViewByIdCached(this, R_2.id.durationGiftRootView, FilletConstraintLayout::class.java)

/**
 * Returns the root as the project's FilletConstraintLayout, the same class passed to the lookup,
 * rather than as a plain ConstraintLayout.
 */
val Activity.durationGiftRootView: FilletConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.durationGiftRootView, FilletConstraintLayout::class.java)
  }

/**
 * A Fragment is cast the same way, so the Fragment subclass must implement AndroidExtensionsBase
 * or the cast throws ClassCastException.
 */
val Fragment.durationGiftRootView: FilletConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.durationGiftRootView, FilletConstraintLayout::class.java)
  }

/**
 * Unlike the root above, clContent is requested as a plain ConstraintLayout.
 */
private val AndroidExtensionsBase.clContent: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

val Activity.clContent: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clContent, ConstraintLayout::class.java)
  }

val Fragment.clContent: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clContent, ConstraintLayout::class.java)
  }

/**
 * ShapeableImageView comes from the Material library, and callers get that type for the background
 * image.
 */
private val AndroidExtensionsBase.ivBg: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.ivBg, ShapeableImageView::class.java)

val Activity.ivBg: ShapeableImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivBg, ShapeableImageView::class.java)
  }

val Fragment.ivBg: ShapeableImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivBg, ShapeableImageView::class.java)
  }

private val AndroidExtensionsBase.ivFlower: ImageView
  get() = findViewByIdCached(this, R_2.id.ivFlower, ImageView::class.java)

val Activity.ivFlower: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivFlower, ImageView::class.java)
  }

val Fragment.ivFlower: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivFlower, ImageView::class.java)
  }

/**
 * The countdown is returned as a TextView; this getter only finds the view and sets no text.
 */
private val AndroidExtensionsBase.tvCountdown: TextView
  get() = findViewByIdCached(this, R_2.id.tvCountdown, TextView::class.java)

val Activity.tvCountdown: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvCountdown, TextView::class.java)
  }

val Fragment.tvCountdown: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvCountdown, TextView::class.java)
  }

private val AndroidExtensionsBase.tvFlowerCount: TextView
  get() = findViewByIdCached(this, R_2.id.tvFlowerCount, TextView::class.java)

val Activity.tvFlowerCount: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvFlowerCount, TextView::class.java)
  }

val Fragment.tvFlowerCount: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvFlowerCount, TextView::class.java)
  }

/**
 * Both gap views are typed as bare View, because only the base class is requested from the lookup.
 */
private val AndroidExtensionsBase.viewRightGap: View
  get() = findViewByIdCached(this, R_2.id.viewRightGap, View::class.java)

val Activity.viewRightGap: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.viewRightGap, View::class.java)
  }

val Fragment.viewRightGap: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.viewRightGap, View::class.java)
  }

private val AndroidExtensionsBase.viewLeftGap: View
  get() = findViewByIdCached(this, R_2.id.viewLeftGap, View::class.java)

/**
 * As with every Activity getter here, an Activity that is not an AndroidExtensionsBase fails at
 * the cast.
 */
val Activity.viewLeftGap: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.viewLeftGap, View::class.java)
  }

val Fragment.viewLeftGap: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.viewLeftGap, View::class.java)
  }
