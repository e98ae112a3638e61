/*
 * Exposes each view of one layout as a typed extension property on Activity and Fragment. Every
 * view id gets three declarations: a private inline getter on AndroidExtensionsBase, and two
 * public getters. The private getter passes the R_2 id and the expected view class to
 * findViewByIdCached. Each public getter casts its receiver to AndroidExtensionsBase and delegates
 * to that private getter. No state is kept in this file; what each lookup returns is decided by
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_notify_recommend_commercial_room

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Because this getter is private and inline, its body is expanded into the two public getters
 * below, so the findViewByIdCached call sits directly at each of those call sites.
 */
private inline val AndroidExtensionsBase.clContent: ConstraintLayout get() = findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)
/**
 * The cast is a plain as, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here, before any view lookup is attempted.
 */
val Activity.clContent: ConstraintLayout get() = (this as AndroidExtensionsBase).clContent
/**
 * The same rule applies to a Fragment: the Fragment object itself, not its host Activity, must
 * implement AndroidExtensionsBase, or the cast throws.
 */
val Fragment.clContent: ConstraintLayout get() = (this as AndroidExtensionsBase).clContent

/**
 * The class argument is always the declared property type, so the view found under this id is
 * handed back typed as ShapeableImageView.
 */
private inline val AndroidExtensionsBase.ivBg: ShapeableImageView get() = findViewByIdCached(this, R_2.id.ivBg, ShapeableImageView::class.java)
val Activity.ivBg: ShapeableImageView get() = (this as AndroidExtensionsBase).ivBg
val Fragment.ivBg: ShapeableImageView get() = (this as AndroidExtensionsBase).ivBg

/**
 * Declared as a plain ImageView, so callers see only ImageView members through this property.
 */
private inline val AndroidExtensionsBase.ivLottie: ImageView get() = findViewByIdCached(this, R_2.id.ivLottie, ImageView::class.java)
val Activity.ivLottie: ImageView get() = (this as AndroidExtensionsBase).ivLottie
val Fragment.ivLottie: ImageView get() = (this as AndroidExtensionsBase).ivLottie

private inline val AndroidExtensionsBase.ivTemplateIcon: ImageView get() = findViewByIdCached(this, R_2.id.ivTemplateIcon, ImageView::class.java)
val Activity.ivTemplateIcon: ImageView get() = (this as AndroidExtensionsBase).ivTemplateIcon
val Fragment.ivTemplateIcon: ImageView get() = (this as AndroidExtensionsBase).ivTemplateIcon

private inline val AndroidExtensionsBase.ivPrivacyPolicy: ImageView get() = findViewByIdCached(this, R_2.id.ivPrivacyPolicy, ImageView::class.java)
val Activity.ivPrivacyPolicy: ImageView get() = (this as AndroidExtensionsBase).ivPrivacyPolicy
val Fragment.ivPrivacyPolicy: ImageView get() = (this as AndroidExtensionsBase).ivPrivacyPolicy

private inline val AndroidExtensionsBase.ivClose: ImageView get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)
val Activity.ivClose: ImageView get() = (this as AndroidExtensionsBase).ivClose
val Fragment.ivClose: ImageView get() = (this as AndroidExtensionsBase).ivClose

private inline val AndroidExtensionsBase.tvCountdown: TextView get() = findViewByIdCached(this, R_2.id.tvCountdown, TextView::class.java)
val Activity.tvCountdown: TextView get() = (this as AndroidExtensionsBase).tvCountdown
val Fragment.tvCountdown: TextView get() = (this as AndroidExtensionsBase).tvCountdown

/**
 * The result is typed as the custom UserAvatarView, so callers get that class's members directly
 * without casting.
 */
private inline val AndroidExtensionsBase.ivAvatar: UserAvatarView get() = findViewByIdCached(this, R_2.id.ivAvatar, UserAvatarView::class.java)
val Activity.ivAvatar: UserAvatarView get() = (this as AndroidExtensionsBase).ivAvatar
val Fragment.ivAvatar: UserAvatarView get() = (this as AndroidExtensionsBase).ivAvatar

private inline val AndroidExtensionsBase.tvContent: TextView get() = findViewByIdCached(this, R_2.id.tvContent, TextView::class.java)
val Activity.tvContent: TextView get() = (this as AndroidExtensionsBase).tvContent
val Fragment.tvContent: TextView get() = (this as AndroidExtensionsBase).tvContent

/**
 * Typed as FrameLayout, a ViewGroup, so callers can add or remove child views through this
 * property.
 */
private inline val AndroidExtensionsBase.flRecommendRoom: FrameLayout get() = findViewByIdCached(this, R_2.id.flRecommendRoom, FrameLayout::class.java)
val Activity.flRecommendRoom: FrameLayout get() = (this as AndroidExtensionsBase).flRecommendRoom
val Fragment.flRecommendRoom: FrameLayout get() = (this as AndroidExtensionsBase).flRecommendRoom

/**
 * The property name matches its R_2 id exactly, as every entry in this file does, including this
 * snake_case one.
 */
private inline val AndroidExtensionsBase.iv_status_desc: ImageView get() = findViewByIdCached(this, R_2.id.iv_status_desc, ImageView::class.java)
val Activity.iv_status_desc: ImageView get() = (this as AndroidExtensionsBase).iv_status_desc
val Fragment.iv_status_desc: ImageView get() = (this as AndroidExtensionsBase).iv_status_desc

private inline val AndroidExtensionsBase.tvStatusDesc: TextView get() = findViewByIdCached(this, R_2.id.tvStatusDesc, TextView::class.java)
val Activity.tvStatusDesc: TextView get() = (this as AndroidExtensionsBase).tvStatusDesc
val Fragment.tvStatusDesc: TextView get() = (this as AndroidExtensionsBase).tvStatusDesc

/**
 * This is the last of the thirteen views; each one repeats the same three-declaration pattern.
 */
private inline val AndroidExtensionsBase.tvAction: TextView get() = findViewByIdCached(this, R_2.id.tvAction, TextView::class.java)
val Activity.tvAction: TextView get() = (this as AndroidExtensionsBase).tvAction
val Fragment.tvAction: TextView get() = (this as AndroidExtensionsBase).tvAction
