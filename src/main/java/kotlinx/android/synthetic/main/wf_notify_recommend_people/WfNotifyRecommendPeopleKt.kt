/*
 * Exposes each view id of one layout as a read-only property on both Activity and Fragment, each
 * with a private twin on AndroidExtensionsBase. Every getter passes its receiver, an R_2 id and
 * the widget class to AndroidExtensionsBase.findViewByIdCached. The Activity and Fragment versions
 * first cast the receiver to AndroidExtensionsBase, so they work only on objects that are also an
 * AndroidExtensionsBase and throw ClassCastException otherwise. Nothing here checks which layout
 * is inflated: the lookup goes by id alone, and ids such as ivBg, ivAvatar and tvContent are
 * reused by the View functions in the game-room package.
 */
package kotlinx.android.synthetic.main.wf_notify_recommend_people

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Private to this file; it calls findViewByIdCached on the receiver directly with no cast, because
 * the receiver is already an AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.clRecommendPersonalContent
    get() : ConstraintLayout = findViewByIdCached(this, R_2.id.clRecommendPersonalContent, ConstraintLayout::class.java)

/**
 * The cast runs on every access, before any lookup, and the same Activity object goes to
 * findViewByIdCached twice, once as its receiver and once as the first argument.
 */
val Activity.clRecommendPersonalContent
    get() : ConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clRecommendPersonalContent, ConstraintLayout::class.java)

/**
 * This uses the same cast-then-lookup as the Activity version, with the Fragment as both receiver
 * and argument. A new id needs all three properties, each with the same id and class.
 */
val Fragment.clRecommendPersonalContent
    get() : ConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clRecommendPersonalContent, ConstraintLayout::class.java)

/**
 * ivBg is a ShapeableImageView here and in the game-room functions, so code touching either can
 * rely on that type for this id.
 */
private val AndroidExtensionsBase.ivBg
    get() : ShapeableImageView = findViewByIdCached(this, R_2.id.ivBg, ShapeableImageView::class.java)

val Activity.ivBg
    get() : ShapeableImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivBg, ShapeableImageView::class.java)

val Fragment.ivBg
    get() : ShapeableImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivBg, ShapeableImageView::class.java)

private val AndroidExtensionsBase.ivDecorationLeft
    get() : ImageView = findViewByIdCached(this, R_2.id.ivDecorationLeft, ImageView::class.java)

val Activity.ivDecorationLeft
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivDecorationLeft, ImageView::class.java)

val Fragment.ivDecorationLeft
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivDecorationLeft, ImageView::class.java)

private val AndroidExtensionsBase.ivDecorationRight
    get() : ImageView = findViewByIdCached(this, R_2.id.ivDecorationRight, ImageView::class.java)

val Activity.ivDecorationRight
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivDecorationRight, ImageView::class.java)

val Fragment.ivDecorationRight
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivDecorationRight, ImageView::class.java)

private val AndroidExtensionsBase.ivTemplateIcon
    get() : ImageView = findViewByIdCached(this, R_2.id.ivTemplateIcon, ImageView::class.java)

val Activity.ivTemplateIcon
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivTemplateIcon, ImageView::class.java)

val Fragment.ivTemplateIcon
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivTemplateIcon, ImageView::class.java)

private val AndroidExtensionsBase.tvSend
    get() : TextView = findViewByIdCached(this, R_2.id.tvSend, TextView::class.java)

val Activity.tvSend
    get() : TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvSend, TextView::class.java)

val Fragment.tvSend
    get() : TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvSend, TextView::class.java)

private val AndroidExtensionsBase.tvSendText
    get() : TextView = findViewByIdCached(this, R_2.id.tvSendText, TextView::class.java)

val Activity.tvSendText
    get() : TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvSendText, TextView::class.java)

val Fragment.tvSendText
    get() : TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvSendText, TextView::class.java)

/**
 * Typed as ImageView, so text for this slot cannot be set through this property without a cast.
 */
private val AndroidExtensionsBase.ivRandomText
    get() : ImageView = findViewByIdCached(this, R_2.id.ivRandomText, ImageView::class.java)

val Activity.ivRandomText
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRandomText, ImageView::class.java)

val Fragment.ivRandomText
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivRandomText, ImageView::class.java)

private val AndroidExtensionsBase.ivContentBg
    get() : ImageView = findViewByIdCached(this, R_2.id.ivContentBg, ImageView::class.java)

val Activity.ivContentBg
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivContentBg, ImageView::class.java)

val Fragment.ivContentBg
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivContentBg, ImageView::class.java)

/**
 * The class argument must stay UserAvatarView to match the declared type; swapping the widget in
 * the layout means editing the type and the class in all three ivAvatar properties.
 */
private val AndroidExtensionsBase.ivAvatar
    get() : UserAvatarView = findViewByIdCached(this, R_2.id.ivAvatar, UserAvatarView::class.java)

/**
 * These are top-level extensions, so a file that imports this package and another with the same
 * property names must choose one by an explicit import or an alias.
 */
val Activity.ivAvatar
    get() : UserAvatarView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAvatar, UserAvatarView::class.java)

val Fragment.ivAvatar
    get() : UserAvatarView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAvatar, UserAvatarView::class.java)

private val AndroidExtensionsBase.tvContent
    get() : TextView = findViewByIdCached(this, R_2.id.tvContent, TextView::class.java)

val Activity.tvContent
    get() : TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvContent, TextView::class.java)

val Fragment.tvContent
    get() : TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvContent, TextView::class.java)

private val AndroidExtensionsBase.tvNickname
    get() : TextView = findViewByIdCached(this, R_2.id.tvNickname, TextView::class.java)

val Activity.tvNickname
    get() : TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvNickname, TextView::class.java)

val Fragment.tvNickname
    get() : TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvNickname, TextView::class.java)

private val AndroidExtensionsBase.userGenderView
    get() : UserGenderView = findViewByIdCached(this, R_2.id.userGenderView, UserGenderView::class.java)

val Activity.userGenderView
    get() : UserGenderView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.userGenderView, UserGenderView::class.java)

val Fragment.userGenderView
    get() : UserGenderView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.userGenderView, UserGenderView::class.java)

private val AndroidExtensionsBase.ivPrivacyPolicy
    get() : ImageView = findViewByIdCached(this, R_2.id.ivPrivacyPolicy, ImageView::class.java)

val Activity.ivPrivacyPolicy
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivPrivacyPolicy, ImageView::class.java)

val Fragment.ivPrivacyPolicy
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivPrivacyPolicy, ImageView::class.java)

private val AndroidExtensionsBase.ivClose
    get() : ImageView = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

val Activity.ivClose
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

val Fragment.ivClose
    get() : ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

/**
 * tvCountdown, ivClose and ivPrivacyPolicy share their ids with the game-room View functions, so
 * either accessor returns whichever view with that id sits in the tree it searches.
 */
private val AndroidExtensionsBase.tvCountdown
    get() : TextView = findViewByIdCached(this, R_2.id.tvCountdown, TextView::class.java)

/**
 * Each access repeats the cast and the call; any reuse of an earlier result depends on
 * findViewByIdCached, not on this getter.
 */
val Activity.tvCountdown
    get() : TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvCountdown, TextView::class.java)

val Fragment.tvCountdown
    get() : TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvCountdown, TextView::class.java)
