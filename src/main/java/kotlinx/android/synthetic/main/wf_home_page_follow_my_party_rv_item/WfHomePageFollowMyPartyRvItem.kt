/*
 * Gives an Activity or Fragment typed properties for the views of one layout: a ConstraintLayout,
 * a UserAvatarView, two ImageViews, a SafeLottieAnimationView, a FakeBoldTextView and a TextView.
 * Every property is a getter with no backing field, so each read calls findViewByIdCached again
 * with that view's id and class. The internal Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase first. The private forms take that type directly.
 */
package kotlinx.android.synthetic.main.wf_home_page_follow_my_party_rv_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.clContent: ConstraintLayout
    get() = this.findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

/**
 * Throws ClassCastException when this Activity does not implement AndroidExtensionsBase, and being
 * internal it is visible only inside this module.
 */
internal val Activity.clContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

/**
 * The same cast rule holds for a Fragment, and the Fragment itself, not its view, is passed as
 * both the receiver and the first argument.
 */
internal val Fragment.clContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

private val AndroidExtensionsBase.ivAvatarView: UserAvatarView
    get() = this.findViewByIdCached(this, R_2.id.ivAvatarView, UserAvatarView::class.java)

/**
 * Typed as UserAvatarView, so callers get that widget's own API without a cast.
 */
internal val Activity.ivAvatarView: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAvatarView, UserAvatarView::class.java)

internal val Fragment.ivAvatarView: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAvatarView, UserAvatarView::class.java)

private val AndroidExtensionsBase.ivAvatarMask: ImageView
    get() = this.findViewByIdCached(this, R_2.id.ivAvatarMask, ImageView::class.java)

/**
 * ivAvatarMask and ivActionDesc share the ImageView type and differ only by id, so a swapped id
 * here would bind the wrong image without any type error.
 */
internal val Activity.ivAvatarMask: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAvatarMask, ImageView::class.java)

internal val Fragment.ivAvatarMask: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAvatarMask, ImageView::class.java)

private val AndroidExtensionsBase.ivActionDesc: ImageView
    get() = this.findViewByIdCached(this, R_2.id.ivActionDesc, ImageView::class.java)

internal val Activity.ivActionDesc: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivActionDesc, ImageView::class.java)

internal val Fragment.ivActionDesc: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivActionDesc, ImageView::class.java)

private val AndroidExtensionsBase.iv_lottie: SafeLottieAnimationView
    get() = this.findViewByIdCached(this, R_2.id.iv_lottie, SafeLottieAnimationView::class.java)

/**
 * As everywhere in this file, the property name matches the id exactly, which is why this one
 * keeps the snake_case form iv_lottie.
 */
internal val Activity.iv_lottie: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_lottie, SafeLottieAnimationView::class.java)

internal val Fragment.iv_lottie: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_lottie, SafeLottieAnimationView::class.java)

private val AndroidExtensionsBase.tvTitle: FakeBoldTextView
    get() = this.findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

/**
 * Asks for FakeBoldTextView, unlike tvDesc's plain TextView. If the layout changes either view's
 * type, both the class argument and the declared property type must follow.
 */
internal val Activity.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

internal val Fragment.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.tvDesc: TextView
    get() = this.findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)

internal val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)

internal val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)
