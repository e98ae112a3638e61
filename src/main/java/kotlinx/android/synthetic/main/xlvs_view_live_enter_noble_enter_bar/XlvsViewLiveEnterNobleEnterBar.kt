/*
 * Maps the views of the noble enter bar layout to typed extension properties on Activity and
 * Fragment. For each id, a private inline getter on AndroidExtensionsBase calls findViewByIdCached
 * with the receiver, the id from RoomResources.id and the widget class. Activity and Fragment
 * getters cast their receiver and delegate to that getter. This file keeps no state, so any reuse
 * of found views is up to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_enter_noble_enter_bar

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.fl_common: ConstraintLayout?
  get() = findViewByIdCached(this, RoomResources.id.fl_common, ConstraintLayout::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase. The Fragment
 * getter below has the same precondition.
 */
val Activity.fl_common: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).fl_common

val Fragment.fl_common: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).fl_common

private inline val AndroidExtensionsBase.iv_bar_bg: ImageView?
  get() = findViewByIdCached(this, RoomResources.id.iv_bar_bg, ImageView::class.java)

val Activity.iv_bar_bg: ImageView?
  get() = (this as AndroidExtensionsBase).iv_bar_bg

val Fragment.iv_bar_bg: ImageView?
  get() = (this as AndroidExtensionsBase).iv_bar_bg

private inline val AndroidExtensionsBase.iv_bar_anim: ImageView?
  get() = findViewByIdCached(this, RoomResources.id.iv_bar_anim, ImageView::class.java)

val Activity.iv_bar_anim: ImageView?
  get() = (this as AndroidExtensionsBase).iv_bar_anim

val Fragment.iv_bar_anim: ImageView?
  get() = (this as AndroidExtensionsBase).iv_bar_anim

private inline val AndroidExtensionsBase.guide_line_left: Guideline?
  get() = findViewByIdCached(this, RoomResources.id.guide_line_left, Guideline::class.java)

val Activity.guide_line_left: Guideline?
  get() = (this as AndroidExtensionsBase).guide_line_left

val Fragment.guide_line_left: Guideline?
  get() = (this as AndroidExtensionsBase).guide_line_left

/**
 * UserAvatarView and WfTextView come from the base widget package, while LabelView comes from the
 * room SDK, so these properties tie this file to both modules.
 */
private inline val AndroidExtensionsBase.bar_user_avatar_view: UserAvatarView?
  get() = findViewByIdCached(this, RoomResources.id.bar_user_avatar_view, UserAvatarView::class.java)

val Activity.bar_user_avatar_view: UserAvatarView?
  get() = (this as AndroidExtensionsBase).bar_user_avatar_view

val Fragment.bar_user_avatar_view: UserAvatarView?
  get() = (this as AndroidExtensionsBase).bar_user_avatar_view

/**
 * The property keeps the camelCase name of its id, unlike the snake_case names around it, so
 * callers refer to it as labelView.
 */
private inline val AndroidExtensionsBase.labelView: LabelView?
  get() = findViewByIdCached(this, RoomResources.id.labelView, LabelView::class.java)

val Activity.labelView: LabelView?
  get() = (this as AndroidExtensionsBase).labelView

val Fragment.labelView: LabelView?
  get() = (this as AndroidExtensionsBase).labelView

/**
 * Nickname and entry description share the WfTextView type, but each getter still performs its own
 * lookup by its own id.
 */
private inline val AndroidExtensionsBase.tv_bar_nick_name: WfTextView?
  get() = findViewByIdCached(this, RoomResources.id.tv_bar_nick_name, WfTextView::class.java)

val Activity.tv_bar_nick_name: WfTextView?
  get() = (this as AndroidExtensionsBase).tv_bar_nick_name

val Fragment.tv_bar_nick_name: WfTextView?
  get() = (this as AndroidExtensionsBase).tv_bar_nick_name

private inline val AndroidExtensionsBase.tv_bar_enter_desc: WfTextView?
  get() = findViewByIdCached(this, RoomResources.id.tv_bar_enter_desc, WfTextView::class.java)

val Activity.tv_bar_enter_desc: WfTextView?
  get() = (this as AndroidExtensionsBase).tv_bar_enter_desc

val Fragment.tv_bar_enter_desc: WfTextView?
  get() = (this as AndroidExtensionsBase).tv_bar_enter_desc
