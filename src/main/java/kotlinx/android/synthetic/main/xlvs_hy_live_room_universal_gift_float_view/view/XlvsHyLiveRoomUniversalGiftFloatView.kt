/*
 * Exposes each child of the universal gift float layout as a typed extension property on any View,
 * so code holding an inflated instance can write view.gift_float_tv_title and get a TextView.
 * Every getter passes the receiver, an R_2 id constant and the expected class to
 * KaceViewUtils.findViewById and returns its result. Nothing is stored in this file, so each
 * property read makes the lookup call again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_universal_gift_float_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument is also the declared return type, so changing the view's type in the layout
 * means changing both the class literal and the property type here.
 */
public val View.gift_float_anim_bg: WfAnimView get() =
    KaceViewUtils.findViewById(this, R_2.id.gift_float_anim_bg, WfAnimView::class.java)

public val View.guide_line_title_bottom: Guideline get() =
    KaceViewUtils.findViewById(this, R_2.id.guide_line_title_bottom, Guideline::class.java)

public val View.guide_line_title_left: Guideline get() =
    KaceViewUtils.findViewById(this, R_2.id.guide_line_title_left, Guideline::class.java)

public val View.guide_line_gift_count_right: Guideline get() =
    KaceViewUtils.findViewById(this, R_2.id.guide_line_gift_count_right, Guideline::class.java)

public val View.gift_float_tv_gift_count: TextView get() =
    KaceViewUtils.findViewById(this, R_2.id.gift_float_tv_gift_count, TextView::class.java)

public val View.guide_line_gift_img_top: Guideline get() =
    KaceViewUtils.findViewById(this, R_2.id.guide_line_gift_img_top, Guideline::class.java)

/**
 * One of two ConstraintLayout children; the other is gift_piao_ping_cl_avatar_receive, so their
 * ids must stay distinct for the two lookups to return different containers.
 */
public val View.gift_piao_ping_cl_gift: ConstraintLayout get() =
    KaceViewUtils.findViewById(this, R_2.id.gift_piao_ping_cl_gift, ConstraintLayout::class.java)

public val View.gift_float_iv_gift: WebImageView get() =
    KaceViewUtils.findViewById(this, R_2.id.gift_float_iv_gift, WebImageView::class.java)

public val View.gift_float_tv_title: TextView get() =
    KaceViewUtils.findViewById(this, R_2.id.gift_float_tv_title, TextView::class.java)

public val View.guide_line_center_vertical: Guideline get() =
    KaceViewUtils.findViewById(this, R_2.id.guide_line_center_vertical, Guideline::class.java)

/**
 * sender_avatar and receiver_avatar share one type and differ only by id, so swapping the id
 * constants would silently swap sender and receiver.
 */
public val View.sender_avatar: UserAvatarView get() =
    KaceViewUtils.findViewById(this, R_2.id.sender_avatar, UserAvatarView::class.java)

public val View.receiver_avatar: UserAvatarView get() =
    KaceViewUtils.findViewById(this, R_2.id.receiver_avatar, UserAvatarView::class.java)

public val View.gift_piao_ping_cl_avatar_receive: ConstraintLayout get() =
    KaceViewUtils.findViewById(this, R_2.id.gift_piao_ping_cl_avatar_receive, ConstraintLayout::class.java)

public val View.iv_avatar_stroke_receive: ImageView get() =
    KaceViewUtils.findViewById(this, R_2.id.iv_avatar_stroke_receive, ImageView::class.java)

/**
 * Typed as LiveAvatarView, unlike the UserAvatarView used by receiver_avatar, although both sit on
 * the receiving side.
 */
public val View.gift_float_img_avatar_receive: LiveAvatarView get() =
    KaceViewUtils.findViewById(this, R_2.id.gift_float_img_avatar_receive, LiveAvatarView::class.java)

public val View.gift_float_img_avatar_receive_frame: ImageView get() =
    KaceViewUtils.findViewById(this, R_2.id.gift_float_img_avatar_receive_frame, ImageView::class.java)
