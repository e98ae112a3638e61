/*
 * Exposes the child views of one layout as typed extension properties on Activity and Fragment,
 * each keyed by a fixed integer id and a target class. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver itself, the id and the
 * class. The getters have no backing field, so that call runs again on each property read. Each of
 * the eleven views appears three times, as a private AndroidExtensionsBase getter, an Activity
 * getter and a Fragment getter, and all three pass the same id and class.
 */
package kotlinx.android.synthetic.main.layout_post_member

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

/**
 * The private form calls findViewByIdCached directly, with no cast, because its receiver already
 * has the AndroidExtensionsBase type.
 */
private val AndroidExtensionsBase.rootView: LinearLayout
  get() = findViewByIdCached(this, 2131365699, LinearLayout::class.java)

/**
 * The cast is checked only at run time, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException. The same Activity is then passed as the first
 * argument of the lookup.
 */
val Activity.rootView: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365699, LinearLayout::class.java)

/**
 * Uses the same id and class as the Activity form. A Fragment that is not an AndroidExtensionsBase
 * fails the cast on every read, not at compile time.
 */
val Fragment.rootView: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365699, LinearLayout::class.java)

private val AndroidExtensionsBase.user_avatar: UserAvatarView
  get() = findViewByIdCached(this, 2131367576, UserAvatarView::class.java)

val Activity.user_avatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367576, UserAvatarView::class.java)

val Fragment.user_avatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367576, UserAvatarView::class.java)

/**
 * Renaming or retyping this view in the layout means changing both the id and the class in all
 * three getters for iv_lottie_room.
 */
private val AndroidExtensionsBase.iv_lottie_room: SafeLottieAnimationView
  get() = findViewByIdCached(this, 2131364358, SafeLottieAnimationView::class.java)

val Activity.iv_lottie_room: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364358, SafeLottieAnimationView::class.java)

val Fragment.iv_lottie_room: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364358, SafeLottieAnimationView::class.java)

private val AndroidExtensionsBase.user_nick_layout: UserGradeTextLayout
  get() = findViewByIdCached(this, 2131367603, UserGradeTextLayout::class.java)

val Activity.user_nick_layout: UserGradeTextLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367603, UserGradeTextLayout::class.java)

val Fragment.user_nick_layout: UserGradeTextLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367603, UserGradeTextLayout::class.java)

/**
 * Unlike the other views here, LabelView comes from the room SDK label package, not the base biz
 * widget packages.
 */
private val AndroidExtensionsBase.userGenderAndVipLayout: LabelView
  get() = findViewByIdCached(this, 2131367557, LabelView::class.java)

val Activity.userGenderAndVipLayout: LabelView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367557, LabelView::class.java)

val Fragment.userGenderAndVipLayout: LabelView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367557, LabelView::class.java)

private val AndroidExtensionsBase.llExtraInfo: LinearLayout
  get() = findViewByIdCached(this, 2131364830, LinearLayout::class.java)

val Activity.llExtraInfo: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364830, LinearLayout::class.java)

val Fragment.llExtraInfo: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364830, LinearLayout::class.java)

/**
 * tv_post_time and tvPostLocation request the same class, FakeBoldTextView, under different ids.
 * Swapping the two ids would still compile and would silently exchange the views.
 */
private val AndroidExtensionsBase.tv_post_time: FakeBoldTextView
  get() = findViewByIdCached(this, 2131367203, FakeBoldTextView::class.java)

val Activity.tv_post_time: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367203, FakeBoldTextView::class.java)

val Fragment.tv_post_time: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367203, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.tvPostLocation: FakeBoldTextView
  get() = findViewByIdCached(this, 2131366462, FakeBoldTextView::class.java)

val Activity.tvPostLocation: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366462, FakeBoldTextView::class.java)

val Fragment.tvPostLocation: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366462, FakeBoldTextView::class.java)

/**
 * tv_go_chat and tv_post_follow are both FilletTextView, so an id mix-up between them also
 * type-checks.
 */
private val AndroidExtensionsBase.tv_go_chat: FilletTextView
  get() = findViewByIdCached(this, 2131366940, FilletTextView::class.java)

val Activity.tv_go_chat: FilletTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366940, FilletTextView::class.java)

val Fragment.tv_go_chat: FilletTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366940, FilletTextView::class.java)

private val AndroidExtensionsBase.iv_post_more: ImageView
  get() = findViewByIdCached(this, 2131364429, ImageView::class.java)

val Activity.iv_post_more: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364429, ImageView::class.java)

val Fragment.iv_post_more: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364429, ImageView::class.java)

private val AndroidExtensionsBase.tv_post_follow: FilletTextView
  get() = findViewByIdCached(this, 2131367202, FilletTextView::class.java)

val Activity.tv_post_follow: FilletTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367202, FilletTextView::class.java)

/**
 * Last of the Fragment getters. Each one matches the Activity getter of the same name in both id
 * and class.
 */
val Fragment.tv_post_follow: FilletTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367202, FilletTextView::class.java)
