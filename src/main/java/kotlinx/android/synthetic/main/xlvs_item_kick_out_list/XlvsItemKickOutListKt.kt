/*
 * Exposes six views, found by ids in RoomResources.id, as extension properties on
 * AndroidExtensionsBase (private), Activity and Fragment. Each getter has no backing field and
 * calls findViewByIdCached on every read, passing the receiver and the id with the view class as
 * the type argument. The Activity and Fragment forms reach that call only through an `as` cast to
 * AndroidExtensionsBase, so their receiver must implement it. Ids here come from RoomResources,
 * whereas the coupon properties use BaseResources.
 */
package kotlinx.android.synthetic.main.xlvs_item_kick_out_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

/**
 * The declared type AvatarView matches the type argument, so callers get AvatarView members
 * directly.
 */
private val AndroidExtensionsBase.iv_avatar:AvatarView get() =        findViewByIdCached<com.cyvarel.live.base.biz.widget.AvatarView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.iv_avatar)
/**
 * Throws ClassCastException at the cast if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.iv_avatar:AvatarView get() = (this as AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.AvatarView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.iv_avatar)
public val Fragment.iv_avatar:AvatarView get() = (this as AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.AvatarView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.iv_avatar)

/**
 * The WebImageView property draws its id from the same RoomResources.id set as the others in this
 * file.
 */
private val AndroidExtensionsBase.wiv_avatar_ext:WebImageView get() =        findViewByIdCached<com.cyvarel.live.base.biz.widget.WebImageView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.wiv_avatar_ext)
public val Activity.wiv_avatar_ext:WebImageView get() = (this as AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.WebImageView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.wiv_avatar_ext)
public val Fragment.wiv_avatar_ext:WebImageView get() = (this as AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.WebImageView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.wiv_avatar_ext)

/**
 * The name does not state the view type. The getter returns UserGradeTextLayout, taken from the
 * type argument.
 */
private val AndroidExtensionsBase.user_nick_layout:UserGradeTextLayout get() =        findViewByIdCached<com.cyvarel.live.base.biz.widget.UserGradeTextLayout>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.user_nick_layout)
public val Activity.user_nick_layout:UserGradeTextLayout get() = (this as AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.UserGradeTextLayout>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.user_nick_layout)
public val Fragment.user_nick_layout:UserGradeTextLayout get() = (this as AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.UserGradeTextLayout>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.user_nick_layout)

/**
 * This name is camel case, unlike its neighbours, and must be used exactly as written. Its type is
 * LabelView from the roomsdk common label package.
 */
private val AndroidExtensionsBase.userGenderAndVipLayout:LabelView get() =        findViewByIdCached<com.cyvarel.live.roomsdk.common.biz.label.LabelView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.userGenderAndVipLayout)
public val Activity.userGenderAndVipLayout:LabelView get() = (this as AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.common.biz.label.LabelView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.userGenderAndVipLayout)
public val Fragment.userGenderAndVipLayout:LabelView get() = (this as AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.common.biz.label.LabelView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.userGenderAndVipLayout)

/**
 * The getter returns a plain TextView, looked up through RoomResources.id.tv_operate_time on each
 * read.
 */
private val AndroidExtensionsBase.tv_operate_time:TextView get() =        findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_operate_time)
public val Activity.tv_operate_time:TextView get() = (this as AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_operate_time)
public val Fragment.tv_operate_time:TextView get() = (this as AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_operate_time)

/**
 * tv_allow follows the same pattern with its own id, RoomResources.id.tv_allow.
 */
private val AndroidExtensionsBase.tv_allow:TextView get() =        findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_allow)
public val Activity.tv_allow:TextView get() = (this as AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_allow)
/**
 * The Fragment form also casts to AndroidExtensionsBase, so a Fragment without that type fails at
 * the cast.
 */
public val Fragment.tv_allow:TextView get() = (this as AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_allow)
