/*
 * Gives Activity and Fragment typed properties for the children of the second universal gift float
 * layout. Each view has three declarations: a private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached with the receiver, an R_2 id and the expected class, then public
 * Activity and Fragment getters that cast the receiver to AndroidExtensionsBase and read that
 * private getter. Several ids match the View-based properties of the first layout, while
 * guide_line_gift_count_end, receiver_avatar_bg, sender_avatar_bg and ivLeftIcon appear only here.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_universal_gift_float_view_2

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, this getter's body is copied into the two public getters below, so it
 * never exists as a separate call and cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.guide_line_center_vertical: Guideline get() =
    findViewByIdCached(this, R_2.id.guide_line_center_vertical, Guideline::class.java)

/**
 * The as cast throws ClassCastException on the first read if this Activity does not implement
 * AndroidExtensionsBase; the same precondition holds for every Activity property in this file.
 */
public val Activity.guide_line_center_vertical: Guideline get() =
    (this as AndroidExtensionsBase).guide_line_center_vertical

/**
 * The Fragment itself, not its host activity, is cast and passed on, so the Fragment class must
 * implement AndroidExtensionsBase too.
 */
public val Fragment.guide_line_center_vertical: Guideline get() =
    (this as AndroidExtensionsBase).guide_line_center_vertical

private inline val AndroidExtensionsBase.gift_float_anim_bg: WfAnimView get() =
    findViewByIdCached(this, R_2.id.gift_float_anim_bg, WfAnimView::class.java)

public val Activity.gift_float_anim_bg: WfAnimView get() =
    (this as AndroidExtensionsBase).gift_float_anim_bg

public val Fragment.gift_float_anim_bg: WfAnimView get() =
    (this as AndroidExtensionsBase).gift_float_anim_bg

private inline val AndroidExtensionsBase.guide_line_title_left: Guideline get() =
    findViewByIdCached(this, R_2.id.guide_line_title_left, Guideline::class.java)

public val Activity.guide_line_title_left: Guideline get() =
    (this as AndroidExtensionsBase).guide_line_title_left

public val Fragment.guide_line_title_left: Guideline get() =
    (this as AndroidExtensionsBase).guide_line_title_left

private inline val AndroidExtensionsBase.guide_line_gift_count_right: Guideline get() =
    findViewByIdCached(this, R_2.id.guide_line_gift_count_right, Guideline::class.java)

public val Activity.guide_line_gift_count_right: Guideline get() =
    (this as AndroidExtensionsBase).guide_line_gift_count_right

public val Fragment.guide_line_gift_count_right: Guideline get() =
    (this as AndroidExtensionsBase).guide_line_gift_count_right

/**
 * Has no counterpart among the View-based properties of the first layout, so code shared between
 * the two layouts cannot rely on it.
 */
private inline val AndroidExtensionsBase.guide_line_gift_count_end: Guideline get() =
    findViewByIdCached(this, R_2.id.guide_line_gift_count_end, Guideline::class.java)

public val Activity.guide_line_gift_count_end: Guideline get() =
    (this as AndroidExtensionsBase).guide_line_gift_count_end

public val Fragment.guide_line_gift_count_end: Guideline get() =
    (this as AndroidExtensionsBase).guide_line_gift_count_end

/**
 * Matches the TextView type that the first layout's gift_float_tv_gift_count uses, so code reading
 * the count text works with either layout.
 */
private inline val AndroidExtensionsBase.gift_float_tv_gift_count: TextView get() =
    findViewByIdCached(this, R_2.id.gift_float_tv_gift_count, TextView::class.java)

public val Activity.gift_float_tv_gift_count: TextView get() =
    (this as AndroidExtensionsBase).gift_float_tv_gift_count

public val Fragment.gift_float_tv_gift_count: TextView get() =
    (this as AndroidExtensionsBase).gift_float_tv_gift_count

private inline val AndroidExtensionsBase.gift_float_iv_gift: WebImageView get() =
    findViewByIdCached(this, R_2.id.gift_float_iv_gift, WebImageView::class.java)

public val Activity.gift_float_iv_gift: WebImageView get() =
    (this as AndroidExtensionsBase).gift_float_iv_gift

public val Fragment.gift_float_iv_gift: WebImageView get() =
    (this as AndroidExtensionsBase).gift_float_iv_gift

private inline val AndroidExtensionsBase.gift_float_tv_title: TextView get() =
    findViewByIdCached(this, R_2.id.gift_float_tv_title, TextView::class.java)

public val Activity.gift_float_tv_title: TextView get() =
    (this as AndroidExtensionsBase).gift_float_tv_title

public val Fragment.gift_float_tv_title: TextView get() =
    (this as AndroidExtensionsBase).gift_float_tv_title

/**
 * This ShapeableImageView and sender_avatar_bg at the sender's end form pairs with the two
 * avatars, differing only by id, so each background must be matched to its own avatar.
 */
private inline val AndroidExtensionsBase.receiver_avatar_bg: ShapeableImageView get() =
    findViewByIdCached(this, R_2.id.receiver_avatar_bg, ShapeableImageView::class.java)

public val Activity.receiver_avatar_bg: ShapeableImageView get() =
    (this as AndroidExtensionsBase).receiver_avatar_bg

public val Fragment.receiver_avatar_bg: ShapeableImageView get() =
    (this as AndroidExtensionsBase).receiver_avatar_bg

/**
 * Typed as UserAvatarView, the same type as receiver_avatar in the first layout, so receiver
 * avatar code can take either source.
 */
private inline val AndroidExtensionsBase.receiver_avatar: UserAvatarView get() =
    findViewByIdCached(this, R_2.id.receiver_avatar, UserAvatarView::class.java)

public val Activity.receiver_avatar: UserAvatarView get() =
    (this as AndroidExtensionsBase).receiver_avatar

public val Fragment.receiver_avatar: UserAvatarView get() =
    (this as AndroidExtensionsBase).receiver_avatar

private inline val AndroidExtensionsBase.sender_avatar_bg: ShapeableImageView get() =
    findViewByIdCached(this, R_2.id.sender_avatar_bg, ShapeableImageView::class.java)

public val Activity.sender_avatar_bg: ShapeableImageView get() =
    (this as AndroidExtensionsBase).sender_avatar_bg

public val Fragment.sender_avatar_bg: ShapeableImageView get() =
    (this as AndroidExtensionsBase).sender_avatar_bg

private inline val AndroidExtensionsBase.sender_avatar: UserAvatarView get() =
    findViewByIdCached(this, R_2.id.sender_avatar, UserAvatarView::class.java)

public val Activity.sender_avatar: UserAvatarView get() =
    (this as AndroidExtensionsBase).sender_avatar

public val Fragment.sender_avatar: UserAvatarView get() =
    (this as AndroidExtensionsBase).sender_avatar

/**
 * The camelCase name and id are used exactly as written; it follows the same three-part pattern as
 * the other views, with each public getter written on a single line.
 */
private inline val AndroidExtensionsBase.ivLeftIcon: ImageView get() =
    findViewByIdCached(this, R_2.id.ivLeftIcon, ImageView::class.java)

public val Activity.ivLeftIcon: ImageView get() = (this as AndroidExtensionsBase).ivLeftIcon

public val Fragment.ivLeftIcon: ImageView get() = (this as AndroidExtensionsBase).ivLeftIcon
