/*
 * Exposes the views of the send-all-bag confirmation layout as properties on an Activity or a
 * Fragment. Each view has three declarations: a private inline getter on AndroidExtensionsBase
 * that calls findViewByIdCached with the receiver, an R_2.id entry and the expected class, and
 * public Activity and Fragment getters that cast their receiver to AndroidExtensionsBase and
 * delegate to it. The receiving Activity or Fragment must implement AndroidExtensionsBase for any
 * of these getters to work.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_send_all_bag_confirm

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * It is private, so callers reach the view only through the Activity and Fragment getters below.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The as operator is a hard cast, so an Activity that does not implement AndroidExtensionsBase
 * makes this getter throw ClassCastException rather than return null.
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The cast applies to the fragment object itself, so the fragment, not its host activity, must
 * implement AndroidExtensionsBase.
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * This uses the same id name as layout_sheet_dialog in the room-recommend View extensions but is
 * typed FrameLayout here, so the imported package decides the returned type.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FrameLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FrameLayout::class.java)

val Activity.layout_sheet_dialog: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * tv_title is a plain TextView in this layout, while the room-recommend View extension returns
 * FakeBoldTextView for the same id name.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.iv_send_all_icon: ShapeableImageView
    get() = findViewByIdCached(this, R_2.id.iv_send_all_icon, ShapeableImageView::class.java)

val Activity.iv_send_all_icon: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_send_all_icon

val Fragment.iv_send_all_icon: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_send_all_icon

/**
 * view_user_info is typed ShapeableImageView, and that class is passed to findViewByIdCached, so
 * callers get the image-view API.
 */
private inline val AndroidExtensionsBase.view_user_info: ShapeableImageView
    get() = findViewByIdCached(this, R_2.id.view_user_info, ShapeableImageView::class.java)

val Activity.view_user_info: ShapeableImageView
    get() = (this as AndroidExtensionsBase).view_user_info

val Fragment.view_user_info: ShapeableImageView
    get() = (this as AndroidExtensionsBase).view_user_info

private inline val AndroidExtensionsBase.user_avatar_view: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.user_avatar_view, UserAvatarView::class.java)

val Activity.user_avatar_view: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar_view

val Fragment.user_avatar_view: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar_view

private inline val AndroidExtensionsBase.tv_mic_name: TextView
    get() = findViewByIdCached(this, R_2.id.tv_mic_name, TextView::class.java)

val Activity.tv_mic_name: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_name

val Fragment.tv_mic_name: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_name

private inline val AndroidExtensionsBase.cl_tips: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_tips, ConstraintLayout::class.java)

val Activity.cl_tips: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_tips

val Fragment.cl_tips: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_tips

private inline val AndroidExtensionsBase.tv_total_value: TextView
    get() = findViewByIdCached(this, R_2.id.tv_total_value, TextView::class.java)

val Activity.tv_total_value: TextView
    get() = (this as AndroidExtensionsBase).tv_total_value

val Fragment.tv_total_value: TextView
    get() = (this as AndroidExtensionsBase).tv_total_value

private inline val AndroidExtensionsBase.tv_total_value_desc: TextView
    get() = findViewByIdCached(this, R_2.id.tv_total_value_desc, TextView::class.java)

val Activity.tv_total_value_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_total_value_desc

val Fragment.tv_total_value_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_total_value_desc

private inline val AndroidExtensionsBase.tv_cancel: TextView
    get() = findViewByIdCached(this, R_2.id.tv_cancel, TextView::class.java)

val Activity.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

val Fragment.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

/**
 * To be reachable from Activity and Fragment code, a new view needs all three declarations: the
 * private base getter and both casting wrappers.
 */
private inline val AndroidExtensionsBase.tv_send_all_bag: TextView
    get() = findViewByIdCached(this, R_2.id.tv_send_all_bag, TextView::class.java)

val Activity.tv_send_all_bag: TextView
    get() = (this as AndroidExtensionsBase).tv_send_all_bag

val Fragment.tv_send_all_bag: TextView
    get() = (this as AndroidExtensionsBase).tv_send_all_bag
