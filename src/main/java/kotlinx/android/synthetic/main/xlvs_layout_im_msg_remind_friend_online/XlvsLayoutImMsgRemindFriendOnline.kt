/*
 * Provides typed view properties for the xlvs_layout_im_msg_remind_friend_online layout on
 * Activity and Fragment receivers. Each view has three getters: a private one on
 * AndroidExtensionsBase and public ones on Activity and Fragment. All of them call
 * findViewByIdCached with an id from R_2 and the expected class. The public getters first cast the
 * receiver to AndroidExtensionsBase, so they work only on activities and fragments that implement
 * it, and any other receiver throws ClassCastException on read. The lookup and any caching happen
 * inside findViewByIdCached, keyed by the owner passed as its first argument.
 */
package kotlinx.android.synthetic.main.xlvs_layout_im_msg_remind_friend_online

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The private variant needs no cast: it calls findViewByIdCached on the receiver itself and passes
 * this as the owner argument.
 */
private val AndroidExtensionsBase.ll_im_msg_root: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.ll_im_msg_root, ConstraintLayout::class.java)

/**
 * The let block binds the cast result as it and passes it twice, once as the call target and once
 * as the owner argument, which matches the private getter's call shape. The cast is not checked at
 * compile time.
 */
val `Activity`.ll_im_msg_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ll_im_msg_root, ConstraintLayout::class.java) }

/**
 * Same cast-then-lookup path as the Activity getter, so a Fragment that does not implement
 * AndroidExtensionsBase throws here before any lookup runs.
 */
val `Fragment`.ll_im_msg_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ll_im_msg_root, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.fclContent: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.fclContent, FilletConstraintLayout::class.java)

val `Activity`.fclContent: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.fclContent, FilletConstraintLayout::class.java) }

val `Fragment`.fclContent: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.fclContent, FilletConstraintLayout::class.java) }

private val AndroidExtensionsBase.iv_bg: FilletImageView
    get() = findViewByIdCached(this, R_2.id.iv_bg, FilletImageView::class.java)

val `Activity`.iv_bg: FilletImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.iv_bg, FilletImageView::class.java) }

val `Fragment`.iv_bg: FilletImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.iv_bg, FilletImageView::class.java) }

private val AndroidExtensionsBase.ccvHeader: CircleCardView
    get() = findViewByIdCached(this, R_2.id.ccvHeader, CircleCardView::class.java)

val `Activity`.ccvHeader: CircleCardView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ccvHeader, CircleCardView::class.java) }

val `Fragment`.ccvHeader: CircleCardView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ccvHeader, CircleCardView::class.java) }

private val AndroidExtensionsBase.iv_header: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_header, WebImageView::class.java)

val `Activity`.iv_header: WebImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.iv_header, WebImageView::class.java) }

val `Fragment`.iv_header: WebImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.iv_header, WebImageView::class.java) }

private val AndroidExtensionsBase.clName: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clName, ConstraintLayout::class.java)

val `Activity`.clName: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.clName, ConstraintLayout::class.java) }

val `Fragment`.clName: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.clName, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.tv_name: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_name, FilletTextView::class.java)

val `Activity`.tv_name: FilletTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tv_name, FilletTextView::class.java) }

val `Fragment`.tv_name: FilletTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tv_name, FilletTextView::class.java) }

/**
 * Although its id says layout, gender_layout is typed as the UserGenderView widget itself, not as
 * a container.
 */
private val AndroidExtensionsBase.gender_layout: UserGenderView
    get() = findViewByIdCached(this, R_2.id.gender_layout, UserGenderView::class.java)

val `Activity`.gender_layout: UserGenderView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.gender_layout, UserGenderView::class.java) }

val `Fragment`.gender_layout: UserGenderView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.gender_layout, UserGenderView::class.java) }

/**
 * Typed as plain View, so callers get only base View members, such as visibility, without a
 * further cast.
 */
private val AndroidExtensionsBase.viewPlaceHolder: View
    get() = findViewByIdCached(this, R_2.id.viewPlaceHolder, View::class.java)

val `Activity`.viewPlaceHolder: View
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.viewPlaceHolder, View::class.java) }

val `Fragment`.viewPlaceHolder: View
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.viewPlaceHolder, View::class.java) }

/**
 * Unlike tv_name and tv_go, the hint is a plain TextView, so no fillet type is assumed for it.
 */
private val AndroidExtensionsBase.tv_hint: TextView
    get() = findViewByIdCached(this, R_2.id.tv_hint, TextView::class.java)

val `Activity`.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tv_hint, TextView::class.java) }

val `Fragment`.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tv_hint, TextView::class.java) }

/**
 * To add a new view, add all three getters with the same id and class, so the private, Activity
 * and Fragment forms stay in step.
 */
private val AndroidExtensionsBase.tv_go: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_go, FilletTextView::class.java)

val `Activity`.tv_go: FilletTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tv_go, FilletTextView::class.java) }

val `Fragment`.tv_go: FilletTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tv_go, FilletTextView::class.java) }
