/*
 * Exposes the views of one screen layout as typed extension properties on Activity and Fragment.
 * Each view has a private inline getter on AndroidExtensionsBase that passes the receiver, a
 * RoomResources.id constant and the expected view class to findViewByIdCached. The public Activity
 * and Fragment getters only cast their receiver to AndroidExtensionsBase and delegate to that
 * private getter, so both kinds of owner reach the same lookup. No state is held here; whatever
 * caching exists belongs to findViewByIdCached. Because the getters are inline, their bodies are
 * copied into each public accessor in this file.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_room_setting_welcome_msg

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView

// Views are looked up through the owner's AndroidExtensionsBase cache.
private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, RoomResources.id.titleView, CommonTitleView::class.java)

/**
 * The unchecked cast is the only step before delegating, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access rather than getting null.
 */
val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * The cast is applied to the Fragment object itself, not to its host Activity, so the Fragment's
 * own class must implement AndroidExtensionsBase for this getter to work.
 */
val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * Typed as plain View, so callers get no widget-specific methods and must cast the result
 * themselves if they need any.
 */
private inline val AndroidExtensionsBase.view_top: View
    get() = findViewByIdCached(this, RoomResources.id.view_top, View::class.java)

val Activity.view_top: View
    get() = (this as AndroidExtensionsBase).view_top

val Fragment.view_top: View
    get() = (this as AndroidExtensionsBase).view_top

/**
 * The EditText class object passed here is the only link between this getter's declared type and
 * the lookup, so changing the type means changing both places together.
 */
private inline val AndroidExtensionsBase.et_wel_msg: EditText
    get() = findViewByIdCached(this, RoomResources.id.et_wel_msg, EditText::class.java)

val Activity.et_wel_msg: EditText
    get() = (this as AndroidExtensionsBase).et_wel_msg

val Fragment.et_wel_msg: EditText
    get() = (this as AndroidExtensionsBase).et_wel_msg

private inline val AndroidExtensionsBase.tv_random: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_random, TextView::class.java)

val Activity.tv_random: TextView
    get() = (this as AndroidExtensionsBase).tv_random

val Fragment.tv_random: TextView
    get() = (this as AndroidExtensionsBase).tv_random

private inline val AndroidExtensionsBase.tv_count: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_count, TextView::class.java)

val Activity.tv_count: TextView
    get() = (this as AndroidExtensionsBase).tv_count

val Fragment.tv_count: TextView
    get() = (this as AndroidExtensionsBase).tv_count

private inline val AndroidExtensionsBase.tv_tips: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_tips, TextView::class.java)

val Activity.tv_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_tips

val Fragment.tv_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_tips

private inline val AndroidExtensionsBase.tv_preview_desc: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_preview_desc, TextView::class.java)

val Activity.tv_preview_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_preview_desc

val Fragment.tv_preview_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_preview_desc

/**
 * The id constant carries the same long name as the property, so renaming the property alone
 * leaves the looked-up id unchanged.
 */
private inline val AndroidExtensionsBase.iv_room_setting_welcome_msg_preview_img: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_room_setting_welcome_msg_preview_img, ImageView::class.java)

val Activity.iv_room_setting_welcome_msg_preview_img: ImageView
    get() = (this as AndroidExtensionsBase).iv_room_setting_welcome_msg_preview_img

val Fragment.iv_room_setting_welcome_msg_preview_img: ImageView
    get() = (this as AndroidExtensionsBase).iv_room_setting_welcome_msg_preview_img

private inline val AndroidExtensionsBase.user_avatar: UserAvatarView
    get() = findViewByIdCached(this, RoomResources.id.user_avatar, UserAvatarView::class.java)

val Activity.user_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar

val Fragment.user_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar

private inline val AndroidExtensionsBase.user_nick_layout: UserGradeTextLayout
    get() = findViewByIdCached(this, RoomResources.id.user_nick_layout, UserGradeTextLayout::class.java)

val Activity.user_nick_layout: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).user_nick_layout

val Fragment.user_nick_layout: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).user_nick_layout

private inline val AndroidExtensionsBase.cl_bullet_msg_area: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.cl_bullet_msg_area, ConstraintLayout::class.java)

val Activity.cl_bullet_msg_area: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_bullet_msg_area

val Fragment.cl_bullet_msg_area: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_bullet_msg_area

/**
 * RtlImageView, like the other widgets from the base biz package, is resolved exactly the same way
 * as the platform views; only the Class argument differs.
 */
private inline val AndroidExtensionsBase.iv_live_bullet: RtlImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_live_bullet, RtlImageView::class.java)

val Activity.iv_live_bullet: RtlImageView
    get() = (this as AndroidExtensionsBase).iv_live_bullet

val Fragment.iv_live_bullet: RtlImageView
    get() = (this as AndroidExtensionsBase).iv_live_bullet

/**
 * LiveMsgView comes from the room SDK's view package. The lookup is the same, with its own class
 * passed so the result is typed.
 */
private inline val AndroidExtensionsBase.live_msg_view: LiveMsgView
    get() = findViewByIdCached(this, RoomResources.id.live_msg_view, LiveMsgView::class.java)

val Activity.live_msg_view: LiveMsgView
    get() = (this as AndroidExtensionsBase).live_msg_view

val Fragment.live_msg_view: LiveMsgView
    get() = (this as AndroidExtensionsBase).live_msg_view

private inline val AndroidExtensionsBase.tv_save: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_save, TextView::class.java)

val Activity.tv_save: TextView
    get() = (this as AndroidExtensionsBase).tv_save

/**
 * This is the last Fragment accessor. Any view added to this set needs the same trio: one private
 * getter and the two public accessors that delegate to it.
 */
val Fragment.tv_save: TextView
    get() = (this as AndroidExtensionsBase).tv_save
