/*
 * Gives Activities and Fragments typed access to the views of the single pk-user layout through
 * extension properties named after their view ids. Each view gets three properties: a private one
 * on AndroidExtensionsBase does the lookup through findViewByIdCached, and public Activity and
 * Fragment ones cast the receiver to AndroidExtensionsBase and delegate to it. The public
 * properties therefore work only when the host Activity or Fragment also implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_pk_user_one

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Passes the receiver, the RoomResources id and the expected ImageView class to
 * findViewByIdCached; every view below repeats this pattern, changing only the id and the type.
 */
private val AndroidExtensionsBase.iv_bg: ImageView get() = findViewByIdCached(this, RoomResources.id.iv_bg, ImageView::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here on first read, before any lookup.
 */
public val Activity.iv_bg: ImageView get() = (this as AndroidExtensionsBase).iv_bg

/**
 * Fragment delegation passes the Fragment itself as the receiver, not its host Activity, so the
 * lookup runs against the Fragment's own AndroidExtensionsBase implementation.
 */
public val Fragment.iv_bg: ImageView get() = (this as AndroidExtensionsBase).iv_bg

private val AndroidExtensionsBase.iv_pk_img: ImageView get() = findViewByIdCached(this, RoomResources.id.iv_pk_img, ImageView::class.java)

public val Activity.iv_pk_img: ImageView get() = (this as AndroidExtensionsBase).iv_pk_img

public val Fragment.iv_pk_img: ImageView get() = (this as AndroidExtensionsBase).iv_pk_img

/**
 * These names, from ll_user_content through tv_pk_value, reuse the ids of the View-based accessors
 * for the list item, so the same names exist on View, Activity and Fragment receivers, and Kotlin
 * picks the one that matches the receiver's type.
 */
private val AndroidExtensionsBase.ll_user_content: LinearLayout get() = findViewByIdCached(this, RoomResources.id.ll_user_content, LinearLayout::class.java)

public val Activity.ll_user_content: LinearLayout get() = (this as AndroidExtensionsBase).ll_user_content

public val Fragment.ll_user_content: LinearLayout get() = (this as AndroidExtensionsBase).ll_user_content

private val AndroidExtensionsBase.tv_index: FakeBoldTextView get() = findViewByIdCached(this, RoomResources.id.tv_index, FakeBoldTextView::class.java)

public val Activity.tv_index: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_index

public val Fragment.tv_index: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_index

private val AndroidExtensionsBase.anim_avatar: LiveAvatarView get() = findViewByIdCached(this, RoomResources.id.anim_avatar, LiveAvatarView::class.java)

public val Activity.anim_avatar: LiveAvatarView get() = (this as AndroidExtensionsBase).anim_avatar

public val Fragment.anim_avatar: LiveAvatarView get() = (this as AndroidExtensionsBase).anim_avatar

private val AndroidExtensionsBase.wiv_avatar_ext: WebImageView get() = findViewByIdCached(this, RoomResources.id.wiv_avatar_ext, WebImageView::class.java)

public val Activity.wiv_avatar_ext: WebImageView get() = (this as AndroidExtensionsBase).wiv_avatar_ext

public val Fragment.wiv_avatar_ext: WebImageView get() = (this as AndroidExtensionsBase).wiv_avatar_ext

private val AndroidExtensionsBase.tv_nick: UserGradeTextLayout get() = findViewByIdCached(this, RoomResources.id.tv_nick, UserGradeTextLayout::class.java)

public val Activity.tv_nick: UserGradeTextLayout get() = (this as AndroidExtensionsBase).tv_nick

public val Fragment.tv_nick: UserGradeTextLayout get() = (this as AndroidExtensionsBase).tv_nick

private val AndroidExtensionsBase.userGenderAndVipLayout: LabelView get() = findViewByIdCached(this, RoomResources.id.userGenderAndVipLayout, LabelView::class.java)

public val Activity.userGenderAndVipLayout: LabelView get() = (this as AndroidExtensionsBase).userGenderAndVipLayout

public val Fragment.userGenderAndVipLayout: LabelView get() = (this as AndroidExtensionsBase).userGenderAndVipLayout

private val AndroidExtensionsBase.tv_pk_value: TextView get() = findViewByIdCached(this, RoomResources.id.tv_pk_value, TextView::class.java)

public val Activity.tv_pk_value: TextView get() = (this as AndroidExtensionsBase).tv_pk_value

public val Fragment.tv_pk_value: TextView get() = (this as AndroidExtensionsBase).tv_pk_value
