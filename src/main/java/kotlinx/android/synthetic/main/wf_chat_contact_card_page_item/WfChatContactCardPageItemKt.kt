/*
 * Exposes the views of the contact-card page item layout to Activities and Fragments. Each id has
 * three getters. A private one on AndroidExtensionsBase calls findViewByIdCached directly. Public
 * Activity and Fragment ones cast the receiver to AndroidExtensionsBase and make the same call
 * with the receiver, an R_2 id and the expected class. The receiver therefore has to implement
 * AndroidExtensionsBase, because otherwise the `as` cast throws ClassCastException before any
 * lookup happens.
 */
package kotlinx.android.synthetic.main.wf_chat_contact_card_page_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The receiver already is AndroidExtensionsBase, so no cast is needed. It is passed both as the
 * object the method runs on and as its first argument.
 */
private val AndroidExtensionsBase.ivContactCardBg: ImageView
    get() = findViewByIdCached (this, R_2.id.ivContactCardBg, ImageView::class.java)

/**
 * The unchecked cast is the precondition for every public getter in this file. An Activity that
 * does not implement AndroidExtensionsBase fails on the first read.
 */
val Activity.ivContactCardBg: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.ivContactCardBg, ImageView::class.java)

/**
 * The Fragment itself, not its view or host Activity, is passed as the lookup owner.
 */
val Fragment.ivContactCardBg: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.ivContactCardBg, ImageView::class.java)

/**
 * Same three-getter pattern as ivContactCardBg, differing only in the id.
 */
private val AndroidExtensionsBase.ivContactCardCorner: ImageView
    get() = findViewByIdCached (this, R_2.id.ivContactCardCorner, ImageView::class.java)

val Activity.ivContactCardCorner: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.ivContactCardCorner, ImageView::class.java)

val Fragment.ivContactCardCorner: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.ivContactCardCorner, ImageView::class.java)

/**
 * Only the id and the requested class change from one group to the next. The lookup call and the
 * cast stay identical.
 */
private val AndroidExtensionsBase.tvContactCardStatus: TextView
    get() = findViewByIdCached (this, R_2.id.tvContactCardStatus, TextView::class.java)

val Activity.tvContactCardStatus: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.tvContactCardStatus, TextView::class.java)

val Fragment.tvContactCardStatus: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.tvContactCardStatus, TextView::class.java)

/**
 * The class requested for this id is FilletLabelConstraintLayout rather than an image view. A
 * change to the layout's view type must be matched here.
 */
private val AndroidExtensionsBase.ivUserAvatarRing: FilletLabelConstraintLayout
    get() = findViewByIdCached (this, R_2.id.ivUserAvatarRing, FilletLabelConstraintLayout::class.java)

val Activity.ivUserAvatarRing: FilletLabelConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.ivUserAvatarRing, FilletLabelConstraintLayout::class.java)

val Fragment.ivUserAvatarRing: FilletLabelConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.ivUserAvatarRing, FilletLabelConstraintLayout::class.java)

/**
 * ShapeableImageView comes from the Material components library, so shape-appearance APIs are
 * available on the returned view.
 */
private val AndroidExtensionsBase.ivUserAvatar: ShapeableImageView
    get() = findViewByIdCached (this, R_2.id.ivUserAvatar, ShapeableImageView::class.java)

val Activity.ivUserAvatar: ShapeableImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.ivUserAvatar, ShapeableImageView::class.java)

val Fragment.ivUserAvatar: ShapeableImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.ivUserAvatar, ShapeableImageView::class.java)

/**
 * The TextView class passed here must agree with the view declared under tvUserName in the layout.
 */
private val AndroidExtensionsBase.tvUserName: TextView
    get() = findViewByIdCached (this, R_2.id.tvUserName, TextView::class.java)

val Activity.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.tvUserName, TextView::class.java)

val Fragment.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.tvUserName, TextView::class.java)

private val AndroidExtensionsBase.ivUserContact: ImageView
    get() = findViewByIdCached (this, R_2.id.ivUserContact, ImageView::class.java)

val Activity.ivUserContact: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.ivUserContact, ImageView::class.java)

val Fragment.ivUserContact: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.ivUserContact, ImageView::class.java)

/**
 * Like every group above, the Activity and Fragment versions below share this id and class. They
 * differ only in receiver type.
 */
private val AndroidExtensionsBase.tvUserContact: TextView
    get() = findViewByIdCached (this, R_2.id.tvUserContact, TextView::class.java)

val Activity.tvUserContact: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.tvUserContact, TextView::class.java)

/**
 * Reading this from a Fragment goes through the same cast, so it carries the same
 * AndroidExtensionsBase requirement.
 */
val Fragment.tvUserContact: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached (this, R_2.id.tvUserContact, TextView::class.java)
