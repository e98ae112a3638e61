/*
 * Gives any View typed, nullable access to the children of the new-style float activity layout.
 * Each getter passes its receiver, an R_2 id and the expected class to KaceViewUtils.findViewById.
 * The getters keep no state of their own and do not depend on one another, so they can be read in
 * any order, and every read repeats the lookup call.
 */
package kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.roomsdk.room.R_2

val View.cl_root_activity_float:ConstraintLayout?
get() = KaceViewUtils.findViewById(this, R_2.id.cl_root_activity_float, ConstraintLayout::class.java)

/**
 * Asks for WfAnimView rather than View, so the result already has that type and the call site
 * needs no cast.
 */
val View.activity_float_anim_bg:WfAnimView?
get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_anim_bg, WfAnimView::class.java)

/**
 * Guideline is a ConstraintLayout helper that only anchors constraints and draws nothing, so this
 * getter serves positioning work rather than showing content.
 */
val View.guide_line_title_start:Guideline?
get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_title_start, Guideline::class.java)

val View.activity_float_cl_avatar_receive:ConstraintLayout?
get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_cl_avatar_receive, ConstraintLayout::class.java)

val View.iv_avatar_stroke:ImageView?
get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar_stroke, ImageView::class.java)

val View.activity_float_img_avatar_receive:LiveAvatarView?
get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_img_avatar_receive, LiveAvatarView::class.java)

val View.activity_float_img_avatar_receive_frame:ImageView?
get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_img_avatar_receive_frame, ImageView::class.java)

val View.activity_float_new_style_content_clip:FrameLayout?
get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_new_style_content_clip, FrameLayout::class.java)

val View.activity_float_new_style_content:LinearLayout?
get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_new_style_content, LinearLayout::class.java)

val View.activity_float_new_style_right_icon:ImageView?
get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_new_style_right_icon, ImageView::class.java)
