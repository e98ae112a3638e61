/*
 * Gives Activity and Fragment receivers typed access to the widgets of the activity float layout:
 * its root, an animated background, layout guidelines, gift and title views, and a receiver avatar
 * group. Every widget follows one pattern. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with that widget's R_2.id constant and expected class. Public Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and forward to it. No field here
 * stores a looked-up view, and no getter depends on another having been read first.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_float_for_activity

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The private base getter is the only place where each id and class are named. The public forms
 * only cast and forward, so a change to the id or the widget type belongs here alone.
 */
private inline val AndroidExtensionsBase.cl_root_activity_float: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_root_activity_float, ConstraintLayout::class.java)

/**
 * Casting with as throws ClassCastException on read if the Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.cl_root_activity_float: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root_activity_float

/**
 * Fragments follow the same cast rule and fail the same way when they are not an
 * AndroidExtensionsBase.
 */
val Fragment.cl_root_activity_float: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root_activity_float

/**
 * Declared as WfAnimView so callers reach its own methods without a cast. The declared type and
 * the class literal must change together.
 */
private inline val AndroidExtensionsBase.activity_float_anim_bg: WfAnimView
    get() = findViewByIdCached(this, R_2.id.activity_float_anim_bg, WfAnimView::class.java)

val Activity.activity_float_anim_bg: WfAnimView
    get() = (this as AndroidExtensionsBase).activity_float_anim_bg

val Fragment.activity_float_anim_bg: WfAnimView
    get() = (this as AndroidExtensionsBase).activity_float_anim_bg

/**
 * Guideline exposes setGuidelineBegin, setGuidelineEnd and setGuidelinePercent, which is why this
 * exact type is kept instead of View.
 */
private inline val AndroidExtensionsBase.guide_line_title_bottom: Guideline
    get() = findViewByIdCached(this, R_2.id.guide_line_title_bottom, Guideline::class.java)

val Activity.guide_line_title_bottom: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_title_bottom

val Fragment.guide_line_title_bottom: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_title_bottom

private inline val AndroidExtensionsBase.guide_line_title_left: Guideline
    get() = findViewByIdCached(this, R_2.id.guide_line_title_left, Guideline::class.java)

val Activity.guide_line_title_left: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_title_left

val Fragment.guide_line_title_left: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_title_left

/**
 * Like the other guidelines, this is read as a plain property each time, and the returned
 * Guideline is not stored here.
 */
private inline val AndroidExtensionsBase.guide_line_gift_count_right: Guideline
    get() = findViewByIdCached(this, R_2.id.guide_line_gift_count_right, Guideline::class.java)

val Activity.guide_line_gift_count_right: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_gift_count_right

val Fragment.guide_line_gift_count_right: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_gift_count_right

private inline val AndroidExtensionsBase.activity_float_tv_gift_count: TextView
    get() = findViewByIdCached(this, R_2.id.activity_float_tv_gift_count, TextView::class.java)

val Activity.activity_float_tv_gift_count: TextView
    get() = (this as AndroidExtensionsBase).activity_float_tv_gift_count

val Fragment.activity_float_tv_gift_count: TextView
    get() = (this as AndroidExtensionsBase).activity_float_tv_gift_count

private inline val AndroidExtensionsBase.cl_gift: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_gift, ConstraintLayout::class.java)

val Activity.cl_gift: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_gift

val Fragment.cl_gift: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_gift

/**
 * Declared as WebImageView. The Activity and Fragment getters return exactly what the base getter
 * yields, with no extra check.
 */
private inline val AndroidExtensionsBase.activity_float_iv_gift: WebImageView
    get() = findViewByIdCached(this, R_2.id.activity_float_iv_gift, WebImageView::class.java)

val Activity.activity_float_iv_gift: WebImageView
    get() = (this as AndroidExtensionsBase).activity_float_iv_gift

val Fragment.activity_float_iv_gift: WebImageView
    get() = (this as AndroidExtensionsBase).activity_float_iv_gift

private inline val AndroidExtensionsBase.activity_float_tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.activity_float_tv_title, TextView::class.java)

val Activity.activity_float_tv_title: TextView
    get() = (this as AndroidExtensionsBase).activity_float_tv_title

val Fragment.activity_float_tv_title: TextView
    get() = (this as AndroidExtensionsBase).activity_float_tv_title

private inline val AndroidExtensionsBase.activity_float_cl_avatar_receive: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.activity_float_cl_avatar_receive, ConstraintLayout::class.java)

val Activity.activity_float_cl_avatar_receive: ConstraintLayout
    get() = (this as AndroidExtensionsBase).activity_float_cl_avatar_receive

val Fragment.activity_float_cl_avatar_receive: ConstraintLayout
    get() = (this as AndroidExtensionsBase).activity_float_cl_avatar_receive

private inline val AndroidExtensionsBase.iv_avatar_stroke: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_avatar_stroke, ImageView::class.java)

val Activity.iv_avatar_stroke: ImageView
    get() = (this as AndroidExtensionsBase).iv_avatar_stroke

val Fragment.iv_avatar_stroke: ImageView
    get() = (this as AndroidExtensionsBase).iv_avatar_stroke

/**
 * Typed as LiveAvatarView rather than ImageView, so avatar-specific calls need no cast.
 */
private inline val AndroidExtensionsBase.activity_float_img_avatar_receive: LiveAvatarView
    get() = findViewByIdCached(this, R_2.id.activity_float_img_avatar_receive, LiveAvatarView::class.java)

val Activity.activity_float_img_avatar_receive: LiveAvatarView
    get() = (this as AndroidExtensionsBase).activity_float_img_avatar_receive

val Fragment.activity_float_img_avatar_receive: LiveAvatarView
    get() = (this as AndroidExtensionsBase).activity_float_img_avatar_receive

private inline val AndroidExtensionsBase.activity_float_img_avatar_receive_frame: ImageView
    get() = findViewByIdCached(this, R_2.id.activity_float_img_avatar_receive_frame, ImageView::class.java)

val Activity.activity_float_img_avatar_receive_frame: ImageView
    get() = (this as AndroidExtensionsBase).activity_float_img_avatar_receive_frame

/**
 * The three declarations for each widget share one property name. Renaming one without the others
 * breaks the forwarding from the public getters to the private one.
 */
val Fragment.activity_float_img_avatar_receive_frame: ImageView
    get() = (this as AndroidExtensionsBase).activity_float_img_avatar_receive_frame
