package kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.LiveAvatarView

/**
 * Accessor for cl_root_activity_float at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
private inline val AndroidExtensionsBase.cl_root_activity_float: ConstraintLayout? get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.cl_root_activity_float,
    ConstraintLayout::class.java)

/**
 * Accessor for cl_root_activity_float at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Activity.cl_root_activity_float: ConstraintLayout? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.cl_root_activity_float,
    ConstraintLayout::class.java)

/**
 * Accessor for cl_root_activity_float at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Fragment.cl_root_activity_float: ConstraintLayout? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.cl_root_activity_float,
    ConstraintLayout::class.java)

/**
 * Accessor for activity_float_anim_bg at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
private inline val AndroidExtensionsBase.activity_float_anim_bg: WfAnimView? get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_anim_bg,
    WfAnimView::class.java)

/**
 * Accessor for activity_float_anim_bg at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Activity.activity_float_anim_bg: WfAnimView? get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
    com.cyvarel.live.roomsdk.room.R_2.id.activity_float_anim_bg, WfAnimView::class.java)

/**
 * Accessor for activity_float_anim_bg at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Fragment.activity_float_anim_bg: WfAnimView? get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
    com.cyvarel.live.roomsdk.room.R_2.id.activity_float_anim_bg, WfAnimView::class.java)

/**
 * Accessor for guide_line_title_start at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
private inline val AndroidExtensionsBase.guide_line_title_start: Guideline? get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.guide_line_title_start,
    Guideline::class.java)

/**
 * Accessor for guide_line_title_start at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Activity.guide_line_title_start: Guideline? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.guide_line_title_start,
    Guideline::class.java)

/**
 * Accessor for guide_line_title_start at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Fragment.guide_line_title_start: Guideline? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.guide_line_title_start,
    Guideline::class.java)

/**
 * Accessor for activity_float_cl_avatar_receive at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
private inline val AndroidExtensionsBase.activity_float_cl_avatar_receive: ConstraintLayout? get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_cl_avatar_receive,
    ConstraintLayout::class.java)

/**
 * Accessor for activity_float_cl_avatar_receive at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Activity.activity_float_cl_avatar_receive: ConstraintLayout? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_cl_avatar_receive,
    ConstraintLayout::class.java)

/**
 * Accessor for activity_float_cl_avatar_receive at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Fragment.activity_float_cl_avatar_receive: ConstraintLayout? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_cl_avatar_receive,
    ConstraintLayout::class.java)

/**
 * Accessor for iv_avatar_stroke at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
private inline val AndroidExtensionsBase.iv_avatar_stroke: ImageView? get() = findViewByIdCached(this,
    com.cyvarel.live.roomsdk.room.R_2.id.iv_avatar_stroke, ImageView::class.java)

/**
 * Accessor for iv_avatar_stroke at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Activity.iv_avatar_stroke: ImageView? get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
    com.cyvarel.live.roomsdk.room.R_2.id.iv_avatar_stroke, ImageView::class.java)

/**
 * Accessor for iv_avatar_stroke at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Fragment.iv_avatar_stroke: ImageView? get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
    com.cyvarel.live.roomsdk.room.R_2.id.iv_avatar_stroke, ImageView::class.java)

/**
 * Accessor for activity_float_img_avatar_receive at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
private inline val AndroidExtensionsBase.activity_float_img_avatar_receive: LiveAvatarView? get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_img_avatar_receive,
    LiveAvatarView::class.java)

/**
 * Accessor for activity_float_img_avatar_receive at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Activity.activity_float_img_avatar_receive: LiveAvatarView? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_img_avatar_receive,
    LiveAvatarView::class.java)

/**
 * Accessor for activity_float_img_avatar_receive at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Fragment.activity_float_img_avatar_receive: LiveAvatarView? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_img_avatar_receive,
    LiveAvatarView::class.java)

/**
 * Accessor for activity_float_img_avatar_receive_frame at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
private inline val AndroidExtensionsBase.activity_float_img_avatar_receive_frame: ImageView? get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_img_avatar_receive_frame,
    ImageView::class.java)

/**
 * Accessor for activity_float_img_avatar_receive_frame at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Activity.activity_float_img_avatar_receive_frame: ImageView? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_img_avatar_receive_frame,
    ImageView::class.java)

/**
 * Accessor for activity_float_img_avatar_receive_frame at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Fragment.activity_float_img_avatar_receive_frame: ImageView? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_img_avatar_receive_frame,
    ImageView::class.java)

/**
 * Accessor for activity_float_new_style_content_clip at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
private inline val AndroidExtensionsBase.activity_float_new_style_content_clip: FrameLayout? get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_new_style_content_clip,
    FrameLayout::class.java)

/**
 * Accessor for activity_float_new_style_content_clip at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Activity.activity_float_new_style_content_clip: FrameLayout? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_new_style_content_clip,
    FrameLayout::class.java)

/**
 * Accessor for activity_float_new_style_content_clip at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Fragment.activity_float_new_style_content_clip: FrameLayout? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_new_style_content_clip,
    FrameLayout::class.java)

/**
 * Accessor for activity_float_new_style_content at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
private inline val AndroidExtensionsBase.activity_float_new_style_content: LinearLayout? get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_new_style_content,
    LinearLayout::class.java)

/**
 * Accessor for activity_float_new_style_content at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Activity.activity_float_new_style_content: LinearLayout? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_new_style_content,
    LinearLayout::class.java)

/**
 * Accessor for activity_float_new_style_content at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Fragment.activity_float_new_style_content: LinearLayout? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_new_style_content,
    LinearLayout::class.java)

/**
 * Accessor for activity_float_new_style_right_icon at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
private inline val AndroidExtensionsBase.activity_float_new_style_right_icon: ImageView? get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_new_style_right_icon,
    ImageView::class.java)

/**
 * Accessor for activity_float_new_style_right_icon at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Activity.activity_float_new_style_right_icon: ImageView? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_new_style_right_icon,
    ImageView::class.java)

/**
 * Accessor for activity_float_new_style_right_icon at kotlinx.android.synthetic.main.wf_live_room_float_activity_new_style
 */
public inline val Fragment.activity_float_new_style_right_icon: ImageView? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.activity_float_new_style_right_icon,
    ImageView::class.java)
