/*
 * Gives Activity and Fragment receivers typed, nullable access to the views of the gift float
 * layout. Each view has three getters: a private one on AndroidExtensionsBase, and public ones on
 * Activity and Fragment. The public getters cast their receiver to AndroidExtensionsBase and call
 * its findViewByIdCached with the receiver, an R_2 id and the expected class. No state is held in
 * this file, and any reuse between reads happens inside findViewByIdCached. Every public getter
 * requires its receiver to implement AndroidExtensionsBase, because the cast runs before any
 * lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_universal_gift_float_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private to this file and bound directly to AndroidExtensionsBase, so it needs no cast. It passes
 * itself as the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.gift_float_anim_bg: WfAnimView?
        get() = findViewByIdCached(this, R_2.id.gift_float_anim_bg,WfAnimView::class.java)

public val Activity.gift_float_anim_bg: WfAnimView?
    get() {
        // The `as` cast throws ClassCastException when this Activity does not implement
        // AndroidExtensionsBase. Because it never yields null, a null result can only come from
        // the lookup itself.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_anim_bg, WfAnimView::class.java)
    }

public val Fragment.gift_float_anim_bg: WfAnimView?
    get() {
        // Same precondition as the Activity form: the Fragment must implement
        // AndroidExtensionsBase, or the cast throws before any lookup. The Fragment itself is the
        // first argument.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_anim_bg, WfAnimView::class.java)
    }

/**
 * A Guideline is a ConstraintLayout helper that is not drawn. It only anchors the constraints of
 * other views, so moving it shifts every view tied to it.
 */
private val AndroidExtensionsBase.guide_line_title_bottom: Guideline?
        get() = findViewByIdCached(this, R_2.id.guide_line_title_bottom,Guideline::class.java)

public val Activity.guide_line_title_bottom: Guideline?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.guide_line_title_bottom, Guideline::class.java)
    }

public val Fragment.guide_line_title_bottom: Guideline?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.guide_line_title_bottom, Guideline::class.java)
    }

private val AndroidExtensionsBase.guide_line_title_left: Guideline?
        get() = findViewByIdCached(this, R_2.id.guide_line_title_left,Guideline::class.java)

public val Activity.guide_line_title_left: Guideline?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.guide_line_title_left, Guideline::class.java)
    }

public val Fragment.guide_line_title_left: Guideline?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.guide_line_title_left, Guideline::class.java)
    }

/**
 * The class argument must match the view declared for this id in the layout. That match is what
 * lets the caller use the Guideline? result without casting it again.
 */
private val AndroidExtensionsBase.guide_line_gift_count_right: Guideline?
        get() = findViewByIdCached(this, R_2.id.guide_line_gift_count_right,Guideline::class.java)

public val Activity.guide_line_gift_count_right: Guideline?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.guide_line_gift_count_right, Guideline::class.java)
    }

public val Fragment.guide_line_gift_count_right: Guideline?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.guide_line_gift_count_right, Guideline::class.java)
    }

/**
 * Returned as TextView?, so callers that set the gift count must handle null before writing text.
 */
private val AndroidExtensionsBase.gift_float_tv_gift_count: TextView?
        get() = findViewByIdCached(this, R_2.id.gift_float_tv_gift_count,TextView::class.java)

public val Activity.gift_float_tv_gift_count: TextView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_tv_gift_count, TextView::class.java)
    }

public val Fragment.gift_float_tv_gift_count: TextView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_tv_gift_count, TextView::class.java)
    }

private val AndroidExtensionsBase.guide_line_gift_img_top: Guideline?
        get() = findViewByIdCached(this, R_2.id.guide_line_gift_img_top,Guideline::class.java)

public val Activity.guide_line_gift_img_top: Guideline?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.guide_line_gift_img_top, Guideline::class.java)
    }

public val Fragment.guide_line_gift_img_top: Guideline?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.guide_line_gift_img_top, Guideline::class.java)
    }

/**
 * Returned as a ConstraintLayout container. Its children have their own getters in this file, so
 * none of them has to be reached by walking this group.
 */
private val AndroidExtensionsBase.gift_piao_ping_cl_gift: ConstraintLayout?
        get() = findViewByIdCached(this, R_2.id.gift_piao_ping_cl_gift,ConstraintLayout::class.java)

public val Activity.gift_piao_ping_cl_gift: ConstraintLayout?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_piao_ping_cl_gift, ConstraintLayout::class.java)
    }

public val Fragment.gift_piao_ping_cl_gift: ConstraintLayout?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_piao_ping_cl_gift, ConstraintLayout::class.java)
    }

/**
 * Typed WebImageView here, while the announce card push file types the same R_2 id as ImageView.
 * Kotlin picks by the package a call site imports, and the types differ, so the two cannot be
 * swapped freely.
 */
private val AndroidExtensionsBase.gift_float_iv_gift: WebImageView?
        get() = findViewByIdCached(this, R_2.id.gift_float_iv_gift,WebImageView::class.java)

public val Activity.gift_float_iv_gift: WebImageView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_iv_gift, WebImageView::class.java)
    }

public val Fragment.gift_float_iv_gift: WebImageView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_iv_gift, WebImageView::class.java)
    }

private val AndroidExtensionsBase.gift_float_tv_title: TextView?
        get() = findViewByIdCached(this, R_2.id.gift_float_tv_title,TextView::class.java)

/**
 * The View form of gift_float_tv_title lives in the other package. An Activity is not a View, so
 * both can be imported together without clashing.
 */
public val Activity.gift_float_tv_title: TextView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_tv_title, TextView::class.java)
    }

public val Fragment.gift_float_tv_title: TextView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_tv_title, TextView::class.java)
    }

private val AndroidExtensionsBase.guide_line_center_vertical: Guideline?
        get() = findViewByIdCached(this, R_2.id.guide_line_center_vertical,Guideline::class.java)

public val Activity.guide_line_center_vertical: Guideline?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.guide_line_center_vertical, Guideline::class.java)
    }

/**
 * Like every Fragment getter here, this passes the Fragment, not a view, as the first argument.
 * What that resolves to depends on findViewByIdCached.
 */
public val Fragment.guide_line_center_vertical: Guideline?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.guide_line_center_vertical, Guideline::class.java)
    }

/**
 * sender_avatar and receiver_avatar share the UserAvatarView type, so only the R_2 id tells them
 * apart. Swapping the ids would still compile and would silently swap the two roles.
 */
private val AndroidExtensionsBase.sender_avatar: UserAvatarView?
        get() = findViewByIdCached(this, R_2.id.sender_avatar,UserAvatarView::class.java)

public val Activity.sender_avatar: UserAvatarView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.sender_avatar, UserAvatarView::class.java)
    }

public val Fragment.sender_avatar: UserAvatarView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.sender_avatar, UserAvatarView::class.java)
    }

private val AndroidExtensionsBase.receiver_avatar: UserAvatarView?
        get() = findViewByIdCached(this, R_2.id.receiver_avatar,UserAvatarView::class.java)

public val Activity.receiver_avatar: UserAvatarView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.receiver_avatar, UserAvatarView::class.java)
    }

public val Fragment.receiver_avatar: UserAvatarView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.receiver_avatar, UserAvatarView::class.java)
    }

private val AndroidExtensionsBase.gift_piao_ping_cl_avatar_receive: ConstraintLayout?
        get() = findViewByIdCached(this, R_2.id.gift_piao_ping_cl_avatar_receive,ConstraintLayout::class.java)

public val Activity.gift_piao_ping_cl_avatar_receive: ConstraintLayout?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_piao_ping_cl_avatar_receive, ConstraintLayout::class.java)
    }

public val Fragment.gift_piao_ping_cl_avatar_receive: ConstraintLayout?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_piao_ping_cl_avatar_receive, ConstraintLayout::class.java)
    }

/**
 * Typed ImageView, the same type as gift_float_img_avatar_receive_frame. As with the two
 * UserAvatarView getters, only the id keeps the two apart.
 */
private val AndroidExtensionsBase.iv_avatar_stroke_receive: ImageView?
        get() = findViewByIdCached(this, R_2.id.iv_avatar_stroke_receive,ImageView::class.java)

public val Activity.iv_avatar_stroke_receive: ImageView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_avatar_stroke_receive, ImageView::class.java)
    }

public val Fragment.iv_avatar_stroke_receive: ImageView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_avatar_stroke_receive, ImageView::class.java)
    }

/**
 * Typed LiveAvatarView, unlike the UserAvatarView used for sender_avatar and receiver_avatar. The
 * declared class must match the layout, or the lookup cannot return this type.
 */
private val AndroidExtensionsBase.gift_float_img_avatar_receive: LiveAvatarView?
        get() = findViewByIdCached(this, R_2.id.gift_float_img_avatar_receive,LiveAvatarView::class.java)

public val Activity.gift_float_img_avatar_receive: LiveAvatarView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_img_avatar_receive, LiveAvatarView::class.java)
    }

public val Fragment.gift_float_img_avatar_receive: LiveAvatarView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_img_avatar_receive, LiveAvatarView::class.java)
    }

/**
 * Each getter resolves its own id independently, so reading one never triggers the lookup for
 * another.
 */
private val AndroidExtensionsBase.gift_float_img_avatar_receive_frame: ImageView?
        get() = findViewByIdCached(this, R_2.id.gift_float_img_avatar_receive_frame,ImageView::class.java)

public val Activity.gift_float_img_avatar_receive_frame: ImageView?
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_img_avatar_receive_frame, ImageView::class.java)
    }

public val Fragment.gift_float_img_avatar_receive_frame: ImageView?
    get() {
        // As everywhere in this file, the result is nullable, and callers must handle null on
        // every read, not just the first.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.gift_float_img_avatar_receive_frame, ImageView::class.java)
    }
