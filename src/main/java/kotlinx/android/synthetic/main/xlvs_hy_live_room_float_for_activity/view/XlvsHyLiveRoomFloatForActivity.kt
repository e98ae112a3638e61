/*
 * Exposes views of one layout as read-only extension properties on View. Each property passes the
 * receiver, an id from R_2 and the expected class to KaceViewUtils.findViewById. None of them has
 * a backing field, so nothing is stored and every read repeats the lookup. Callers that touch the
 * same view many times can hold the result in a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_float_for_activity.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver is passed on as the first argument, so the result depends on which View the
 * property is read from.
 */
public val View.cl_root_activity_float: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_root_activity_float, ConstraintLayout::class.java)
public val View.activity_float_anim_bg: WfAnimView
    get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_anim_bg, WfAnimView::class.java)
public val View.guide_line_title_bottom: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_title_bottom, Guideline::class.java)
/**
 * The same name and id appear in the annual-user-open view package; importing both by name into
 * one file makes the name ambiguous.
 */
public val View.guide_line_title_left: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_title_left, Guideline::class.java)
public val View.guide_line_gift_count_right: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_gift_count_right, Guideline::class.java)
public val View.activity_float_tv_gift_count: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_tv_gift_count, TextView::class.java)
public val View.cl_gift: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_gift, ConstraintLayout::class.java)
public val View.activity_float_iv_gift: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_iv_gift, WebImageView::class.java)
public val View.activity_float_tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_tv_title, TextView::class.java)
public val View.activity_float_cl_avatar_receive: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_cl_avatar_receive, ConstraintLayout::class.java)
public val View.iv_avatar_stroke: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_avatar_stroke, ImageView::class.java)
public val View.activity_float_img_avatar_receive: LiveAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_img_avatar_receive, LiveAvatarView::class.java)
/**
 * Each read resolves only its own id, so this frame and the avatar above are looked up separately.
 */
public val View.activity_float_img_avatar_receive_frame: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.activity_float_img_avatar_receive_frame, ImageView::class.java)
