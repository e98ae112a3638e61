/*
 * Gives an Activity or Fragment typed access to the views of the weekly card expiry layout. Each
 * view has one private getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, an R_2.id value and the expected class. Each view also has public Activity and
 * Fragment getters that cast themselves to AndroidExtensionsBase and delegate to that private
 * getter, so every lookup for an id goes through one path.
 */
package kotlinx.android.synthetic.main.wf_notify_weekly_card_expiry

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * This getter is private, so callers reach it only through the Activity and Fragment getters
 * below. findViewByIdCached is resolved against the AndroidExtensionsBase receiver.
 */
private val AndroidExtensionsBase.cardRoot: CardView
		get() = findViewByIdCached(this, R_2.id.cardRoot, CardView::class.java)

/**
 * The cast is unchecked at compile time. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read of any of these properties.
 */
val Activity.cardRoot: CardView
		get() = (this as AndroidExtensionsBase).cardRoot

/**
 * The same rule holds for Fragment: the Fragment object itself must implement
 * AndroidExtensionsBase, or the cast throws.
 */
val Fragment.cardRoot: CardView
		get() = (this as AndroidExtensionsBase).cardRoot

private val AndroidExtensionsBase.clContent: ConstraintLayout
		get() = findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

val Activity.clContent: ConstraintLayout
		get() = (this as AndroidExtensionsBase).clContent

val Fragment.clContent: ConstraintLayout
		get() = (this as AndroidExtensionsBase).clContent

private val AndroidExtensionsBase.ivCoupon: ShapeableImageView
		get() = findViewByIdCached(this, R_2.id.ivCoupon, ShapeableImageView::class.java)

val Activity.ivCoupon: ShapeableImageView
		get() = (this as AndroidExtensionsBase).ivCoupon

val Fragment.ivCoupon: ShapeableImageView
		get() = (this as AndroidExtensionsBase).ivCoupon

private val AndroidExtensionsBase.tvTitle: TextView
		get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

val Activity.tvTitle: TextView
		get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView
		get() = (this as AndroidExtensionsBase).tvTitle

/**
 * This name also exists as View.tvCountdown in the recommend people package. When both are
 * imported, the receiver type picks the getter: Activity or Fragment here, View there.
 */
private val AndroidExtensionsBase.tvCountdown: TextView
		get() = findViewByIdCached(this, R_2.id.tvCountdown, TextView::class.java)

val Activity.tvCountdown: TextView
		get() = (this as AndroidExtensionsBase).tvCountdown

val Fragment.tvCountdown: TextView
		get() = (this as AndroidExtensionsBase).tvCountdown

private val AndroidExtensionsBase.tvDesc: TextView
		get() = findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)

val Activity.tvDesc: TextView
		get() = (this as AndroidExtensionsBase).tvDesc

val Fragment.tvDesc: TextView
		get() = (this as AndroidExtensionsBase).tvDesc

/**
 * The class passed with each id, such as FrameLayout for btnArrow, must stay in step with the
 * widget type in the layout when either one changes.
 */
private val AndroidExtensionsBase.btnArrow: FrameLayout
		get() = findViewByIdCached(this, R_2.id.btnArrow, FrameLayout::class.java)

val Activity.btnArrow: FrameLayout
		get() = (this as AndroidExtensionsBase).btnArrow

val Fragment.btnArrow: FrameLayout
		get() = (this as AndroidExtensionsBase).btnArrow

private val AndroidExtensionsBase.ivArrow: ImageView
		get() = findViewByIdCached(this, R_2.id.ivArrow, ImageView::class.java)

val Activity.ivArrow: ImageView
		get() = (this as AndroidExtensionsBase).ivArrow

val Fragment.ivArrow: ImageView
		get() = (this as AndroidExtensionsBase).ivArrow
