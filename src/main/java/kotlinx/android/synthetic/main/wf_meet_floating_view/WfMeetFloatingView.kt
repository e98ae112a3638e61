/*
 * Gives typed access to the children of a floating-view layout from an Activity or a Fragment.
 * Each public property casts its receiver to AndroidExtensionsBase and, inside run, calls
 * findViewByIdCached with that object, an R.id constant and the expected class. Because of the
 * cast, these properties only work on hosts that implement AndroidExtensionsBase. Any other
 * Activity or Fragment throws ClassCastException the first time a property is read. Each id
 * appears as a trio: a private AndroidExtensionsBase form, an Activity form and a Fragment form.
 */
package kotlinx.android.synthetic.main.wf_meet_floating_view

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView

/**
 * The private form needs no cast because its receiver is already AndroidExtensionsBase, so it
 * passes itself straight to findViewByIdCached.
 */
private val AndroidExtensionsBase.mainContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.mainContainer, ConstraintLayout::class.java)

/**
 * Inside run, this is the cast object rather than the Activity, which is why findViewByIdCached
 * accepts it as its first argument.
 */
val Activity.mainContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.mainContainer, ConstraintLayout::class.java) }

/**
 * This is the same lookup as the Activity form. The Fragment itself must implement
 * AndroidExtensionsBase; it is not enough for its hosting Activity to do so.
 */
val Fragment.mainContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.mainContainer, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.ivChineseBackGround: ImageView
    get() = findViewByIdCached(this, R.id.ivChineseBackGround, ImageView::class.java)

val Activity.ivChineseBackGround: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ivChineseBackGround, ImageView::class.java) }

val Fragment.ivChineseBackGround: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ivChineseBackGround, ImageView::class.java) }

private val AndroidExtensionsBase.ivEnglishBackGround: ImageView
    get() = findViewByIdCached(this, R.id.ivEnglishBackGround, ImageView::class.java)

val Activity.ivEnglishBackGround: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ivEnglishBackGround, ImageView::class.java) }

val Fragment.ivEnglishBackGround: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ivEnglishBackGround, ImageView::class.java) }

private val AndroidExtensionsBase.avatarContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.avatarContainer, FrameLayout::class.java)

val Activity.avatarContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.avatarContainer, FrameLayout::class.java) }

val Fragment.avatarContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.avatarContainer, FrameLayout::class.java) }

/**
 * The class token is the project widget UserAvatarView, so this property's type and token change
 * together if the layout swaps the avatar widget.
 */
private val AndroidExtensionsBase.ivFloatAvatar: UserAvatarView
    get() = findViewByIdCached(this, R.id.ivFloatAvatar, UserAvatarView::class.java)

val Activity.ivFloatAvatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ivFloatAvatar, UserAvatarView::class.java) }

val Fragment.ivFloatAvatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ivFloatAvatar, UserAvatarView::class.java) }

private val AndroidExtensionsBase.ivAvatarMask: ImageView
    get() = findViewByIdCached(this, R.id.ivAvatarMask, ImageView::class.java)

val Activity.ivAvatarMask: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ivAvatarMask, ImageView::class.java) }

val Fragment.ivAvatarMask: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ivAvatarMask, ImageView::class.java) }

/**
 * The underscored name iv_lottie is kept as it stands. Because the result is typed as
 * SafeLottieAnimationView, callers can use it without a further cast.
 */
private val AndroidExtensionsBase.iv_lottie: SafeLottieAnimationView
    get() = findViewByIdCached(this, R.id.iv_lottie, SafeLottieAnimationView::class.java)

val Activity.iv_lottie: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_lottie, SafeLottieAnimationView::class.java) }

val Fragment.iv_lottie: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_lottie, SafeLottieAnimationView::class.java) }

/**
 * A Barrier is a ConstraintLayout helper that positions other views through constraints rather
 * than drawing content, yet it is fetched the same way as the visible children.
 */
private val AndroidExtensionsBase.barrier: Barrier
    get() = findViewByIdCached(this, R.id.barrier, Barrier::class.java)

val Activity.barrier: Barrier
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.barrier, Barrier::class.java) }

val Fragment.barrier: Barrier
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.barrier, Barrier::class.java) }

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tvTitle, TextView::class.java) }

val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tvTitle, TextView::class.java) }

private val AndroidExtensionsBase.tvDesc: TextView
    get() = findViewByIdCached(this, R.id.tvDesc, TextView::class.java)

val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tvDesc, TextView::class.java) }

val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tvDesc, TextView::class.java) }

/**
 * This is the last trio in the file. Adding another id means repeating all three declarations,
 * each with the same id and class.
 */
private val AndroidExtensionsBase.ivSwipeHintArrow: ImageView
    get() = findViewByIdCached(this, R.id.ivSwipeHintArrow, ImageView::class.java)

val Activity.ivSwipeHintArrow: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ivSwipeHintArrow, ImageView::class.java) }

val Fragment.ivSwipeHintArrow: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.ivSwipeHintArrow, ImageView::class.java) }
