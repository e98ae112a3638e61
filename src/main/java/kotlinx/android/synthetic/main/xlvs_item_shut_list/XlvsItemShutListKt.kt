/*
 * Gives Activity and Fragment receivers typed access to the views of a shut list item layout. Each
 * view has one private inline getter on AndroidExtensionsBase, which calls findViewByIdCached with
 * an id from RoomResources.id. It also has two public getters that cast their receiver to
 * AndroidExtensionsBase and read it. The receiver must implement AndroidExtensionsBase, or the
 * `as` cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_item_shut_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Declared inline, so this body is copied into both public getters below rather than called; being
 * private, it is reachable only from this file.
 */
private inline val AndroidExtensionsBase.iv_avatar: AvatarView
    get() = findViewByIdCached(this, RoomResources.id.iv_avatar, AvatarView::class.java)

/**
 * The cast is what picks the private AndroidExtensionsBase getter: written as plain
 * this.iv_avatar, the call would resolve to this Activity getter and recurse without end.
 */
val Activity.iv_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

/**
 * Fragment here is the androidx class, so a platform android.app.Fragment does not get this
 * property.
 */
val Fragment.iv_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

private inline val AndroidExtensionsBase.wiv_avatar_ext: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.wiv_avatar_ext, WebImageView::class.java)

val Activity.wiv_avatar_ext: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_avatar_ext

val Fragment.wiv_avatar_ext: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_avatar_ext

private inline val AndroidExtensionsBase.user_nick_layout: UserGradeTextLayout
    get() = findViewByIdCached(this, RoomResources.id.user_nick_layout, UserGradeTextLayout::class.java)

val Activity.user_nick_layout: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).user_nick_layout

val Fragment.user_nick_layout: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).user_nick_layout

private inline val AndroidExtensionsBase.userGenderAndVipLayout: LabelView
    get() = findViewByIdCached(this, RoomResources.id.userGenderAndVipLayout, LabelView::class.java)

val Activity.userGenderAndVipLayout: LabelView
    get() = (this as AndroidExtensionsBase).userGenderAndVipLayout

val Fragment.userGenderAndVipLayout: LabelView
    get() = (this as AndroidExtensionsBase).userGenderAndVipLayout

private inline val AndroidExtensionsBase.tv_operate_time: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_operate_time, TextView::class.java)

val Activity.tv_operate_time: TextView
    get() = (this as AndroidExtensionsBase).tv_operate_time

val Fragment.tv_operate_time: TextView
    get() = (this as AndroidExtensionsBase).tv_operate_time

private inline val AndroidExtensionsBase.tv_delete: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_delete, TextView::class.java)

val Activity.tv_delete: TextView
    get() = (this as AndroidExtensionsBase).tv_delete

val Fragment.tv_delete: TextView
    get() = (this as AndroidExtensionsBase).tv_delete
