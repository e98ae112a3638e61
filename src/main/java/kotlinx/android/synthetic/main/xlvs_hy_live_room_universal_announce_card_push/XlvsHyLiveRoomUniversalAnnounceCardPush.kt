/*
 * Exposes the views of one layout as typed extension properties on Activity and Fragment, each
 * resolved by AndroidExtensionsBase.findViewByIdCached with an id from R_2.id and the expected
 * view Class. Every view gets the same trio: a private accessor on AndroidExtensionsBase, then
 * public Activity and Fragment accessors that cast their receiver to AndroidExtensionsBase before
 * the same call. The getters have no backing field, so each read runs the lookup again and this
 * file stores nothing. Because of the casts, any Activity or Fragment that reads these properties
 * must implement AndroidExtensionsBase, or the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_universal_announce_card_push

import com.cyvarel.live.R

/**
 * Private form, read straight off an AndroidExtensionsBase receiver, so it needs no cast; the id
 * comes from R_2.id in the room SDK package, not from the imported R.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`guide_line_center_vertical`: androidx.constraintlayout.widget.Guideline
    get() = findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`guide_line_center_vertical`, androidx.constraintlayout.widget.Guideline::class.java)

/**
 * The Activity is both the object cast to AndroidExtensionsBase and the first argument, so one
 * object serves as lookup holder and as the receiver passed in.
 */
public val android.app.Activity.`guide_line_center_vertical`: androidx.constraintlayout.widget.Guideline
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`guide_line_center_vertical`, androidx.constraintlayout.widget.Guideline::class.java)

/**
 * The Fragment itself, not its host Activity, is cast and passed, so each Fragment using these
 * properties must implement AndroidExtensionsBase on its own.
 */
public val androidx.fragment.app.Fragment.`guide_line_center_vertical`: androidx.constraintlayout.widget.Guideline
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`guide_line_center_vertical`, androidx.constraintlayout.widget.Guideline::class.java)

/**
 * The declared type and the Class argument name WfAnimView separately; if the layout changes this
 * view's type, both must change together in all three accessors.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`gift_float_anim_bg`: com.cyvarel.live.base.biz.animation.WfAnimView
    get() = findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`gift_float_anim_bg`, com.cyvarel.live.base.biz.animation.WfAnimView::class.java)

public val android.app.Activity.`gift_float_anim_bg`: com.cyvarel.live.base.biz.animation.WfAnimView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`gift_float_anim_bg`, com.cyvarel.live.base.biz.animation.WfAnimView::class.java)

/**
 * Same shape as the Activity form above; only the receiver type differs.
 */
public val androidx.fragment.app.Fragment.`gift_float_anim_bg`: com.cyvarel.live.base.biz.animation.WfAnimView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`gift_float_anim_bg`, com.cyvarel.live.base.biz.animation.WfAnimView::class.java)

/**
 * Barrier is a ConstraintLayout helper positioned from the views it references, yet it is looked
 * up the same way as the drawn views.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`avatarBarrier`: androidx.constraintlayout.widget.Barrier
    get() = findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`avatarBarrier`, androidx.constraintlayout.widget.Barrier::class.java)

public val android.app.Activity.`avatarBarrier`: androidx.constraintlayout.widget.Barrier
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`avatarBarrier`, androidx.constraintlayout.widget.Barrier::class.java)

/**
 * A Fragment that does not implement AndroidExtensionsBase fails at the cast, before
 * findViewByIdCached is reached.
 */
public val androidx.fragment.app.Fragment.`avatarBarrier`: androidx.constraintlayout.widget.Barrier
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`avatarBarrier`, androidx.constraintlayout.widget.Barrier::class.java)

/**
 * A second Guideline with its own id; it shares only the lookup path with
 * guide_line_center_vertical.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`guide_line_gift_count_end`: androidx.constraintlayout.widget.Guideline
    get() = findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`guide_line_gift_count_end`, androidx.constraintlayout.widget.Guideline::class.java)

public val android.app.Activity.`guide_line_gift_count_end`: androidx.constraintlayout.widget.Guideline
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`guide_line_gift_count_end`, androidx.constraintlayout.widget.Guideline::class.java)

public val androidx.fragment.app.Fragment.`guide_line_gift_count_end`: androidx.constraintlayout.widget.Guideline
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`guide_line_gift_count_end`, androidx.constraintlayout.widget.Guideline::class.java)

/**
 * The getters return a non-null TextView type, so Kotlin callers use the result without a null
 * check.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`gift_float_tv_title`: android.widget.TextView
    get() = findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`gift_float_tv_title`, android.widget.TextView::class.java)

public val android.app.Activity.`gift_float_tv_title`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`gift_float_tv_title`, android.widget.TextView::class.java)

/**
 * Reading this property twice calls findViewByIdCached twice, since the getter keeps no field of
 * its own.
 */
public val androidx.fragment.app.Fragment.`gift_float_tv_title`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`gift_float_tv_title`, android.widget.TextView::class.java)

/**
 * Gift image accessor; the Class argument must match ImageView for the lookup to be asked for the
 * same type the property declares.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`gift_float_iv_gift`: android.widget.ImageView
    get() = findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`gift_float_iv_gift`, android.widget.ImageView::class.java)

public val android.app.Activity.`gift_float_iv_gift`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`gift_float_iv_gift`, android.widget.ImageView::class.java)

public val androidx.fragment.app.Fragment.`gift_float_iv_gift`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`gift_float_iv_gift`, android.widget.ImageView::class.java)

/**
 * ShapeableImageView comes from the Material components library; the sender_avatar_bg trio below
 * uses the same type with a different id.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`receiver_avatar_bg`: com.google.android.material.imageview.ShapeableImageView
    get() = findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`receiver_avatar_bg`, com.google.android.material.imageview.ShapeableImageView::class.java)

public val android.app.Activity.`receiver_avatar_bg`: com.google.android.material.imageview.ShapeableImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`receiver_avatar_bg`, com.google.android.material.imageview.ShapeableImageView::class.java)

public val androidx.fragment.app.Fragment.`receiver_avatar_bg`: com.google.android.material.imageview.ShapeableImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`receiver_avatar_bg`, com.google.android.material.imageview.ShapeableImageView::class.java)

/**
 * UserAvatarView is the app's own avatar widget from base.biz.widget; receiver_avatar and
 * sender_avatar differ only in the id they pass.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`receiver_avatar`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`receiver_avatar`, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

public val android.app.Activity.`receiver_avatar`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`receiver_avatar`, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

public val androidx.fragment.app.Fragment.`receiver_avatar`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`receiver_avatar`, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

/**
 * Mirrors receiver_avatar_bg: same type and lookup, with the sender id from R_2.id.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`sender_avatar_bg`: com.google.android.material.imageview.ShapeableImageView
    get() = findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`sender_avatar_bg`, com.google.android.material.imageview.ShapeableImageView::class.java)

public val android.app.Activity.`sender_avatar_bg`: com.google.android.material.imageview.ShapeableImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`sender_avatar_bg`, com.google.android.material.imageview.ShapeableImageView::class.java)

public val androidx.fragment.app.Fragment.`sender_avatar_bg`: com.google.android.material.imageview.ShapeableImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`sender_avatar_bg`, com.google.android.material.imageview.ShapeableImageView::class.java)

/**
 * Last trio here, following the same pattern: private accessor, then Activity and Fragment forms
 * with casts.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`sender_avatar`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`sender_avatar`, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

public val android.app.Activity.`sender_avatar`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`sender_avatar`, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

/**
 * As with every Fragment accessor in this file, the Fragment instance is passed as both the cast
 * target and the lookup argument.
 */
public val androidx.fragment.app.Fragment.`sender_avatar`: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, `com`.cyvarel.live.roomsdk.room.`R_2`.`id`.`sender_avatar`, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)
