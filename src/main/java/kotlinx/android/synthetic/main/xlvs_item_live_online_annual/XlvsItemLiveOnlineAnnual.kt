/*
 * Exposes the views of the annual online-list item layout as properties on Activity and Fragment.
 * For each id, a private getter on AndroidExtensionsBase does the lookup through
 * findViewByIdCached, passing the receiver, an id from RoomResources.id and the expected class.
 * The public Activity and Fragment getters only cast their receiver to AndroidExtensionsBase and
 * delegate to that getter. The private and public getters share names but differ by receiver type,
 * and the cast gives the expression the static type AndroidExtensionsBase. The call therefore
 * resolves to the private extension rather than back to itself.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_online_annual

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Private, so callers reach it only through the Activity and Fragment wrappers, which keeps the
 * lookup in one place per id.
 */
private val AndroidExtensionsBase.iv_online_bg: ImageView
    get() {
        return findViewByIdCached(this, RoomResources.id.iv_online_bg, ImageView::class.java)
    }

val Activity.iv_online_bg: ImageView
    get() {
        // The cast is not checked at compile time: an Activity that does not implement
        // AndroidExtensionsBase makes this read throw ClassCastException.
        return (this as AndroidExtensionsBase).iv_online_bg
    }

/**
 * Follows the same delegation as the Activity getter, and the Fragment must likewise implement
 * AndroidExtensionsBase or the cast fails.
 */
val Fragment.iv_online_bg: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_online_bg
    }

/**
 * This id, like flAvatar, anim_avatar, wiv_avatar_ext, cl_username, tv_username,
 * userGenderAndVipLayout and tv_duration, is the same RoomResources.id constant used by the View
 * accessors of the xlvs_item_live_online2 layout.
 */
private val AndroidExtensionsBase.ll_online_root: ConstraintLayout
    get() {
        return findViewByIdCached(this, RoomResources.id.ll_online_root, ConstraintLayout::class.java)
    }

val Activity.ll_online_root: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).ll_online_root
    }

val Fragment.ll_online_root: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).ll_online_root
    }

private val AndroidExtensionsBase.flAvatar: FrameLayout
    get() {
        return findViewByIdCached(this, RoomResources.id.flAvatar, FrameLayout::class.java)
    }

val Activity.flAvatar: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).flAvatar
    }

val Fragment.flAvatar: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).flAvatar
    }

private val AndroidExtensionsBase.anim_avatar: LiveAvatarView
    get() {
        return findViewByIdCached(this, RoomResources.id.anim_avatar, LiveAvatarView::class.java)
    }

val Activity.anim_avatar: LiveAvatarView
    get() {
        return (this as AndroidExtensionsBase).anim_avatar
    }

val Fragment.anim_avatar: LiveAvatarView
    get() {
        return (this as AndroidExtensionsBase).anim_avatar
    }

private val AndroidExtensionsBase.wiv_avatar_ext: ImageView
    get() {
        return findViewByIdCached(this, RoomResources.id.wiv_avatar_ext, ImageView::class.java)
    }

val Activity.wiv_avatar_ext: ImageView
    get() {
        return (this as AndroidExtensionsBase).wiv_avatar_ext
    }

val Fragment.wiv_avatar_ext: ImageView
    get() {
        return (this as AndroidExtensionsBase).wiv_avatar_ext
    }

private val AndroidExtensionsBase.cl_username: ConstraintLayout
    get() {
        return findViewByIdCached(this, RoomResources.id.cl_username, ConstraintLayout::class.java)
    }

val Activity.cl_username: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_username
    }

val Fragment.cl_username: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).cl_username
    }

private val AndroidExtensionsBase.tv_username: UserGradeTextLayout
    get() {
        return findViewByIdCached(this, RoomResources.id.tv_username, UserGradeTextLayout::class.java)
    }

val Activity.tv_username: UserGradeTextLayout
    get() {
        return (this as AndroidExtensionsBase).tv_username
    }

val Fragment.tv_username: UserGradeTextLayout
    get() {
        return (this as AndroidExtensionsBase).tv_username
    }

/**
 * Unlike the other item layout's TextView ftvFollow, the follow control here is an ImageView, so
 * code setting follow text cannot be shared between the two.
 */
private val AndroidExtensionsBase.ivFollow: ImageView
    get() {
        return findViewByIdCached(this, RoomResources.id.ivFollow, ImageView::class.java)
    }

val Activity.ivFollow: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivFollow
    }

val Fragment.ivFollow: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivFollow
    }

private val AndroidExtensionsBase.userGenderAndVipLayout: LabelView
    get() {
        return findViewByIdCached(this, RoomResources.id.userGenderAndVipLayout, LabelView::class.java)
    }

val Activity.userGenderAndVipLayout: LabelView
    get() {
        return (this as AndroidExtensionsBase).userGenderAndVipLayout
    }

val Fragment.userGenderAndVipLayout: LabelView
    get() {
        return (this as AndroidExtensionsBase).userGenderAndVipLayout
    }

/**
 * The last id follows the same pattern: one private lookup plus an Activity wrapper and a Fragment
 * wrapper.
 */
private val AndroidExtensionsBase.tv_duration: TextView
    get() {
        return findViewByIdCached(this, RoomResources.id.tv_duration, TextView::class.java)
    }

val Activity.tv_duration: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_duration
    }

/**
 * Asking for a view from an Activity or Fragment whose content lacks this layout depends entirely
 * on what findViewByIdCached returns for a missing id.
 */
val Fragment.tv_duration: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_duration
    }
